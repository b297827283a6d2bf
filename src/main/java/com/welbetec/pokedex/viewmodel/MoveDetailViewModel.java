package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.MoveRepository;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds the move being shown. selectedMove starts as null until one is chosen.
 */
public final class MoveDetailViewModel extends ViewModel {
    public final MoveRepository repository;
    public final s0_2 selectedMove;

    public MoveDetailViewModel(MoveRepository moveRepository) {
        this.repository = moveRepository;
        this.selectedMove = f0_2.b(null);
    }
}
