package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import de.d_2;
import de.e_2;

import java.util.ArrayList;

import app.repository.AbilityRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds ability list state. The search query starts as an empty string, and allAbilities starts as
 * an empty mutable list.
 */
public final class AbilityListViewModel extends ViewModel {
    public final AbilityRepository abilityRepository;
    public final s0_2 searchQuery;
    public final s0_2 abilities;
    public final ArrayList allAbilities;
    public final d_2 pendingRequests;

    public AbilityListViewModel(AbilityRepository abilityRepository) {
        this.abilityRepository = abilityRepository;
        this.searchQuery = f0_2.b("");
        this.abilities = f0_2.b(q_2.k);
        this.allAbilities = new ArrayList();
        this.pendingRequests = e_2.a();
    }
}
