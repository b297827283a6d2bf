package com.welbetec.pokedex;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.activity.a0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.v_2;

import b9.g_2;
import b9.m_2;

import cache.PokedexCache;

import callback.CompleteListener;

import com.welbetec.pokedex.message.PrivacyConsentAllowedMessage;
import com.welbetec.pokedex.message.UpdateLocaleMessage;
import com.welbetec.pokedex.message.UpdateThemeMessage;

import d.d0;
import d.s_2;

import gd.f_2;

import inject.Hilt_MainActivity;
import inject.ReviewCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import nd.w_2;

import org.greenrobot.eventbus.ThreadMode;

import oblanex.p1_2;
import oblanex.r_2;

import pe.e_2;
import pe.k_2;

import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import app.download.state.AppLanguage;
import app.download.state.LocaleSettings;
import app.download.state.PokemonTranslations;
import app.download.state.ThemeMode;
import app.download.state.TranslationFile;
import app.download.state.UiUtils;

/**
 * Single activity that puts either MainFragment or PrivacyConsentFragment into R.id.container and
 * reapplies locale and theme whenever it is created.
 */
public final class MainActivity extends Hilt_MainActivity {
    public final d0 restartReceiver = new d0(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Held weakly so the static field does not keep a destroyed activity in memory.
        UiUtils.activityRef = new WeakReference<>(this);
        Map localeMap = LocaleSettings.localeMap;

        Locale locale;
        // A stored value that matches no language code leaves EN selected.
        String selectedLocale = CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default");
        AppLanguage localeSettings = AppLanguage.EN;
        for (AppLanguage language : AppLanguage.values()) {
            if (f_2.a(language.code, selectedLocale)) {
                localeSettings = language;
                break;
            }
        }
        // Mapped by ordinal, so reordering AppLanguage constants changes which locale is used.
        // Ordinals 5 and 6 both give Japanese, and 10 uses the device default.
        switch (localeSettings.ordinal()) {
            case 0:
                locale = Locale.GERMAN;
                break;
            case 1:
                locale = Locale.ENGLISH;
                break;
            case 2:
                locale = new Locale("es", "ES");
                break;
            case 3:
                locale = Locale.FRENCH;
                break;
            case 4:
                locale = Locale.ITALIAN;
                break;
            case 5:
            case 6:
                locale = Locale.JAPANESE;
                break;
            case 7:
                locale = Locale.KOREAN;
                break;
            case 8:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 9:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 10:
                locale = Locale.getDefault();
                break;
            default:
                // Any ordinal above 10 ends up here, so a new AppLanguage constant needs its own
                // case.
                throw new v_2(0, 0);
        }
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Applied before setContentView so the layout inflates with strings from the chosen
        // locale.
        config.setLocale(locale);
        resources.updateConfiguration(config, displayMetrics);

        // The stored theme is only applied on Android 10 (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // An empty or unknown stored value keeps ThemeMode.Default.
            String selectedTheme = CorePreferenceStore.CORE.getString(null, "SELECTED_THEME_MODE", "");
            ThemeMode themeMode = ThemeMode.Default;
            for (ThemeMode mode : ThemeMode.values()) {
                if (f_2.a(mode.value, selectedTheme)) {
                    themeMode = mode;
                    break;
                }
            }
            // Only switch the night mode when it differs from the current one
            switch (themeMode.ordinal()) {
                case 0:
                    if (s_2.l != 1) {
                        s_2.j(1);
                    }
                    break;
                case 1:
                    if (s_2.l != 2) {
                        s_2.j(2);
                    }
                    break;
                case 2:
                    if (s_2.l != -1) {
                        s_2.j(-1);
                    }
                    break;
            }
        }

        setContentView(R.layout.pokedex_layout_activity_main);
        // Consent defaults to true when nothing is stored, so only an explicit false shows the
        // consent screen.
        if (CorePreferenceStore.CORE.getBoolean("PRIVACY_CONSENT_ALLOWED_USER", true, null)) {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(C.m());
            transaction.h(R.id.container, new MainFragment(), w_2.a(MainFragment.class).b());
            transaction.d(false);
        } else {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(C.m());
            // Both fragments use the MainFragment tag, so a lookup by that tag finds whichever one
            // fills the container.
            transaction.h(R.id.container, new PrivacyConsentFragment(), w_2.a(MainFragment.class).b());
            transaction.d(false);
        }
        // Undone in onDestroy; the two calls must stay paired.
        e_2.b().i(this);

