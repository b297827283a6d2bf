package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.EggGroupLoader;

import zd.f0_2;
import zd.s0_2;

/**
 * Holds the egg group being shown. selectedEggGroup starts as null until one is set.
 */
public final class EggGroupDetailViewModel extends ViewModel {
    public final EggGroupLoader repository;
    public final s0_2 selectedEggGroup;

    public EggGroupDetailViewModel(EggGroupLoader eggGroupLoader) {
        this.repository = eggGroupLoader;
        this.selectedEggGroup = f0_2.b(null);
    }
}
