/*
 * Keeps item list state: an ItemRepository, an unlocked Mutex, a mutable list of Item, a
 * searchQuery flow that starts as an empty string, and an itemCategories flow that starts as an
 * empty list.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.ArrayList;

import app.repository.ItemRepository;

import com.welbetec.pokedex.model.Item;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemListViewModel extends ViewModel {
    public final ItemRepository repository;
    public final Mutex pendingRequests;
    /**
     * A plain ArrayList rather than a flow, so edits to it reach no collector on their own.
     */
    public final ArrayList<Item> allItems;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow itemCategories;

    public ItemListViewModel(ItemRepository itemRepository) {
        this.repository = itemRepository;
        this.pendingRequests = MutexKt.Mutex(false);
        this.allItems = new ArrayList();
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.itemCategories = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }
}
