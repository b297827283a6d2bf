package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import java.util.ArrayList;

import app.repository.BattleInfoRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds list state for battle info. The query starts empty, and the items list is filled after
 * construction.
 */
public final class CommonInfoListViewModel extends ViewModel {
    public final BattleInfoRepository repository;
    public final s0_2 typeFilter;
    public final s0_2 searchQuery;
    public final ArrayList items;

    public CommonInfoListViewModel(BattleInfoRepository battleInfoRepository) {
        this.repository = battleInfoRepository;
        this.typeFilter = f0_2.b(q_2.k);
        this.searchQuery = f0_2.b("");
        this.items = new ArrayList();
    }
}
