/*
 * Keeps an EvolutionChainRepository and an evolutionChain state flow that starts as null, so
 * anything collecting it receives null before the first real value.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.EvolutionChainRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EvolutionChainViewModel extends ViewModel {
    public final EvolutionChainRepository repository;
    public final MutableStateFlow evolutionChain;

    public EvolutionChainViewModel(EvolutionChainRepository evolutionChainRepository) {
        this.repository = evolutionChainRepository;
        this.evolutionChain = StateFlowKt.MutableStateFlow(null);
    }
}
