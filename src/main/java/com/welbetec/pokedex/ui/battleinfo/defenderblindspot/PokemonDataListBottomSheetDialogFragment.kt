/*
 * Shows a bottom-sheet list of Pokémon previews, where tapping an entry opens an ability selector
 * for that Pokémon. The base class is given this file's list view model and adapter through
 * overrides. A tap asks the detail view model to load the Pokémon. While the view is started, each
 * non-null detail it emits opens an AbilitySelectorDialogFragment.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot

import adapter.BaseBindingAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PokemonDataListBottomSheetDialogFragment : Hilt_PokemonDataListBottomSheetDialogFragment<PokemonExtPreview>() {

    companion object {

        const val DEFAULT_GROUP_INDEX = 0

    }

    /**
     * Stays -1 when there are no arguments. If arguments exist without "GROUP_INDEX",
     * Bundle.getInt gives 0 instead.
     */
    var groupIndex = -1

    override fun getDialogStyle() = STYLE_NO_TITLE

    private val listViewModel by viewModels<PokemonListViewModel>()

    override fun getListViewModel(): PokemonListViewModel = listViewModel

    private val detailViewModel by viewModels<PokemonDetailViewModel>()

    /**
     * Each tap only reloads the detail; the dialog is opened by the collector in onViewCreated.
     */
    private val adapter = PokemonDataAdapter { _, pokemon ->
        // a hack: gets the same event refired to trigger another AbilitySelectorDialogFragment
        detailViewModel.loadPokemonDetail(-1)
        detailViewModel.loadPokemonDetail(pokemon.id)
    }

    override fun onListReady() {}

    override fun getAdapter(): PokemonDataAdapter = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { groupIndex = it.getInt("GROUP_INDEX") }

        lifecycleScope.launchWhenCreated {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so no dialog is shown while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null details open nothing.
                detailViewModel.pokemonDetail.collect { pokemon ->
                    if (pokemon == null) {
                        // pass
                    } else {
                        AbilitySelectorDialogFragment.getInstance(
                            pokemon.pokemonDex.name,
                            pokemon.hiddenAbilities + pokemon.abilities,
                            AbilitySelectorCallback(pokemon, this@PokemonDataListBottomSheetDialogFragment)
                        ).show(
                            parentFragmentManager,
                            AbilitySelectorDialogFragment::class.simpleName
                        )
                    }
                }
            }
        }
    }

    class PokemonDataAdapter(
        val onItemClickListener: (Int, PokemonExtPreview) -> Unit
    ) : BaseBindingAdapter<PokemonExtPreview>(onItemClickListener) {
        override fun getLayoutId(): Int = R.layout.pokedex_layout_item_data_list_pokemon

        override fun bindItem(binding: ViewDataBinding, position: Int, item: PokemonExtPreview) {
            // 7 is the binding variable id of the list item
            binding.setVariable(7, item)

            // Only taps on the container view count, and they report the position this item was
            // bound at.
            binding.root.findViewById<ViewGroup>(R.id.container).setOnClickListener {
                onItemClickListener(position, item)
            }
        }
    }

}
