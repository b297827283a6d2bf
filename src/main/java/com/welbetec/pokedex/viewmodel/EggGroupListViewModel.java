/*
 * Holds list state over an EggGroupLoader: a searchQuery flow that starts as the empty string, an
 * eggGroups flow that starts as an empty list, a raw ArrayList and a coroutine Mutex, all built
 * here and exposed as public fields.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.ArrayList;

import app.repository.EggGroupLoader;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EggGroupListViewModel extends ViewModel {
    public final EggGroupLoader repository;
    public final MutableStateFlow searchQuery;
    /**
     * Created unlocked, so the first lock call does not wait.
     */
    public final Mutex pendingRequests;
    public final MutableStateFlow eggGroups;
    public final ArrayList eggGroupList;

    public EggGroupListViewModel(EggGroupLoader eggGroupLoader) {
        this.repository = eggGroupLoader;
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.pendingRequests = MutexKt.Mutex(false);
        this.eggGroups = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.eggGroupList = new ArrayList();
    }
}
