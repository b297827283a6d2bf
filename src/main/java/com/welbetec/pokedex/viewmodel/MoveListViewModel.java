/*
 * Keeps move list state over a MoveRepository: a typeFilter flow that starts as an empty list, a
 * mutable list of MoveListItem, category and power filter flows that start as null, an
 * empty-string searchQuery and an unlocked Mutex.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.ArrayList;

import app.repository.MoveRepository;

import com.welbetec.pokedex.model.MoveListItem;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoveListViewModel extends ViewModel {
    public final MoveRepository repository;
    public final MutableStateFlow typeFilter;
    public final ArrayList<MoveListItem> allMoves;
    public final MutableStateFlow categoryFilter;
    public final MutableStateFlow powerFilter;
    public final MutableStateFlow<String> searchQuery;
    public final Mutex pendingRequests;

    public MoveListViewModel(MoveRepository moveRepository) {
        this.repository = moveRepository;
        this.typeFilter = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.allMoves = new ArrayList();
        // Unlike typeFilter, which starts as an empty list, these two filters start as null, so
        // readers must handle null rather than an empty value.
        this.categoryFilter = StateFlowKt.MutableStateFlow(null);
        this.powerFilter = StateFlowKt.MutableStateFlow(null);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.pendingRequests = MutexKt.Mutex(false);
    }
}
