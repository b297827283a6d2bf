/*
 * Robolectric tests that launch MainActivity and drive the Pokédex tab through its real views,
 * checking the list layout, search, the region, type and sort sheets, their capsules, the
 * scroll-to-top message and a card tap. Each test stores its starting preferences first, then
 * calls launch(), which builds the activity and waits for the list to load. The helpers reach the
 * PokedexFragment through MainFragment's nav host and find the open sheet or a capsule. They idle
 * the main looper after each click, so posted work has run before anything is asserted. Teardown
 * destroys the activity and runs what is still queued.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.message.RVOnClickItemMessage;
import com.welbetec.pokedex.message.RVScrollToTopMessage;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;
import pokedex.ui.PokedexGridAdapter;
import pokedex.ui.PokedexSingleAdapter;

/** From the app's start: the Pokédex tab's list, search, sheets, capsules and card tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PokedexScreenTest {
    /**
     * Kept as a field so launch() can destroy the previous activity before a relaunch, and so
     * teardown can always end the last one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Every launch starts from the same stored state: the national list, no types, sort -1 (dex
     * order, as PokedexTest checks), a blank keyword and the compact grid. A test changes a value
     * only before it calls launch() again.
     */
    @Before
    public void firstLaunchWithNoSelection() {
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "default");
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", "NATIONAL_POKEDEX");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_POKEMON_TYPES", "[]");
        PreferenceStore.setInt(CorePreferenceStore.CORE, "SELECTED_SORT", -1);
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SELECTED_ASCENDING", false);
        PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", "");
        // True gives the PokedexGridAdapter, and false gives PokedexSingleAdapter, as the first
        // test checks after relaunching.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SHOW_COMPACT_VIEW", true);
    }

    @After
    public void runWhatComposeQueued() {
        // Ends the activity, so its screens' EventBus registrations can't answer the next test's messages.
        controller.pause().stop().destroy();
        // Robolectric drops the main looper's messages between tests; Compose's dispatcher, still
        // marked as scheduled, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Destroys any earlier activity first, so only one live activity exists. In the first test
     * this is what lets the second launch pick up the changed preference. setup() drives the new
     * activity to resumed, and waiting for Bulbasaur means the list has loaded before a test
     * starts.
     */
    private void launch() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shown(t -> t.contains("Bulbasaur"));
    }

    /** The visible texts once they satisfy the condition (or after 5 s, whatever they then are). */
    private List<String> shown(Predicate<List<String>> condition) {
        return UiDump.shownWhen(activity.getWindow().getDecorView(), condition);
    }

    /**
     * Walks MainFragment → nav host → primary navigation fragment; the cast fails if the nav
     * host's current destination is anything other than the Pokédex list.
     */
    private PokedexFragment pokedex() {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (PokedexFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idles first so a sheet shown by the last click has created its view. It returns the first
     * DialogFragment child that has a view, and fails when no such child exists.
     */
    private View sheet() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : pokedex().getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no sheet open");
    }

    /**
     * Idles before the lookup so the rows are laid out; findViewHolderForAdapterPosition gives
     * null for a position that is not laid out, and the click would then throw.
     */
    private void clickRow(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at the capsule list's attached children and returns the card_container of the
     * first child whose visible texts include the text. It fails when no child matches.
     */
    private View capsule(String text) {
        RecyclerView capsules = pokedex().binding.dismissView.recyclerView;
        for (int i = 0; i < capsules.getChildCount(); i++) {
            View item = capsules.getChildAt(i);
            if (UiDump.visibleTexts(item).contains(text)) {
                return item.findViewById(R.id.card_container);
            }
        }
        throw new AssertionError("no capsule " + text);
    }

    @Test
    public void listShowsTheSamplePokemonAsCardsOrInOneColumn() {
        launch();
        List<String> texts = shown(t -> t.contains("Pikachu"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("National Pokédex", "#001", "Bulbasaur", "Grass", "Poison", "Ivysaur", "#025")));
        assertTrue(pokedex().binding.pokemonList.getAdapter() instanceof PokedexGridAdapter);
        // Pikachu's Electric chip: its label reads on the chip's pale yellow (contrast at least 4.5:1).
        ArrayList<View> electric = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(electric, "Electric", View.FIND_VIEWS_WITH_TEXT);
        TextView label = (TextView) electric.get(0);
        // The chip colour is the background tint of the label's parent view, not of the label
        // itself.
        int chip = ((View) label.getParent()).getBackgroundTintList().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), chip) >= 4.5);

        // Changed between two launches, so the second activity starts with the single-column list.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SHOW_COMPACT_VIEW", false);
        launch();
        assertTrue(pokedex().binding.pokemonList.getAdapter() instanceof PokedexSingleAdapter);
        assertTrue(shown(t -> t.contains("Venusaur")).containsAll(Arrays.asList("Bulbasaur", "Ivysaur", "Venusaur")));
    }

    @Test
    public void searchNarrowsTheListAndCancelClearsIt() {
        launch();
        EditText field = activity.findViewById(R.id.et_search_bar);
        field.requestFocus();
        // The field takes focus first, as it would for a typed search; waiting for Charmander to
        // disappear shows that the filter has applied.
        field.setText("saur");
        List<String> texts = shown(t -> !t.contains("Charmander"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bulbasaur", "Ivysaur", "Venusaur")));
        assertFalse(texts.contains("Charmander"));
        // Cancel must both empty the field and bring the full list back.
        click(activity.findViewById(R.id.tv_cancel));
        assertEquals("", field.getText().toString());
        assertTrue(shown(t -> t.contains("Charmander")).contains("Charmander"));
    }

    @Test
    public void regionSheetNarrowsTheListAndItsCapsuleReopensIt() {
        launch();
        click(activity.findViewById(R.id.fab_region));
        clickRow(sheet(), R.id.recyclerView, 3); // Hoenn
        // Waits for Bulbasaur to leave the list, because the Hoenn list replaces the national one.
        List<String> texts = shown(t -> !t.contains("Bulbasaur"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hoenn", "Treecko", "Ralts", "Castform")));
        assertFalse(texts.contains("Bulbasaur"));
        // The region capsule reopens its sheet instead of clearing the filter, unlike the type and
        // sort capsules below.
        click(capsule("Hoenn"));
        assertTrue(UiDump.visibleTexts(sheet()).contains("Region and form"));
    }

    @Test
    public void typeSheetNarrowsTheListAndItsCapsuleClearsIt() {
        launch();
        click(activity.findViewById(R.id.fab_type));
        View sheet = sheet();
        RecyclerView types = sheet.findViewById(R.id.recyclerView);
        // Type rows sit at their PokemonType ordinal, and the click goes to the row's
        // iv_background view; nothing applies until confirm.
        click(types.findViewHolderForAdapterPosition(PokemonType.FIRE.ordinal()).itemView.findViewById(R.id.iv_background));
        click(sheet.findViewById(R.id.btn_confirm));
        List<String> texts = shown(t -> !t.contains("Bulbasaur"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Charmander", "Fire")));
        assertFalse(texts.contains("Bulbasaur"));
        click(capsule("Fire"));
        assertTrue(shown(t -> t.contains("Bulbasaur")).contains("Bulbasaur"));
    }

    @Test
    public void sortSheetOrdersByAStatBothWaysAndItsCapsuleClearsIt() {
        launch();
        click(activity.findViewById(R.id.fab_sort));
        // The sort sheet's rows follow Stats positions, so SPEED's position picks the Speed row.
        clickRow(sheet(), R.id.recyclerView, Stats.SPEED.getPosition());
        click(sheet().findViewById(R.id.layout_descend));
        click(sheet().findViewById(R.id.btn_confirm));
        // Descending by speed puts Pikachu first; the predicate waits until Pikachu comes before
        // Bulbasaur.
        List<String> texts = shown(t -> t.indexOf("Pikachu") >= 0 && t.indexOf("Pikachu") < t.indexOf("Bulbasaur"));
        assertTrue(texts.toString(), texts.indexOf("Pikachu") < texts.indexOf("Treecko"));
        // The active sort shows as a "Speed" capsule, which is clicked at the end.
        assertTrue(texts.contains("Speed"));

        click(activity.findViewById(R.id.fab_sort));
        clickRow(sheet(), R.id.recyclerView, Stats.SPEED.getPosition());
        click(sheet().findViewById(R.id.layout_ascend));
        click(sheet().findViewById(R.id.btn_confirm));
        // Ascending reverses the order: Snorlax moves ahead of Bulbasaur and of Pikachu.
        texts = shown(t -> t.indexOf("Snorlax") >= 0 && t.indexOf("Snorlax") < t.indexOf("Bulbasaur"));
        assertTrue(texts.toString(), texts.indexOf("Snorlax") < texts.indexOf("Pikachu"));

        // Clearing the capsule restores dex order, so Bulbasaur comes before Snorlax again.
        click(capsule("Speed"));
        texts = shown(t -> t.indexOf("Bulbasaur") >= 0 && t.indexOf("Bulbasaur") < t.indexOf("Snorlax"));
        assertTrue(texts.toString(), texts.indexOf("Bulbasaur") < texts.indexOf("Snorlax"));
    }

    @Test
    public void scrollToTopBringsTheFirstCardBack() {
        launch();
        RecyclerView list = pokedex().binding.pokemonList;
        // Position 11 is the last of the twelve national entries, so the first card is off screen
        // before the message is posted.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent on the default EventBus, the same way the app's own code would send it; the screen
        // must answer by scrolling its list back to position 0.
        EventBus.getDefault().post(new RVScrollToTopMessage());
        shown(t -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /**
     * JUnit makes a new test instance per test, so this list starts empty for each one.
     */
    private final List<Integer> opened = new ArrayList<>();

    /**
     * Uses EventBus's default POSTING mode, so the id is recorded on the posting thread while
     * click() runs.
     */
    @Subscribe
    public void onReceiveMessage(RVOnClickItemMessage message) {
        opened.add(message.getId());
    }

    /** The card opens the detail of its Pokémon, with its id. */
    @Test
    public void tappingACardOpensThatPokemonsDetail() {
        launch();
        RecyclerView list = pokedex().binding.pokemonList;
        NavController nav = NavHostFragment.findNavController(pokedex());
        // Registered only around the click, and unregistered in finally, so a failed click cannot
        // leave this object on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // Position 5 of the national list is Pikachu (#025), hence the single id 25 expected
            // below.
            click(list.findViewHolderForAdapterPosition(5).itemView);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Arrays.asList(25), opened);
        // Lets the navigation run before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.pokedex_pokemondetailfragment, nav.getCurrentDestination().getId());
        assertEquals(25, nav.getCurrentBackStackEntry().getArguments().getInt("id"));
        // The detail screen: header (genus, number, tabs) and the About tab's data.
        List<String> detail = shown(t -> t.contains("Height"));
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("Mouse Pokémon", "#025", "About", "Stats", "Evolution", "Moves", "Height")));
    }
}
