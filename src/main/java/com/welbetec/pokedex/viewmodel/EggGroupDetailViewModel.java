/*
 * Wraps an EggGroupLoader with a selectedEggGroup state flow that starts as null, so readers must
 * handle null until a value is assigned.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.EggGroupLoader;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EggGroupDetailViewModel extends ViewModel {
    public final EggGroupLoader repository;
    public final MutableStateFlow selectedEggGroup;

    public EggGroupDetailViewModel(EggGroupLoader eggGroupLoader) {
        this.repository = eggGroupLoader;
        this.selectedEggGroup = StateFlowKt.MutableStateFlow(null);
    }
}
