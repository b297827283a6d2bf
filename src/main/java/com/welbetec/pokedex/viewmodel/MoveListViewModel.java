package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import de.d_2;
import de.e_2;

import java.util.ArrayList;

import app.repository.MoveRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds move list state. Category and power filters start as null, the query starts as an empty
 * string, and allMoves starts empty.
 */
public final class MoveListViewModel extends ViewModel {
    public final MoveRepository repository;
    public final s0_2 typeFilter;
    public final ArrayList allMoves;
    public final s0_2 categoryFilter;
    public final s0_2 powerFilter;
    public final s0_2 searchQuery;
    public final d_2 pendingRequests;

    public MoveListViewModel(MoveRepository moveRepository) {
        this.repository = moveRepository;
        this.typeFilter = f0_2.b(q_2.k);
        this.allMoves = new ArrayList();
        this.categoryFilter = f0_2.b(null);
        this.powerFilter = f0_2.b(null);
        this.searchQuery = f0_2.b("");
        this.pendingRequests = e_2.a();
    }
}
