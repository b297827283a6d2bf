/*
 * Holds a BattleInfoRepository and a MoveRepository alongside one selectedItem state flow; the
 * flow starts as null, so collectors see null first and must handle it before any value is
 * assigned.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.BattleInfoRepository;
import app.repository.MoveRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommonInfoDetailViewModel extends ViewModel {
    public final BattleInfoRepository repository;
    public final MoveRepository moveRepository;
    public final MutableStateFlow selectedItem;

    public CommonInfoDetailViewModel(BattleInfoRepository battleInfoRepository, MoveRepository moveRepository) {
        this.repository = battleInfoRepository;
        this.moveRepository = moveRepository;
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
    }
}
