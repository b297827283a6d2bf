package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import java.util.ArrayList;

import app.repository.NatureRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds nature list state. The query starts as an empty string, and the natures list starts empty
 * until filled.
 */
public final class NatureListViewModel extends ViewModel {
    public final NatureRepository repository;
    public final s0_2 natureFilter;
    public final s0_2 searchQuery;
    public final ArrayList natures;

    public NatureListViewModel(NatureRepository natureRepository) {
        this.repository = natureRepository;
        this.natureFilter = f0_2.b(q_2.k);
        this.searchQuery = f0_2.b("");
        this.natures = new ArrayList();
    }
}
