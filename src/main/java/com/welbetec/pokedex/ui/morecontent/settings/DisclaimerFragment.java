/*
 * Supplies the title and body for a tips dialog: the disclaimer heading, and the disclaimer text
 * with the release app name filled in.
 */
package com.welbetec.pokedex.ui.morecontent.settings;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseTipsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerFragment extends BaseTipsDialogFragment {
    @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
    public final String getDescription() {
        Object[] objArr = new Object[1];
        // The sole format argument of the disclaimer template.
        objArr[0] = getString(R.string.pokedex_app_name_release);
        String string = getResources().getString(R.string.pokedex_disclaimer_content, objArr);
        // Throws NullPointerException if resources yield null, so callers get a non-null string.
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n            R…p_name_release)\n        )");
        return string;
    }

    @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
    public final String getTitle() {
        String string = getString(R.string.pokedex_disclaimer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pokedex_disclaimer)");
        return string;
    }
}
