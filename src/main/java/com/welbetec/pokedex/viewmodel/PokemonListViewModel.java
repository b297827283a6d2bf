/*
 * Holds the list screen's loader and two state flows. Nothing in this class reads the loader or
 * writes either flow after construction.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import app.repository.PokedexLoader;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * List screen state. The list starts from CollectionsKt.emptyList() and the search query starts empty.
 */
public final class PokemonListViewModel extends ViewModel {

    public final PokedexLoader repo;
    /**
     * Raw-typed flows, so element types are not checked when values are written.
     */
    public final MutableStateFlow pokemonListState;
    public final MutableStateFlow searchQueryState;

    public PokemonListViewModel(PokedexLoader repo) {
        super();
        this.repo = repo;
        this.pokemonListState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.searchQueryState = StateFlowKt.MutableStateFlow("");
    }
}
