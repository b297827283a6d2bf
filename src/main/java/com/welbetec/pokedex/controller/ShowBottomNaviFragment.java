/*
 * Base for screens with bottom navigation: each resume posts UpdateBottomNavigationMessage(true)
 * on the default EventBus.
 */
package com.welbetec.pokedex.controller;

import com.welbetec.pokedex.message.UpdateBottomNavigationMessage;

import org.greenrobot.eventbus.EventBus;

public class ShowBottomNaviFragment extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new UpdateBottomNavigationMessage(true));
    }
}
