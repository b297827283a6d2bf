/*
 * Holds the detail screen's state flows with their starting values: no detail, progress 0, scale
 * 1, first tab, LEVEL_UP learn method, SV version group and not loading. refreshDetail is the only
 * action, and it only launches work without changing any flow itself.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.VersionGroup;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.moves.PokemonDetailRefresher;

import app.repository.PokemonDetailRepository;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PokemonDetailViewModel extends ViewModel {

    public final PokemonDetailRepository repository;
    /**
     * Raw-typed and null until something writes a detail, so readers must handle the empty case.
     */
    public final MutableStateFlow pokemonDetailState;
    public final MutableStateFlow progressState;
    public final MutableStateFlow scaleState;
    public final MutableStateFlow selectedTabState;
    public final MutableStateFlow learnMethodState;
    public final MutableStateFlow versionGroupState;
    public final MutableStateFlow loadingState;

    public PokemonDetailViewModel(PokemonDetailRepository pokemonDetailRepository) {
        super();
        this.repository = pokemonDetailRepository;
        this.pokemonDetailState = StateFlowKt.MutableStateFlow(null);
        this.progressState = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.scaleState = StateFlowKt.MutableStateFlow(Float.valueOf(1.0f));
        this.selectedTabState = StateFlowKt.MutableStateFlow(0);
        this.learnMethodState = StateFlowKt.MutableStateFlow(LearnMethod.LEVEL_UP);
        this.versionGroupState = StateFlowKt.MutableStateFlow(VersionGroup.SV);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void refreshDetail(int index) {
        // Launches a PokemonDetailRefresher for the given index on the IO dispatcher in
        // viewModelScope and returns at once. The coroutine is cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PokemonDetailRefresher(this, index, null));
    }
}
