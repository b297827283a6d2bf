/*
 * Fills the About tab by binding its layout to the PokemonDetailViewModel owned by the parent
 * fragment, so this tab shows the same Pokémon as the rest of the detail screen. The binding is
 * created in onCreateView, receives the view model and click handlers in onViewCreated, and is
 * dropped in onDestroyView. The gender-difference capsule navigates to the gender-differences page
 * for the current Pokémon's dex id.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.PokemonDetailBindingImpl
import app.download.state.UiUtils
import app.pokedex.detail.IndexSelectionHandler
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel

/**
 * About tab: genus texts, sizes, abilities, egg groups, gender, sprites and forms of the Pokémon
 * held by the detail screen's view model.
 */
class PokemonDetailAboutFragment : Fragment() {
    /**
     * Public, and null until onViewCreated assigns it.
     */
    @JvmField
    var viewModel: PokemonDetailViewModel? = null
    private var binding: PokemonDetailBindingImpl? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PokemonDetailBindingImpl(
            inflater.inflate(R.layout.pokedex_layout_fragment_pokemon_detail_about, container, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the parent fragment, so every tab of the detail screen shares one instance and
        // its state.
        val detailViewModel: PokemonDetailViewModel by viewModels({ requireParentFragment() })
        viewModel = detailViewModel
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(detailViewModel)
            // Abilities open ability detail (2), egg groups open egg-group detail (0).
            abilitiesGroup.onItemClickedMethod = IndexSelectionHandler(this@PokemonDetailAboutFragment, 2)
            hiddenAbilitiesGroup.onItemClickedMethod = IndexSelectionHandler(this@PokemonDetailAboutFragment, 2)
            eggGroupsGroup.onItemClickedMethod = IndexSelectionHandler(this@PokemonDetailAboutFragment, 0)
            genderDifferenceCapsule.setText(getString(R.string.pokedex_gender_differences))
            genderDifferenceCapsule.setOnClickListener {
                // A tap before the detail has loaded does nothing.
                val item = detailViewModel.pokemonDetailState.value as PokemonDetailItem? ?: return@setOnClickListener
                UiUtils.runNavigationAction {
                    findNavController().navigate(
                        R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_genderdifferencesfragment,
                        bundleOf("id" to item.pokemonDex.id)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view goes away. onViewCreated uses binding!!, so it relies on
        // onCreateView having run first.
        binding = null
    }
}
