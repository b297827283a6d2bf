package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import de.d_2;
import de.e_2;

import java.util.ArrayList;

import app.repository.ItemRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds item list state. The query starts as an empty string, and allItems starts as an empty
 * mutable list filled later.
 */
public final class ItemListViewModel extends ViewModel {
    public final ItemRepository repository;
    public final d_2 pendingRequests;
    public final ArrayList allItems;
    public final s0_2 searchQuery;
    public final s0_2 itemCategories;

    public ItemListViewModel(ItemRepository itemRepository) {
        this.repository = itemRepository;
        this.pendingRequests = e_2.a();
        this.allItems = new ArrayList();
        this.searchQuery = f0_2.b("");
        this.itemCategories = f0_2.b(q_2.k);
    }
}
