package com.welbetec.pokedex.controller;

import com.welbetec.pokedex.message.UpdateBottomNavigationMessage;

import pe.e_2;

public class ShowBottomNaviFragment extends BaseFragment {
    @Override
    public void I() {
        this.N = true;
        e_2.b().e(new UpdateBottomNavigationMessage(true));
    }
}
