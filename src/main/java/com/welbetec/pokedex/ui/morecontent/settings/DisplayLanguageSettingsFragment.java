/*
 * Lists the display languages as radio options on the shared settings screen. The saved locale tag
 * is first resolved to an AppLanguage. Then one row is built for each entry of the locale name
 * map, and the row whose key is that language is checked. Each row carries a click listener bound
 * to its own language.
 */
package com.welbetec.pokedex.ui.morecontent.settings;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.settings.CorePreferenceStore;

import selection.ThemeOptionClickListener;

import app.download.state.LocaleSettings;
import app.download.state.AppLanguage;

public final class DisplayLanguageSettingsFragment extends SettingsFragment {
    @Override // com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
    public final ArrayList getSettingItems() {
        AppLanguage selectedLanguage;
        // Returns "default" when no locale has been saved.
        String string = CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default");
        AppLanguage[] values = AppLanguage.values();
        int length = values.length;
        int index = 0;
        // Fall back to English when the saved locale matches no language
        while (true) {
            if (index < length) {
                selectedLanguage = values[index];
                if (Intrinsics.areEqual(selectedLanguage.languageTag, string)) {
                    break;
                }
                index++;
            } else {
                // Reached only after every languageTag compared unequal; for example, a stored tag
                // that no constant carries leaves index equal to length.
                selectedLanguage = AppLanguage.EN;
                break;
            }
        }
        ArrayList arrayList = new ArrayList();
        // Rows follow the map's iteration order, not enum order, and a language absent from the
        // map gets no row. If EN is the fallback but is not a key, no row is checked.
        for (Map.Entry entry : (Set<Map.Entry>) LocaleSettings.LOCALE_NAMES.entrySet()) {
            AppLanguage appLanguage = (AppLanguage) entry.getKey();
            String name = (String) entry.getValue();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            arrayList.add(new SettingItem("", SettingItemType.Radio, name, "", IconType.None, selectedLanguage == appLanguage, null, new ThemeOptionClickListener(15, appLanguage)));
        }
        return arrayList;
    }

    @Override // com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
    public final String getTitle() {
        String string = requireContext().getString(R.string.pokedex_display_language);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…pokedex_display_language)");
        return string;
    }
}
