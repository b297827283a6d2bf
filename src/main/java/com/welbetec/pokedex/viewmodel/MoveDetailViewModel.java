/*
 * Holds a MoveRepository and a selectedMove state flow that starts as null, so collectors see null
 * before any move value is assigned.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.MoveRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoveDetailViewModel extends ViewModel {
    public final MoveRepository repository;
    public final MutableStateFlow selectedMove;

    public MoveDetailViewModel(MoveRepository moveRepository) {
        this.repository = moveRepository;
        this.selectedMove = StateFlowKt.MutableStateFlow(null);
    }
}
