/*
 * Holds the state for an ability list as public fields that other code reads and writes directly:
 * an AbilityRepository, a search query flow that starts as an empty string, a flow of NameDataItem
 * lists that starts empty, a separate mutable list and a coroutine Mutex.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.ArrayList;
import java.util.List;

import app.repository.AbilityRepository;

import app.pokedex.commoninfo.NameDataItem;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AbilityListViewModel extends ViewModel {
    public final AbilityRepository abilityRepository;
    public final MutableStateFlow<String> searchQuery;
    public final MutableStateFlow<List<NameDataItem>> abilities;
    public final ArrayList<NameDataItem> allAbilities;
    public final Mutex pendingRequests;

    public AbilityListViewModel(AbilityRepository abilityRepository) {
        this.abilityRepository = abilityRepository;
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.abilities = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.allAbilities = new ArrayList();
        // Mutex(false) creates the lock unlocked, so the first lock call proceeds at once.
        this.pendingRequests = MutexKt.Mutex(false);
    }
}
