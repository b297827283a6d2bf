package com.welbetec.pokedex.controller;

import com.welbetec.pokedex.message.UpdateBottomNavigationMessage;

import pe.e_2;

public class HideBottomNaviFragment extends BaseFragment {
    @Override
    public void I() {
        N = true;
        e_2.b().e(new UpdateBottomNavigationMessage(false));
    }
}
