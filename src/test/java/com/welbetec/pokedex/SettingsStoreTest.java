/*
 * Checks the app's DataStore-backed preference stores and its asset reader under a bare
 * Application, without launching MainActivity. Values written with PreferenceStore's static
 * setters are read back through a store's own getters. Both depend on UiUtils.applicationRef for a
 * Context, which holdApplication sets before each test.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.download.state.LocaleSettings;
import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The DataStore preference stores and the asset reader, reached through UiUtils.applicationRef as the
 * application sets it at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {
    @Before
    public void holdApplication() {
        // Set again before every test, so the null set by the no-context test does not carry into
        // the next one.
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
    }

    @Test
    public void writtenValuesAreReadBackAndMissingKeysGiveTheDefault() {
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", "dark");
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", false);
        PreferenceStore.setInt(PromotionPreferenceStore.PROMOTION, "USER_SESSION_COUNT", 3);

        assertEquals("dark", CorePreferenceStore.CORE.getString(null, "SELECTED_THEME_MODE", ""));
        assertFalse(CorePreferenceStore.CORE.getBoolean("PRIVACY_CONSENT_ALLOWED_USER", true, null));
        assertEquals(3, PreferenceStore.getInt(PromotionPreferenceStore.PROMOTION, "USER_SESSION_COUNT", 0));
        // Stores are separate files: the same key in another store is still unset.
        assertEquals(0, PreferenceStore.getInt(CorePreferenceStore.CORE, "USER_SESSION_COUNT", 0));
        assertTrue(PromotionPreferenceStore.PROMOTION.getBoolean("2.2.2312241229", true, null));
    }

    @Test
    public void withoutAContextNothingIsStoredAndDefaultsAreRead() {
        // With the reference cleared, the write of "de" is dropped and the read returns whatever
        // default the caller passes, here "default".
        UiUtils.applicationRef = null;
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "de");
        assertEquals("default", CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default"));
    }

    @Test
    public void languageTagFollowsTheStoredLocale() {
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "de");
        // The tag is read from the stored locale on each call, so changing the store changes it
        // without a relaunch.
        assertEquals("de", LocaleSettings.getLanguageTag());
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "zh-Hant");
        assertEquals("zh-Hant", LocaleSettings.getLanguageTag());
        // A tag the app does not offer falls back to English.
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "pt");
        assertEquals("en", LocaleSettings.getLanguageTag());
    }

    @Test
    public void assetsAreReadAsTextAndAMissingFileGivesEmpty() {
        assertTrue(ScreenMetrics.INSTANCE.readAssetText("translations/type-names.json").startsWith("{"));
        // A missing asset yields an empty string rather than throwing.
        assertEquals("", ScreenMetrics.INSTANCE.readAssetText("no/such-file.json"));
    }
}
