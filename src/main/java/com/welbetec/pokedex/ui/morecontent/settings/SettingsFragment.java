/*
 * Builds the main settings screen as a Compose view and supplies its rows. onCreateView is final
 * and hosts SettingsContent for this fragment, so subclasses override only getSettingItems and
 * getTitle. The base list reads the current language, theme and two stored switches. It then adds
 * rows in a fixed order under general, preference and advanced section titles, and some rows
 * appear only on certain devices or states.
 */
package com.welbetec.pokedex.ui.morecontent.settings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings.PreferenceStore;
import app.settings.CorePreferenceStore;

import app.settings.handlers.ImageAssetsPreloader;
import app.settings.handlers.SettingClickHandler;
import app.settings.handlers.SettingsContent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.download.state.LocaleSettings;
import app.download.state.UiUtils;
import app.download.state.AppLanguage;
import app.download.state.ThemeMode;

public class SettingsFragment extends HideBottomNaviFragment {
    /**
     * A Compose snapshot list: composables that read it recompose when it changes.
     */
    public SnapshotStateList<SettingItem> settingsState = new SnapshotStateList<>();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireContext throws IllegalStateException if this runs before the fragment is
        // attached.
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-225803796, true, new SettingsContent(this, 1)));
        return composeView;
    }

    /**
     * Every requireContext call here throws when the fragment is detached, so call this only while
     * it is attached. The order of the add calls is the order of the rows. Each row with a
     * SettingClickHandler gets this fragment and a number that no other row uses.
     */
    public ArrayList getSettingItems() {
        ArrayList arrayList = new ArrayList();
        String generalSection = requireContext().getString(R.string.pokedex_general);
        SettingItemType settingItemType = SettingItemType.Basic;
        String languageTitle = requireContext().getString(R.string.pokedex_display_language);
        // Each map key's languageTag is compared with this value, which comes from LocaleSettings
        // rather than from the stored preference that the language screen reads.
        String languageTag = LocaleSettings.getLanguageTag();
        Iterator it = LocaleSettings.LOCALE_NAMES.entrySet().iterator();
        String languageName;
        // Show the name of the current language, or English if none matches
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                if (Intrinsics.areEqual(((AppLanguage)entry.getKey()).languageTag, languageTag)) {
                    languageName = (String)entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(languageName, "value");
                    break;
                }
            } else {
                // This is a literal rather than a localized string, so the fallback label reads
                // English in every locale.
                languageName = "English";
                break;
            }
        }
        arrayList.add(new SettingItem(generalSection, settingItemType, languageTitle, languageName, IconType.Language, false, null, new SettingClickHandler(this, 4)));
        String preferenceSection = requireContext().getString(R.string.pokedex_preference);
        SettingItemType switchType = SettingItemType.Switch;
        String nationalDexTitle = requireContext().getString(R.string.pokedex_feature_show_tag_of_national_dex);
        IconType labelIconType = IconType.Label;
        PreferenceStore preferenceStore = CorePreferenceStore.CORE;
        // The switch shows on when the key was never written.
        arrayList.add(new SettingItem(preferenceSection, switchType, nationalDexTitle, "", labelIconType, preferenceStore.getBoolean("SHOW_NATIONAL_POKEDEX_CAPSULE", true, null), null, new SettingClickHandler(this, 5)));
        // Below API 29 the theme row is left out, so the list is one row shorter and the rows
        // after it keep their order.
        if (Build.VERSION.SDK_INT >= 29) {
            String themeSection = requireContext().getString(R.string.pokedex_general);
            SettingItemType themeItemType = SettingItemType.Basic;
            String themeTitle = requireContext().getString(R.string.pokedex_theme);
            Context context = requireContext();
            preferenceStore.getClass();
            // An empty string means nothing was saved; unless some ThemeMode value is empty, the
            // loop below resolves it to Default.
            String savedThemeMode = preferenceStore.getString(null, "SELECTED_THEME_MODE", "");
            ThemeMode[] themeModes = ThemeMode.values();
            int length = themeModes.length;
            int index = 0;
            ThemeMode selectedTheme;
            // Fall back to the default theme when the saved mode matches none
            while (true) {
                if (index >= length) {
                    selectedTheme = ThemeMode.Default;
                    break;
                }
                selectedTheme = themeModes[index];
                if (Intrinsics.areEqual(selectedTheme.value, savedThemeMode)) {
                    break;
                }
                index++;
            }
            // The subtitle shows the resolved mode's label, so an unknown stored value displays as
            // Default's label.
            String themeName = context.getString(selectedTheme.labelResId);
            Intrinsics.checkNotNullExpressionValue(themeName, "requireContext().getStri…ils.getTheme().stringRes)");
            Integer drawable = Integer.valueOf(R.drawable.pokedex_ic_theme);
            // The theme row is under the general section title even though it comes after a
            // preference row.
            arrayList.add(new SettingItem(themeSection, themeItemType, themeTitle, themeName, IconType.CustomDrawable, false, drawable, new SettingClickHandler(this, 6)));
        }
        String compactSection = requireContext().getString(R.string.pokedex_preference);
        Intrinsics.checkNotNullExpressionValue(compactSection, "getString(R.string.pokedex_preference)");
        String compactTitle = requireContext().getString(R.string.pokedex_feature_show_card);
        IconType drawableIconType = IconType.CustomDrawable;
        // Defaults to true, so the switch is on until the user turns it off.
        boolean showCompactView = preferenceStore.getBoolean("SHOW_COMPACT_VIEW", true, null);
        Intrinsics.checkNotNullExpressionValue(compactTitle, "getString(R.string.pokedex_feature_show_card)");
        arrayList.add(new SettingItem(compactSection, switchType, compactTitle, "", drawableIconType, showCompactView, Integer.valueOf(R.drawable.pokedex_ic_display_settings), new SettingClickHandler(this, 7)));
        String iconSection = requireContext().getString(R.string.pokedex_preference);
        String iconTitle = requireContext().getString(R.string.pokedex_change_icon);
        arrayList.add(new SettingItem(iconSection, settingItemType, iconTitle, "", drawableIconType, false, Integer.valueOf(R.drawable.pokedex_ic_photo), new SettingClickHandler(this, 8)));
        // The download row appears only while no image assets path is set, and it uses the shared
        // ImageAssetsPreloader.PRELOAD handler instead of one bound to this fragment.
        if (UiUtils.getImageAssetsPath() == null) {
            String downloadSection = requireContext().getString(R.string.pokedex_preference);
            String downloadTitle = getString(R.string.pokedex_download_image_assets);
            Intrinsics.checkNotNullExpressionValue(downloadTitle, "getString(R.string.pokedex_download_image_assets)");
            arrayList.add(new SettingItem(downloadSection, settingItemType, downloadTitle, "", IconType.Download, false, null, ImageAssetsPreloader.PRELOAD));
        }
        // Every row from here on uses the advanced section title. In this list, only the
        // CustomDrawable rows pass a drawable id; all the others pass null.
        String privacySection = requireContext().getString(R.string.pokedex_advanced);
        String privacyTitle = requireContext().getString(R.string.pokedex_privacy_statement);
        arrayList.add(new SettingItem(privacySection, settingItemType, privacyTitle, "", IconType.Privacy, false, null, new SettingClickHandler(this, 9)));
        String disclaimerSection = requireContext().getString(R.string.pokedex_advanced);
        String disclaimerTitle = requireContext().getString(R.string.pokedex_disclaimer);
        arrayList.add(new SettingItem(disclaimerSection, settingItemType, disclaimerTitle, "", IconType.Warning, false, null, new SettingClickHandler(this, 10)));
        String licensesSection = requireContext().getString(R.string.pokedex_advanced);
        String licensesTitle = requireContext().getString(R.string.pokedex_open_source_licenses);
        arrayList.add(new SettingItem(licensesSection, settingItemType, licensesTitle, "", IconType.Code, false, null, new SettingClickHandler(this, 11)));
        String aboutSection = requireContext().getString(R.string.pokedex_advanced);
        String aboutTitle = requireContext().getString(R.string.pokedex_about_us);
        arrayList.add(new SettingItem(aboutSection, settingItemType, aboutTitle, "", IconType.Profile, false, null, new SettingClickHandler(this, 0)));
        String notesSection = requireContext().getString(R.string.pokedex_advanced);
        String notesTitle = requireContext().getString(R.string.pokedex_release_notes);
        arrayList.add(new SettingItem(notesSection, settingItemType, notesTitle, "", drawableIconType, false, Integer.valueOf(R.drawable.pokedex_ic_notes), new SettingClickHandler(this, 1)));
        String versionSection = requireContext().getString(R.string.pokedex_advanced);
        String versionTitle = requireContext().getString(R.string.pokedex_version);
        // The version subtitle is a fixed literal, so it changes only when this string is edited.
        arrayList.add(new SettingItem(versionSection, settingItemType, versionTitle, "2.2.2312241229", IconType.Info, false, null, new SettingClickHandler(this, 2)));
        return arrayList;
    }

    /**
     * Subclasses override this to name their own screen; the base returns the settings title.
     */
    public String getTitle() {
        String title = requireContext().getString(R.string.pokedex_settings);
        return title;
    }
}
