/*
 * Stats tab: wraps the inflated view in PokemonStatsBinding and gives it the view lifecycle owner
 * and the parent fragment's PokemonDetailViewModel, leaving all drawing to the binding.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.PokemonStatsBinding
import com.welbetec.pokedex.R
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel

/**
 * Stats tab: base stats and the table of damage taken by type.
 */
class PokemonDetailStatsFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so this tab reads the same detail state as the other tabs.
     */
    private val viewModel by viewModels<PokemonDetailViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pokedex_layout_fragment_pokemon_detail_stats, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PokemonStatsBinding(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PokemonDetailStatsFragment.viewModel)
        }
    }
}
