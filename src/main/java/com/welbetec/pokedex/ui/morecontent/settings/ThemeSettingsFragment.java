/*
 * Lists every ThemeMode as a radio option on the shared settings screen. The stored mode string is
 * first resolved to a ThemeMode. Then one row is added for each enum constant in declaration
 * order, and each row is bound to its own mode through a click listener.
 */
package com.welbetec.pokedex.ui.morecontent.settings;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.settings.PreferenceStore;
import app.settings.CorePreferenceStore;

import app.download.state.ThemeMode;

import selection.ThemeOptionClickListener;

public final class ThemeSettingsFragment extends SettingsFragment {
    @Override // com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
    public final ArrayList getSettingItems() {
        PreferenceStore preferenceStore = CorePreferenceStore.CORE;
        preferenceStore.getClass();
        // Empty when nothing is stored.
        String string = preferenceStore.getString(null, "SELECTED_THEME_MODE", "");
        ThemeMode[] themeModes = ThemeMode.values();
        int length = themeModes.length;
        int index = 0;
        ThemeMode themeMode;
        // Fall back to the default theme when the saved mode matches none
        while (true) {
            if (index >= length) {
                // Reached when no constant's value equals the stored string, for example an empty
                // stored string when no constant has an empty value.
                themeMode = ThemeMode.Default;
                break;
            }
            themeMode = themeModes[index];
            if (Intrinsics.areEqual(themeMode.value, string)) {
                break;
            }
            index++;
        }

        ArrayList arrayList = new ArrayList();
        for (ThemeMode themeMode2 : ThemeMode.values()) {
            String title = requireContext().getString(themeMode2.labelResId);
            Intrinsics.checkNotNullExpressionValue(title, "requireContext().getString(themeMode.stringRes)");
            // themeMode is always one of values(), either the match or Default, and enum constants
            // are distinct, so exactly one row is checked.
            arrayList.add(new SettingItem("", SettingItemType.Radio, title, "", IconType.None, (themeMode == themeMode2), null, new ThemeOptionClickListener(16, themeMode2)));
        }
        return arrayList;
    }

    @Override // com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
    public final String getTitle() {
        String string = requireContext().getString(R.string.pokedex_theme);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.pokedex_theme)");
        return string;
    }
}
