/*
 * Pairs a RegionalDataSource with a single state flow of regional Pokédex data. This class never
 * calls the source, so the flow changes only when outside code writes it.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import app.repository.RegionalDataSource;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Regional Pokédex screen state, starting from CollectionsKt.emptyList() until the data source fills it.
 */
public final class RegionalPokedexViewModel extends ViewModel {

    public final RegionalDataSource repository;
    /**
     * Raw-typed, so list element types are unchecked.
     */
    public final MutableStateFlow regionalPokedexes;

    public RegionalPokedexViewModel(RegionalDataSource regionalDataSource) {
        super();
        this.repository = regionalDataSource;
        this.regionalPokedexes = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }
}