        IntentFilter intentFilter = new IntentFilter("APP_RESTART");
        d0 restartReceiver = this.restartReceiver;
        if (Build.VERSION.SDK_INT >= 33) {
            r_2.b(this, restartReceiver, intentFilter);
        } else {
            registerReceiver(restartReceiver, intentFilter);
        }

        // Back presses go to this callback for the life of the activity.
        final f0_2 onBackPressedCallback = new f0_2(this);
        a0_2 dispatcher = r();
        dispatcher.getClass();
        dispatcher.b(onBackPressedCallback);
    }

    /**
     * Consent is saved first so the next launch goes straight to MainFragment, then the consent
     * screen is replaced.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(PrivacyConsentAllowedMessage message) {
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(C.m());
        boolean privacyConsentAllowedUser = true;
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", privacyConsentAllowedUser);
        transaction.h(R.id.container, new MainFragment(), w_2.a(MainFragment.class).b());
        transaction.d(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReviewCallback reviewCallback = ReviewCallback.INSTANCE;
        PreferenceStore store = PromotionPreferenceStore.PROMOTION;
        // Ask for an in-app review once the user has opened the app often enough
        if (!store.getBoolean("USER_HAS_REVIEWED", false, null)
                && PreferenceStore.getInt(store, "USER_SESSION_COUNT", 0) >= 20) {
            Context applicationContext = getApplicationContext();
            // Falls back to the activity when no application context is available.
            Context context = applicationContext == null ? this : applicationContext;
            pe.i_2 reviewManager = new pe.i_2(new ua.f_2(context));
            ua.f_2 reviewService = (ua.f_2) reviewManager.l;
            androidx.emoji2.text.s_2 logger = ua.f_2.c;
            logger.p("requestInAppReview (%s)", reviewService.b);
            m_2 task;
            // With no connection the task fails at once with an error. The listener below is still
            // attached, so the callback runs in both branches.
            if (reviewService.a == null) {
                logger.n("Play Store app is either not installed or not the official version");
                n8.i_2 error = new n8.i_2(-1, 2);
                task = new m_2();
                task.f(error);
            } else {
                g_2 taskSource = new g_2();
                va.i_2 connection = reviewService.a;
                va.g_2 request = new va.g_2(reviewService, taskSource, taskSource, 2);
                // Changes to the connection's state are made while holding connection.f.
                synchronized (connection.f) {
                    connection.e.add(taskSource);
                    taskSource.a.e(new p1_2(connection, 2, taskSource));
                }
                synchronized (connection.f) {
                    if (connection.k.getAndIncrement() > 0) {
                        connection.b.m("Already connected to the service.");
                    }
                }
                va.g_2 bindRequest = new va.g_2(connection, taskSource, request, 0);
                connection.a().post(bindRequest);
                task = taskSource.a;
            }
            task.e(new CompleteListener(1, reviewManager, this, reviewCallback));
        }
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateLocaleMessage updateLocaleMessage) {
        AppLanguage locale = updateLocaleMessage.getLocale();
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", locale.code);
        // Refilled with one null entry per TranslationFile, so the list size still matches that
        // enum and no old-language entry survives.
        ArrayList translations = PokemonTranslations.translations;
        translations.clear();
        for (TranslationFile file : TranslationFile.values()) {
            translations.add(null);
        }
        // Cached names in the old language are dropped so nothing stale shows after the restart.
        PokedexCache.pokemonNames.clear();
        PokedexCache.moveNames.clear();
        PokedexCache.abilityNames.clear();
        PokedexCache.itemNames.clear();
        PokedexCache.typeNames.clear();
        PokedexCache.natureNames.clear();
        PokedexCache.locationNames.clear();
        PokedexCache.descriptions.clear();

        // The preference is saved before recreate, so onCreate reads the new locale. The broadcast
        // reaches every APP_RESTART receiver, including this activity's and the application's.
        recreate();
        sendBroadcast(new Intent("APP_RESTART"));
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateThemeMessage updateThemeMessage) {
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", updateThemeMessage.getTheme().value);

        // Saved before recreate so onCreate applies the new theme.
        recreate();
        sendBroadcast(new Intent("APP_RESTART"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        e_2.b().k(this);
        // Matches the registration in onCreate. Android throws IllegalArgumentException when it is
        // asked to unregister a receiver that is not registered.
        unregisterReceiver(this.restartReceiver);
    }

    public static final int STABLE = 0;
}
