/*
 * Hosts the app's fragment container and applies the saved user settings before any view is built.
 * onCreate reads the stored locale and, on Android 10 and later, the stored theme. It pushes them
 * into the resources and the AppCompat night mode, then shows either the consent screen or
 * MainFragment. EventBus messages later save consent, locale or theme. The locale and theme
 * handlers rebuild the activity and broadcast APP_RESTART, which restartReceiver answers by
 * finishing. onDestroy undoes the EventBus and receiver registrations made in onCreate, and
 * onResume may start an in-app review request.
 */
package com.welbetec.pokedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.cache.PokedexCache;

import callback.CompleteListener;

import com.welbetec.pokedex.message.PrivacyConsentAllowedMessage;
import com.welbetec.pokedex.message.UpdateLocaleMessage;
import com.welbetec.pokedex.message.UpdateThemeMessage;

import kotlin.jvm.internal.Intrinsics;

import inject.ReviewCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.welbetec.pokedex.controller.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import app.download.state.AppLanguage;
import app.download.state.LocaleSettings;
import app.download.state.PokemonTranslations;
import app.download.state.ThemeMode;
import app.download.state.TranslationFile;
import app.download.state.UiUtils;

public final class MainActivity extends app.inject.HiltActivity {
    /**
     * Finishes this activity whenever an APP_RESTART broadcast arrives; it is registered in
     * onCreate and unregistered in onDestroy.
     */
    public final BroadcastReceiver restartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A weak reference, so the static field in UiUtils does not keep a destroyed activity
        // reachable.
        UiUtils.activityRef = new WeakReference<>(this);
        Map localeMap = LocaleSettings.LOCALE_NAMES;

        Locale locale;
        // The saved tag is compared with each AppLanguage's languageTag; a value that matches none
        // leaves EN selected.
        String selectedLocale = CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default");
        AppLanguage localeSettings = AppLanguage.EN;
        for (AppLanguage language : AppLanguage.values()) {
            if (Intrinsics.areEqual(language.languageTag, selectedLocale)) {
                localeSettings = language;
                break;
            }
        }
        // Maps the language by ordinal, so this table depends on the enum's declaration order.
        // Ordinals 5 and 6 both give Japanese, 10 uses the device default, and an ordinal above 10
        // throws NoWhenBranchMatchedException.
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
                throw new NoWhenBranchMatchedException();
        }
        // The locale is written into the resource configuration before setContentView, so the
        // layout inflated below already gets the localized strings.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, displayMetrics);

        // The theme is applied only on API 29 (Android 10) and later; older versions keep the
        // current night mode. A stored value that matches no ThemeMode falls back to Default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String selectedTheme = CorePreferenceStore.CORE.getString(null, "SELECTED_THEME_MODE", "");
            ThemeMode themeMode = ThemeMode.Default;
            for (ThemeMode mode : ThemeMode.values()) {
                if (Intrinsics.areEqual(mode.value, selectedTheme)) {
                    themeMode = mode;
                    break;
                }
            }
            // Only switch the night mode when it differs from the current one
            switch (themeMode.ordinal()) {
                // The ints are AppCompatDelegate modes: 1 is MODE_NIGHT_NO, 2 is MODE_NIGHT_YES
                // and -1 is MODE_NIGHT_FOLLOW_SYSTEM; ordinals above 2 change nothing.
                case 0:
                    if (AppCompatDelegate.getDefaultNightMode() != 1) {
                        AppCompatDelegate.setDefaultNightMode(1);
                    }
                    break;
                case 1:
                    if (AppCompatDelegate.getDefaultNightMode() != 2) {
                        AppCompatDelegate.setDefaultNightMode(2);
                    }
                    break;
                case 2:
                    if (AppCompatDelegate.getDefaultNightMode() != -1) {
                        AppCompatDelegate.setDefaultNightMode(-1);
                    }
                    break;
            }
        }

        setContentView(R.layout.pokedex_layout_activity_main);
        // Consent defaults to true when the key was never written, so the consent screen appears
        // only once false has been stored.
        if (CorePreferenceStore.CORE.getBoolean("PRIVACY_CONSENT_ALLOWED_USER", true, null)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new MainFragment(), Reflection.getOrCreateKotlinClass(MainFragment.class).getSimpleName());
            transaction.commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The consent fragment is tagged with MainFragment's simple name, so the back-press
            // callback below finds it under that same tag.
            transaction.replace(R.id.container, new PrivacyConsentFragment(), Reflection.getOrCreateKotlinClass(MainFragment.class).getSimpleName());
            transaction.commit();
        }
        // Enables the three onReceiveMessage handlers; it is balanced by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter("APP_RESTART");
        BroadcastReceiver restartReceiver = this.restartReceiver;
        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to this app's broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(restartReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(restartReceiver, intentFilter);
        }

        // Back presses go to this callback for the life of the activity.
        // The fragment tagged MainFragment gets the press first; when nothing consumes it the
        // activity finishes.
        final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment main = getSupportFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(MainFragment.class).getSimpleName());
                if (!(main instanceof BaseFragment) || !((BaseFragment) main).handleBackPressed()) {
                    finish();
                }
            }
        };
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.getClass();
        dispatcher.addCallback(onBackPressedCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(PrivacyConsentAllowedMessage message) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean privacyConsentAllowedUser = true;
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", privacyConsentAllowedUser);
        transaction.replace(R.id.container, new MainFragment(), Reflection.getOrCreateKotlinClass(MainFragment.class).getSimpleName());
        transaction.commit();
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
            // Uses the application context for the review manager, or this activity if that is
            // null.
            Context context = applicationContext == null ? this : applicationContext;
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            // Without the Play Store the task fails at once with an error. The listener below is
            // still attached, so the callback runs in both cases.
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            // CompleteListener gets the manager, this activity and the shared ReviewCallback, and
            // runs once the request task finishes.
            task.addOnCompleteListener(new CompleteListener(1, reviewManager, this, reviewCallback));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateLocaleMessage updateLocaleMessage) {
        AppLanguage locale = updateLocaleMessage.getLocale();
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", locale.languageTag);
        // The list is refilled with one null per TranslationFile value, so its size stays equal to
        // that enum's size with every slot unloaded.
        ArrayList translations = PokemonTranslations.INSTANCE.getCache();
        translations.clear();
        for (TranslationFile file : TranslationFile.values()) {
            translations.add(null);
        }
        PokedexCache.pokemonNames.clear();
        PokedexCache.moveNames.clear();
        PokedexCache.abilityNames.clear();
        PokedexCache.itemNames.clear();
        PokedexCache.typeNames.clear();
        PokedexCache.natureNames.clear();
        PokedexCache.locationNames.clear();
        PokedexCache.descriptions.clear();
        PokedexCache.pokedex.clear();
        PokedexCache.mega.clear();
        PokedexCache.gigantamax.clear();
        PokedexCache.formChanging.clear();

        // recreate runs onCreate again, which reads the locale just saved. APP_RESTART is the
        // action that restartReceiver and the receiver in PokedexApplication listen for.
        recreate();
        sendBroadcast(new Intent("APP_RESTART"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateThemeMessage updateThemeMessage) {
        // Stores the theme's value string, which onCreate matches against the ThemeMode values
        // after recreate.
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", updateThemeMessage.getTheme().value);

        recreate();
        sendBroadcast(new Intent("APP_RESTART"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(this.restartReceiver);
    }

    /**
     * Constant 0, also read by PokedexApplication.
     */
    public static final int STABLE = 0;
}
