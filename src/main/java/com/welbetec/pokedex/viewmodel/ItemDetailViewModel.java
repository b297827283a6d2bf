package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.ItemRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds the item being shown. selectedItem starts as null until one is chosen.
 */
public final class ItemDetailViewModel extends ViewModel {
    public final ItemRepository repository;
    public final s0_2 selectedItem;

    public ItemDetailViewModel(ItemRepository itemRepository) {
        this.repository = itemRepository;
        this.selectedItem = f0_2.b(null);
    }
}
