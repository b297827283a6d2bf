/*
 * Keeps list state over a BattleInfoRepository: a typeFilter flow of NameDataItem lists that
 * starts empty, an untyped searchQuery flow that starts as the empty string, and a mutable list of
 * CommonInfo that starts empty.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.repository.BattleInfoRepository;

import app.pokedex.commoninfo.NameDataItem;

import com.welbetec.pokedex.model.CommonInfo;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommonInfoListViewModel extends ViewModel {
    public final BattleInfoRepository repository;
    public final MutableStateFlow<List<NameDataItem>> typeFilter;
    public final MutableStateFlow searchQuery;
    /**
     * A plain ArrayList rather than a flow, so changes to it notify no collector.
     */
    public final ArrayList<CommonInfo> items;

    public CommonInfoListViewModel(BattleInfoRepository battleInfoRepository) {
        this.repository = battleInfoRepository;
        this.typeFilter = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.items = new ArrayList();
    }
}
