package com.welbetec.pokedex;

import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import com.welbetec.pokedex.controller.BaseTipsDialogFragment;

/**
 * The "what's new" sheet of version 2.2. Once shown, its key is stored so that MainFragment does not
 * show it again.
 */
public final class CurrentUpdatesFragment extends BaseTipsDialogFragment {
    public static final String VERSION_KEY = "2.2.2312241229";

    @Override
    public final String getTitle() {
        return getString(R.string.pokedex_current_updates_title);
    }

    @Override
    public final String getDescription() {
        return getString(R.string.pokedex_current_updates_desc);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, VERSION_KEY, true);
    }
}
