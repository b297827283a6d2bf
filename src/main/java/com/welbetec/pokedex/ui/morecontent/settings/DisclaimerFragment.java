package com.welbetec.pokedex.ui.morecontent.settings;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseTipsDialogFragment;

import gd.f_2;

/**
 * Tips dialog that shows the disclaimer title and text.
 */
public final class DisclaimerFragment extends BaseTipsDialogFragment {
    @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
    public final String getDescription() {
        Object[] objArr = new Object[1];
        objArr[0] = getString(R.string.pokedex_app_name_release);
        // The release app name fills the single format argument of the disclaimer text.
        String string = getResources().getString(R.string.pokedex_disclaimer_content, objArr);
        f_2.e("getString(\n            R…p_name_release)\n        )", string);
        return string;
    }

    @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
    public final String getTitle() {
        String string = getString(R.string.pokedex_disclaimer);
        f_2.e("getString(R.string.pokedex_disclaimer)", string);
        return string;
    }
}
