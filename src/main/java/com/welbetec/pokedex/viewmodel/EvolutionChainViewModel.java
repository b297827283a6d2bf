package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.EvolutionChainRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds one evolution chain. The chain starts as null, so readers must handle the unset case.
 */
public final class EvolutionChainViewModel extends ViewModel {
    public final EvolutionChainRepository repository;
    public final s0_2 evolutionChain;

    public EvolutionChainViewModel(EvolutionChainRepository evolutionChainRepository) {
        this.repository = evolutionChainRepository;
        this.evolutionChain = f0_2.b(null);
    }
}
