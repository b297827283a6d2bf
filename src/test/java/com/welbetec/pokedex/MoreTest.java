/*
 * Exercises the More tab under Robolectric: saved Pokémon rows with pin, delete, drag reorder and
 * the one-time swipe guide, then the settings screen's switches, links, dialogs, and language,
 * theme and icon choices, then the support page and its purchase query listener. Each test starts
 * from first-run values in the preference stores, builds MainActivity, switches to the More tab,
 * taps rows through ComposeClick and reads visible texts through UiDump. Each controller a test
 * builds is recorded in launched so the After step can destroy the ones still alive, including the
 * second activity a language restart creates. It then drains the main looper, rewrites the
 * defaults and resets the process-wide night mode.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.download.state.PurchaseQueryListener;
import app.download.state.UiUtils;
import app.mivabex.MivaBexItemClick;
import app.saved.SavedPokemonActionHandler;
import app.saved.SavedPokemonFragmentRef;
import app.saved.SavedPokemonSwipeCallback;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;
import app.settings.SavesPreferenceStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment;
import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;

import pokedex.ui.PokedexSingleAdapter;

/** From the More tab: saved Pokémon, settings, support us. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreTest {
    /**
     * Every controller a test has built, in order. The language test adds a second one.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();
    /**
     * The activity the helpers act on. It is replaced when a test builds a new one after a
     * restart.
     */
    private MainActivity activity;

    @Before
    public void storedDefaults() {
        // The stores outlive a test in this process: start each from the values of a first run.
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        // Consent allowed, default locale and an empty theme mode give each test the same starting
        // language and theme.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "default");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_THEME_MODE", "");
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", "NATIONAL_POKEDEX");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_POKEMON_TYPES", "[]");
        PreferenceStore.setInt(CorePreferenceStore.CORE, "SELECTED_SORT", -1);
        PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", "");
        // With the seen flag false, the saved list shows its swipe guide on its first open, as the
        // saved-Pokémon test expects.
        PreferenceStore.setBoolean(SavesPreferenceStore.SAVES, "SEEN_SWIPE_GUILD", false);
        // An empty saved list, unless a test writes its own before starting.
        PreferenceStore.setString(SavesPreferenceStore.SAVES, "SAVED_POKEMON", "[]");
        // Both display switches start on, so the settings test can see them turned off in the
        // stored values.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SHOW_NATIONAL_POKEDEX_CAPSULE", true);
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SHOW_COMPACT_VIEW", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_APP_ICON", "Original");
        // Not purchased, so the support page starts without thanks.
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, "USER_HAS_PURCHASED", false);
    }

    @After
    public void closeActivities() {
        // A live activity would still take the next test's locale and theme messages.
        for (ActivityController<MainActivity> controller : launched) {
            // Only activities that are not destroyed yet are taken down.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Run what Compose queued on the main looper: Robolectric drops it between tests, and its
        // dispatcher, still marked as scheduled, would then never run again in this JVM.
        idle();
        // Rewritten after the activities are gone, so values a test stored do not carry into the
        // next test.
        storedDefaults();
        // AppCompatDelegate's default night mode is static, so a Dark choice would otherwise carry
        // into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Starts the app and selects the More tab. */
    private void startOnTheMoreTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        activity = controller.get();
        // Lets the first screen settle before the tab switch.
        idle();
        tab(R.id.pokedex_morecontentfragment);
    }

    private void tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(id);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts once they satisfy the condition (or after 5 s, whatever they then are). */
    private List<String> shown(Predicate<List<String>> condition) {
        return UiDump.shownWhen(activity.getWindow().getDecorView(), condition);
    }

    private List<String> texts() {
        // Idles first so the texts reflect everything queued so far.
        idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private void tap(String text) {
        // The failure message includes the visible texts.
        assertTrue("no row " + text + " in " + texts(), ComposeClick.clickText(activity.getWindow().getDecorView(), text));
        idle();
    }

    private NavController nav() {
        // Uses the same MainFragment and nav host path as current(), but returns the NavController
        // for destination checks and popBackStack.
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        return ((NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private Fragment current() {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        Fragment host = main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private void assertShown(String... expected) {
        List<String> texts = shown(t -> t.containsAll(Arrays.asList(expected)));
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
    }

    /**
     * Turns the stored list into its ids in stored order, with "p" after each pinned one. For
     * example, [{id:25},{id:1,isPined:true}] gives "25 1p ", and trim drops the final space to
     * give "25 1p".
     */
    private static String savedIds() throws Exception {
        JSONArray saved = SavesPreferenceStore.SAVES.getSavedPokemon();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < saved.length(); i++) {
            ids.append(saved.getJSONObject(i).getInt("id")).append(saved.getJSONObject(i).optBoolean("isPined") ? "p " : " ");
        }
        return ids.toString().trim();
    }

    @Test
    public void savedPokemonRowsPinDeleteAndReorderAreStoredAndTheSwipeGuideShowsOnce() throws Exception {
        // Ids 1 and 4 have no isPined key and 25 has it false. optBoolean reads all three as
        // unpinned, so the start is "1 4 25".
        PreferenceStore.setString(SavesPreferenceStore.SAVES, "SAVED_POKEMON",
                "[{\"id\":1,\"index\":1},{\"id\":4,\"index\":4},{\"id\":25,\"index\":25,\"isPined\":false}]");
        startOnTheMoreTab();
        tap("Saved Pokémon");
        // The guide is attached on the first visit, and the seen flag is already stored by then.
        assertNotNull(current().getChildFragmentManager().findFragmentByTag("SwipeGuideDialog"));
        assertTrue(SavesPreferenceStore.SAVES.getBoolean("SEEN_SWIPE_GUILD", false, null));
        assertShown("Saved Pokémon", "#001", "Bulbasaur", "#004", "Charmander", "#025", "Pikachu");

        SavedPokemonFragment saved = (SavedPokemonFragment) current();
        RecyclerView list = saved.recyclerView;
        // Built directly around the fragment's adapter, so the swipe and drag callbacks can be
        // called without touch gestures.
        SavedPokemonSwipeCallback swipe = new SavedPokemonSwipeCallback(saved.adapter, new SavedPokemonFragmentRef(saved), new SavedPokemonActionHandler(saved, 2));
        // Swipe right pins (the pin icon shows), swipe left deletes.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        idle();
        // Pinning position 0 (Bulbasaur) marks id 1 and keeps the order, giving "1p 4 25".
        assertEquals("1p 4 25", savedIds());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_push_pin).getVisibility());
        // Position 1 is now Charmander. Deleting it leaves "1p 25" and removes its row.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        idle();
        assertEquals("1p 25", savedIds());
        assertFalse(texts().contains("Charmander"));
        // A drag shows the sorting hint; the new order is stored on drop.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        swipe.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        assertEquals(View.VISIBLE, saved.sortingHintLayout.getVisibility());
        // Moving row 0 onto row 1 swaps Bulbasaur and Pikachu. After clearView the stored order is
        // "25 1p", with the pin kept on its entry.
        swipe.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        swipe.clearView(list, first);
        idle();
        assertEquals("25 1p", savedIds());
        assertEquals(View.GONE, saved.sortingHintLayout.getVisibility());

        // Leaving and reopening the screen checks the seen flag: no guide dialog is attached the
        // second time.
        nav().popBackStack();
        idle();
        tap("Saved Pokémon");
        assertNull(current().getChildFragmentManager().findFragmentByTag("SwipeGuideDialog"));
    }

    @Test
    public void settingsSwitchesAreStoredAndThePokedexListFollowsThem() {
        startOnTheMoreTab();
        tap("Settings");
        assertShown("Settings", "General", "Display language", "English", "Theme", "Automatic", "Preference",
                "Show the national Pokédex tag", "Compact view", "Change icon", "Download image assets", "Advanced",
                "Privacy statement", "Disclaimer", "Open-source licences", "About us", "Release notes", "Version", "2.2.2312241229");
        // Each tap flips a switch that storedDefaults turned on, so both stored values read false
        // afterwards.
        tap("Show the national Pokédex tag");
        tap("Compact view");
        assertFalse(CorePreferenceStore.CORE.getBoolean("SHOW_NATIONAL_POKEDEX_CAPSULE", true, null));
        assertFalse(CorePreferenceStore.CORE.getBoolean("SHOW_COMPACT_VIEW", true, null));

        // Back on the Pokédex tab, the list must drop the National Pokédex tag, and its adapter
        // must be a PokedexSingleAdapter now that compact view is off.
        tab(R.id.pokedex_pokedexfragment);
        List<String> texts = shown(t -> t.contains("Venusaur"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bulbasaur", "Ivysaur", "Venusaur")));
        assertFalse(texts.contains("National Pokédex"));
        assertTrue(((PokedexFragment) current()).binding.pokemonList.getAdapter() instanceof PokedexSingleAdapter);
    }

    @Test
    public void everySettingsRowShowsItsIcon() {
        startOnTheMoreTab();
        tap("Settings");
        assertShown("About us");
        View root = activity.getWindow().getDecorView();
        // Theme has its own drawable; the others an IconType icon, which puts their titles in line with it.
        float left = UiDump.textLeft(root, "Theme");
        for (String row : new String[]{"Display language", "Show the national Pokédex tag", "Download image assets",
                "Privacy statement", "Disclaimer", "Open-source licences", "About us"}) {
            assertEquals(row, left, UiDump.textLeft(root, row), 0.5f);
        }
    }

    @Test
    public void settingsLinksAndDialogs() {
        startOnTheMoreTab();
        tap("Settings");
        Application app = RuntimeEnvironment.getApplication();
        tap("Privacy statement");
        // Robolectric records started activities instead of launching them. getNextStartedActivity
        // takes the next recorded intent, so each check follows its own tap.
        assertEquals("https://www.termsfeed.com/live/PRIVACY_POLICY_ID", shadowOf(app).getNextStartedActivity().getDataString());
        tap("Open-source licences");
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap("Disclaimer");
        // The disclaimer and updates dialogs are child fragments of the settings destination,
        // found by tag.
        assertNotNull(current().getChildFragmentManager().findFragmentByTag("DisclaimerFragment"));
        tap("Version");
        assertNotNull(current().getChildFragmentManager().findFragmentByTag("CurrentUpdatesFragment"));
        tap("Download image assets");
        // The download row ends in a toast here, checked by its exact text.
        assertEquals("Image assets need the Play Store, which is not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLanguageOrThemeChoiceRestartsTheAppInIt() {
        startOnTheMoreTab();
        tap("Settings");
        tap("Display language");
        assertEquals(R.id.pokedex_displaylanguagesettingsfragment, destination());
        assertShown("Display language", "Deutsch", "English");
        tap("Deutsch");
        // Choosing Deutsch stores "de" and starts MainActivity again. Robolectric only records
        // that intent, so the test builds the new activity from it.
        assertEquals("de", CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default"));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        // Tracked in launched like the first activity, so the After step closes both.
        launched.add(controller);
        activity = controller.get();
        // The list's names are reloaded in German, and the More tab's rows are German too.
        assertShown("Allgemeines", "Mehr", "Bisasam");
        tab(R.id.pokedex_morecontentfragment);
        assertShown("Gespeicherte Pokémon", "Einstellungen", "Unterstütze uns");

        // English is stored again before a fresh start, so the theme part of the test finds
        // English row titles.
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "en");
        startOnTheMoreTab();
        tap("Settings");
        tap("Theme");
        assertEquals(R.id.pokedex_themesettingsfragment, destination());
        assertShown("Light", "Dark", "Automatic");
        tap("Dark");
        assertEquals("dark", CorePreferenceStore.CORE.getString(null, "SELECTED_THEME_MODE", ""));
        // The choice is stored as "dark" and applied to the process-wide night mode, which
        // closeActivities resets.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void changeIconStoresTheChoiceAndSwitchesTheLauncherAlias() {
        startOnTheMoreTab();
        tap("Settings");
        tap("Change icon");
        assertEquals(R.id.pokedex_appiconfragment, destination());
        RecyclerView icons = current().requireView().findViewById(R.id.recyclerView);
        // Clicks the container of the icon at adapter position 1. This must store RJVersion,
        // enable alias A and disable the MainActivity component.
        icons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_app_icon_container).performClick();
        idle();
        assertEquals("RJVersion", CorePreferenceStore.CORE.getString(null, "SELECTED_APP_ICON", "Original"));
        PackageManager pm = activity.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "com.welbetec.pokedex.MainActivityAliasA")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "com.welbetec.pokedex.MainActivity")));
        // The app restarts through the chosen alias.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The restart intent names the alias that has just been enabled.
        assertEquals("com.welbetec.pokedex.MainActivityAliasA", restart.getComponent().getClassName());
    }

    @Test
    public void supportUsEndsUnpaidWithoutAStoreAndThanksOnlyForARecordedPurchase() {
        startOnTheMoreTab();
        tap("Support us");
        assertShown("Support us", "Google Play", "Alipay", "WeChat Pay", "buymeacoffee.com");
        // The support text is markdown, shown rendered (no emphasis marks).
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Pocket Gallery is an independently developed")));
        tap("Google Play");
        // Cast so that purchasedState can be read directly.
        MivaBexFragment support = (MivaBexFragment) current();
        // The billing client finds no Play Store: nothing is paid and no thanks show.
        assertFalse(support.purchasedState.getValue());
        // The stored flag stays false, so a later visit would not show thanks either.
        assertFalse(PromotionPreferenceStore.PROMOTION.getBoolean("USER_HAS_PURCHASED", false, null));
        assertFalse(texts().contains("Thank you for your support!"));
        tap("Alipay");
        assertEquals("https://project-site.example/pages/support-us/alipay/",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A purchase recorded by the purchase query (given here by the test) shows the thanks.
        new MivaBexItemClick(support, 4).invoke(true);
        assertShown("Thank you for your support!");
        assertTrue(PromotionPreferenceStore.PROMOTION.getBoolean("USER_HAS_PURCHASED", false, null));
        // The recorded purchase still shows on the next visit.
        nav().popBackStack();
        idle();
        tap("Support us");
        assertShown("Thank you for your support!");
    }

    @Test
    public void purchaseQueryCountsOnlyACompletedPurchaseFromAnAnsweringStore() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        // Collects the listener's answers in order, one for each response below.
        PurchaseQueryListener listener = new PurchaseQueryListener(paid -> answers.add(paid));
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        BillingResult unavailable = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE).build();
        // Purchases are built from JSON holding only a state and a token, and the empty second
        // argument is the signature.
        Purchase completed = new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        Purchase pending = new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"t\"}", "");
        // Four responses follow: an unavailable store, OK with no purchases, OK with only the
        // pending purchase, and OK with the completed one. Only the last must answer true.
        listener.onQueryPurchasesResponse(unavailable, new ArrayList<>());
        listener.onQueryPurchasesResponse(ok, new ArrayList<>());
        listener.onQueryPurchasesResponse(ok, new ArrayList<>(Arrays.asList(pending)));
        listener.onQueryPurchasesResponse(ok, new ArrayList<>(Arrays.asList(completed)));
        assertEquals(Arrays.asList(false, false, false, true), answers);
    }
}
