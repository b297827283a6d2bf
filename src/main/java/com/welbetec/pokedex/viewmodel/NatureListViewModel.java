/*
 * Holds nature list state over a NatureRepository: a state flow that starts as an empty list, a
 * searchQuery flow that starts as the empty string, and a separate mutable list of NatureItem.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.repository.NatureRepository;

import com.welbetec.pokedex.model.NatureItem;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NatureListViewModel extends ViewModel {
    public final NatureRepository repository;
    public final MutableStateFlow state;
    public final MutableStateFlow searchQuery;
    /**
     * A plain ArrayList that the constructor does not link to the state flow.
     */
    public final ArrayList<NatureItem> natures;

    public NatureListViewModel(NatureRepository natureRepository) {
        this.repository = natureRepository;
        this.state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.natures = new ArrayList();
    }
}
