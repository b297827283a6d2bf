package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.AbilityRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds the ability being shown. selectedAbility stays null until something assigns it.
 */
public final class AbilityViewModel extends ViewModel {
    public final AbilityRepository repository;
    public final s0_2 selectedAbility;

    public AbilityViewModel(AbilityRepository abilityRepository) {
        this.repository = abilityRepository;
        this.selectedAbility = f0_2.b(null);
    }
}
