/*
 * Pairs an AbilityRepository with one selectedAbility state flow that starts as null, so any
 * reader of the flow must handle null until something assigns a value.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.AbilityRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AbilityViewModel extends ViewModel {
    public final AbilityRepository repository;
    public final MutableStateFlow selectedAbility;

    public AbilityViewModel(AbilityRepository abilityRepository) {
        this.repository = abilityRepository;
        this.selectedAbility = StateFlowKt.MutableStateFlow(null);
    }
}
