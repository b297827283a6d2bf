package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.VersionGroup;

import hc.c_2;

import hd.a_2;

import app.moves.PokemonDetailRefresher;

import app.repository.PokemonDetailRepository;

import wd.h0_2;

import zd.f0_2;
import zd.s0_2;

/**
 * Detail screen state. Progress, scale, tab, learn method, version group and loading flag each
 * start at a fixed default until refreshDetail fills pokemonDetailState.
 */
public final class PokemonDetailViewModel extends ViewModel {

    public final PokemonDetailRepository repository;
    public final s0_2 pokemonDetailState;
    public final s0_2 progressState;
    public final s0_2 scaleState;
    public final s0_2 selectedTabState;
    public final s0_2 learnMethodState;
    public final s0_2 versionGroupState;
    public final s0_2 loadingState;

    public PokemonDetailViewModel(PokemonDetailRepository pokemonDetailRepository) {
        super();
        this.repository = pokemonDetailRepository;
        this.pokemonDetailState = f0_2.b(null);
        this.progressState = f0_2.b(Float.valueOf(0.0f));
        this.scaleState = f0_2.b(Float.valueOf(1.0f));
        this.selectedTabState = f0_2.b(0);
        this.learnMethodState = f0_2.b(LearnMethod.LEVEL_UP);
        this.versionGroupState = f0_2.b(VersionGroup.SV);
        this.loadingState = f0_2.b(Boolean.FALSE);
    }

    /**
     * The index is handed to PokemonDetailRefresher and the method returns as soon as it has
     * launched.
     */
    public final void refreshDetail(int index) {
        a_2.d0(c_2.v(this), h0_2.b, 0, new PokemonDetailRefresher(this, index, null), 2);
    }
}
