package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import de.d_2;
import de.e_2;

import java.util.ArrayList;

import app.repository.EggGroupLoader;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds egg group list state. The search query starts as an empty string, and eggGroupList starts
 * as an empty mutable list.
 */
public final class EggGroupListViewModel extends ViewModel {
    public final EggGroupLoader repository;
    public final s0_2 searchQuery;
    public final d_2 pendingRequests;
    public final s0_2 eggGroups;
    public final ArrayList eggGroupList;

    public EggGroupListViewModel(EggGroupLoader eggGroupLoader) {
        this.repository = eggGroupLoader;
        this.searchQuery = f0_2.b("");
        this.pendingRequests = e_2.a();
        this.eggGroups = f0_2.b(q_2.k);
        this.eggGroupList = new ArrayList();
    }
}
