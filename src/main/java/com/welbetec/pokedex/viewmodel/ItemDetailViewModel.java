/*
 * Holds an ItemRepository and a selectedItem state flow that starts as null, so collectors must
 * handle null until a value is set.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.ItemRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemDetailViewModel extends ViewModel {
    public final ItemRepository repository;
    public final MutableStateFlow selectedItem;

    public ItemDetailViewModel(ItemRepository itemRepository) {
        this.repository = itemRepository;
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
    }
}
