package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.repository.NatureRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds nature list state. The query starts as an empty string, and the natures list starts empty
 * until filled.
 */
public final class NatureListViewModel extends ViewModel {
    public final NatureRepository repository;
    public final MutableStateFlow natureFilter;
    public final MutableStateFlow searchQuery;
    public final ArrayList natures;

    public NatureListViewModel(NatureRepository natureRepository) {
        this.repository = natureRepository;
        this.natureFilter = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.natures = new ArrayList();
    }
}
