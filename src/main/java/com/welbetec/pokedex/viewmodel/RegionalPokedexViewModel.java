package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import app.repository.RegionalDataSource;

import zd.f0_2;
import zd.s0_2;

/**
 * Regional Pokédex screen state, starting from q_2.k until the data source fills it.
 */
public final class RegionalPokedexViewModel extends ViewModel {

    public final RegionalDataSource repo;
    public final s0_2 regionalState;

    public RegionalPokedexViewModel(RegionalDataSource regionalDataSource) {
        super();
        this.repo = regionalDataSource;
        this.regionalState = f0_2.b(q_2.k);
    }
}
