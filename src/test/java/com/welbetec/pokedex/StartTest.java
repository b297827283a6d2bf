/*
 * Launches MainActivity under Robolectric at a fixed phone size. It checks what the first screen
 * shows and what launching does to stored values: the bottom navigation and its tabs, the
 * what's-new sheet, the privacy consent switch, the saved theme and language, and the session
 * count used for the review prompt. Each test adjusts the stored defaults and then calls launch,
 * which builds the activity, records its controller for teardown and idles the main looper. The
 * texts and nav helpers read the visible texts and the nav host's controller from that activity.
 * Teardown destroys every launched activity, rewrites the defaults and resets the process-wide
 * night mode.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

import app.download.state.UiUtils;

/** The app's start, tabs, what's new, privacy consent and the review prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {
    @Before
    public void storedDefaults() {
        // The stores outlive a test, so each test starts from the values a first launch sees.
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        // Consent true shows the main screen and the what's-new key true keeps its sheet closed. A
        // session count of 0 lets a test read exactly one launch's increment.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "default");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", "");
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        PreferenceStore.setInt(PromotionPreferenceStore.PROMOTION, "USER_SESSION_COUNT", 0);
    }

    /**
     * One test can launch more than once, as whatsNewShowsOnceAndNotAgain does; every controller
     * is kept so teardown destroys them all.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @After
    public void closeActivities() {
        // A live activity from an earlier test would still take AppCompat's night-mode changes.
        for (ActivityController<MainActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        // Rewriting the defaults after the test as well as before leaves the stores at
        // first-launch values for whatever runs next, including other test classes.
        storedDefaults();
        // The default night mode is static AppCompatDelegate state, so without this reset the dark
        // mode set by the theme test would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        // Idling runs the work posted during startup, so a test sees the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static List<String> texts(MainActivity activity) {
        // Idles before reading, so the texts reflect a tab change or click made just before.
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    static NavController nav(MainActivity activity) {
        // The nav host is a child of the fragment tagged "MainFragment".
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    @Test
    public void launchShowsTheBottomNavigationWithThePokedexTabFirst() {
        MainActivity activity = launch();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pokédex", "Common info", "Battle info", "More")));
        assertEquals(R.id.pokedex_pokedexfragment, nav(activity).getCurrentDestination().getId());
        // The session count goes from 0 to 1 on this one launch.
        assertEquals(1, PreferenceStore.getInt(PromotionPreferenceStore.PROMOTION, "USER_SESSION_COUNT", 0));
    }

    @Test
    public void eachTabShowsItsScreen() {
        MainActivity activity = launch();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        // Bottom-bar item ids are the nav destinations' ids, so selecting an item lands on the
        // destination with the same id, as the last assertion checks.
        bar.setSelectedItemId(R.id.pokedex_battleinfofragment);
        assertTrue(texts(activity).contains("Type effectiveness"));
        bar.setSelectedItemId(R.id.pokedex_morecontentfragment);
        assertTrue(texts(activity).contains("Saved Pokémon"));
        bar.setSelectedItemId(R.id.pokedex_commoninfofragment);
        assertTrue(texts(activity).contains("Egg groups"));
        assertEquals(R.id.pokedex_commoninfofragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void whatsNewShowsOnceAndNotAgain() {
        // Stored as false, the key makes this launch add the sheet under the tag
        // "CurrentUpdatesFragment" in MainFragment's child manager.
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, false);
        MainActivity first = launch();
        Fragment main = first.getSupportFragmentManager().findFragmentByTag("MainFragment");
        Fragment sheet = main.getChildFragmentManager().findFragmentByTag("CurrentUpdatesFragment");
        assertNotNull(sheet);
        assertTrue(UiDump.visibleTexts(sheet.requireView()).contains("What's new in 2.2"));

        MainActivity second = launch();
        Fragment again = second.getSupportFragmentManager().findFragmentByTag("MainFragment");
        // No sheet on the second launch shows the first launch changed the stored key.
        assertNull(again.getChildFragmentManager().findFragmentByTag("CurrentUpdatesFragment"));
    }

    @Test
    public void withConsentStoredFalseTheConsentScreenShowsAndAgreeLeadsToTheMainScreen() {
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", false);
        MainActivity activity = launch();
        // Without consent, the fragment tagged "MainFragment" is the consent screen. Agree
        // replaces it under the same tag with the real MainFragment and stores consent as true.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment") instanceof PrivacyConsentFragment);
        assertFalse(texts(activity).contains("Common info"));

        activity.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment") instanceof MainFragment);
        assertTrue(CorePreferenceStore.CORE.getBoolean("PRIVACY_CONSENT_ALLOWED_USER", false, null));
        assertTrue(texts(activity).contains("Common info"));
    }

    @Test
    public void aSavedThemeAndLanguageAreAppliedAtLaunch() {
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", "dark");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "de");
        MainActivity activity = launch();
        // The stored "dark" becomes AppCompat's default night mode and "de" the activity's first
        // locale, so its strings come from German resources ("Allgemeines").
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(texts(activity).contains("Allgemeines"));
    }

    @Test
    public void afterTwentySessionsTheReviewRequestFailsWithoutAStoreAndNothingShows() {
        // With a count of 25 and no review recorded, the launch still ends on the Pokédex tab and
        // USER_HAS_REVIEWED stays false.
        PreferenceStore.setInt(PromotionPreferenceStore.PROMOTION, "USER_SESSION_COUNT", 25);
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, "USER_HAS_REVIEWED", false);
        MainActivity activity = launch();
        assertFalse(PromotionPreferenceStore.PROMOTION.getBoolean("USER_HAS_REVIEWED", false, null));
        assertEquals(R.id.pokedex_pokedexfragment, nav(activity).getCurrentDestination().getId());
    }
}
