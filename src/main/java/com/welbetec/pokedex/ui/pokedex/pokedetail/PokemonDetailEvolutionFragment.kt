/*
 * Shows the evolution chain of the Pokémon held by the parent's PokemonDetailViewModel. While the
 * view is started, one coroutine collects the detail state. For each loaded item it fetches the
 * chain on the IO dispatcher into the shared EvolutionChainViewModel. A second coroutine collects
 * that view model's chain and redraws EvolutionChainView. Taps on chain members become
 * JumpToPokemonDetailPageMessage posts on the EventBus.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.moves.fetchEvolutionChain
import com.welbetec.pokedex.R
import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage
import com.welbetec.pokedex.model.EvolutionChain
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.view.EvolutionChainView
import com.welbetec.pokedex.viewmodel.EvolutionChainViewModel
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Evolution tab: the chain of the shown Pokémon's species; a tap on another member opens it.
 */
class PokemonDetailEvolutionFragment : Fragment() {
    private val detailViewModel by viewModels<PokemonDetailViewModel>({ requireParentFragment() })
    private val viewModel by viewModels<EvolutionChainViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pokedex_layout_fragment_pokemon_detail_evolution, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chainView = view.findViewById<EvolutionChainView>(R.id.evolution_chain_view)!!
        // A tap on the Pokémon already shown is ignored. Any other id, or any id while no detail
        // is loaded, posts a jump message.
        chainView.clickListener = { id ->
            val item = detailViewModel.pokemonDetailState.value as PokemonDetailItem?
            if (item == null || item.pokemonDex.id != id) {
                EventBus.getDefault().post(JumpToPokemonDetailPageMessage(id))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // both flows are collected afresh each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch runs the detail collector beside the chain collector below.
                // Without it, the first collect would suspend indefinitely and the chain would
                // never be drawn.
                launch {
                    detailViewModel.pokemonDetailState.collect { item ->
                        // The chain is looked up by species, which is the dex index of a form.
                        (item as PokemonDetailItem?)?.let {
                            withContext(Dispatchers.IO) { fetchEvolutionChain(viewModel, it.pokemonDex.index) }
                        }
                    }
                }
                viewModel.evolutionChain.collect { chainView.setEvolutionChain(it as EvolutionChain?) }
            }
        }
    }
}
