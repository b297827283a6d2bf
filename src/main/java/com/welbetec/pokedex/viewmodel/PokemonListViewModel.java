package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import app.repository.PokedexLoader;

import zd.f0_2;
import zd.s0_2;

/**
 * List screen state. The list starts from q_2.k and the search query starts empty.
 */
public final class PokemonListViewModel extends ViewModel {

    public final PokedexLoader repo;
    public final s0_2 pokemonListState;
    public final s0_2 searchQueryState;

    public PokemonListViewModel(PokedexLoader repo) {
        super();
        this.repo = repo;
        this.pokemonListState = f0_2.b(q_2.k);
        this.searchQueryState = f0_2.b("");
    }
}
