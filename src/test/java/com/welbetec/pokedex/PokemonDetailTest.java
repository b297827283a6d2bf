/*
 * Drives the app's Pokémon detail screen under Robolectric at a fixed phone size, starting from a
 * real MainActivity launch and going through the nav host to each tab, to the pages its chips,
 * images and lists open, and to the save button. Each UI test first calls open, which builds the
 * activity, waits for the Pokédex list, then navigates the nav host to the detail destination with
 * an "id" argument. The helpers then select tabs, tap texts in the view tree or in a dialog's own
 * window, and read back the visible texts, idling the main looper after each action so posted work
 * runs. The controller, activity and nav fields are set by open and used by every helper, so open
 * must come first in each UI test. The last two tests call the type damage table directly, without
 * any activity.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.databinding.PokemonDetailBinding2;
import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;
import app.settings.SavesPreferenceStore;

/** From the app's start: the real Pokémon detail screen, its tabs and pages; then its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PokemonDetailTest {
    /**
     * Set by open and torn down in closeTheActivity; a second open in one test replaces it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController nav;

    /**
     * Writes what a first launch needs so every detail test starts alike. Consent is given, so the
     * main screen appears rather than the consent screen. The what's-new key is set true, so its
     * sheet stays closed. Filter, types, sort and keyword are reset, so the list shows Bulbasaur,
     * which open waits for. The saved list is emptied, so the save test starts from nothing.
     * applicationRef is set first because the stores reach their Context through it.
     */
    @Before
    public void firstLaunchWithNothingSaved() {
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "default");
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", "NATIONAL_POKEDEX");
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_POKEMON_TYPES", "[]");
        PreferenceStore.setInt(CorePreferenceStore.CORE, "SELECTED_SORT", -1);
        PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", "");
        PreferenceStore.setString(SavesPreferenceStore.SAVES, "SAVED_POKEMON", "[]");
    }

    @After
    public void closeTheActivity() {
        // Ends the activity, so its screens' EventBus registrations can't answer the next test's messages.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Idling after destroy runs whatever the teardown posted to the main looper before the
        // next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and opens the detail of the Pokémon from the Pokédex tab; the About tab's texts. */
    private List<String> open(int id) {
        // setup() takes the activity through create, start and resume; waiting for "Bulbasaur"
        // makes sure the Pokédex list is on screen before navigating away from it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shown(t -> t.contains("Bulbasaur"));
        // The nav host sits inside the fragment tagged "MainFragment", the same lookup current()
        // repeats. Navigating with the "id" bundle opens the detail directly instead of tapping
        // through the list.
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        Bundle args = new Bundle();
        args.putInt("id", id);
        nav.navigate(R.id.pokedex_pokemondetailfragment, args);
        // "Height" is on the About tab, so the returned texts are that tab's once its content is
        // bound.
        return shown(t -> t.contains("Height"));
    }

    /** The shown fragment of the nav host. */
    private Fragment current() {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination on top: PokemonDetailFragment after
        // open, or the ability page after tapping its chip.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private PokemonDetailFragment detail() {
        // The cast throws ClassCastException if another destination is on top, so call this only
        // while the detail screen shows.
        return (PokemonDetailFragment) current();
    }

    /** Selects the tab (0 About, 1 Stats, 2 Evolution, 3 Moves) and returns the texts once they satisfy the condition. */
    private List<String> tab(int position, Predicate<List<String>> condition) {
        // An index past the last tab makes getTabAt return null, so select() throws.
        detail().binding.tabLayout.getTabAt(position).select();
        return shown(condition);
    }

    /** The visible texts once they satisfy the condition (or after 5 s, whatever they then are). */
    private List<String> shown(Predicate<List<String>> condition) {
        return UiDump.shownWhen(activity.getWindow().getDecorView(), condition);
    }

    private void tap(String text) {
        // The failure message lists every visible text, so a missing label shows what was on
        // screen instead. Idling afterwards lets the navigation or fragment change the tap started
        // finish before the next assertion.
        assertTrue("nothing to tap with " + text + " in " + shown(t -> true),
                UiClick.tapText(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        // performClick runs the listener at once, but work it posts, such as navigation or showing
        // a dialog, runs only when the looper idles.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(List<String> texts, String... expected) {
        // containsAll compares whole strings with equals, so "45" passes only if some view shows
        // exactly "45", not "145".
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
    }

    private void assertOpened(int destination, String key, Object id) {
        // The argument is compared with equals, so its type matters. The ability and egg-group
        // pages take the id as a String ("65", "1"), the Pokémon and move pages as an Integer (2,
        // 33). Passing the other type fails even with the same digits.
        assertEquals(destination, nav.getCurrentDestination().getId());
        assertEquals(id, nav.getCurrentBackStackEntry().getArguments().get(key));
    }

    @Test
    public void aboutTabShowsHeaderSizesAbilitiesEggGroupsGenderAndFlavorText() {
        List<String> texts = open(1);
        assertShown(texts, "#001", "Seed Pokémon", "About", "Stats", "Evolution", "Moves",
                "0.7m(27.6inch)", "6.9kg(15.2lb)", "Overgrow", "Chlorophyll", "Monster", "Grass", "12%", "88%");
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("A plant seed sits on its back")));
    }

    @Test
    public void collapsedHeaderKeepsItsBarWithTheStarOnScreen() {
        open(1);
        // Collapses without animation (second argument false), so one idle settles the layout.
        detail().binding.appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        Rect star = new Rect();
        // getGlobalVisibleRect returns false if no part of the star is visible. The width and
        // right-edge check then shows the star is neither zero-width nor pushed past the window's
        // right edge.
        assertTrue(activity.findViewById(R.id.btn_add_collections).getGlobalVisibleRect(star));
        assertTrue(star.toShortString(), star.width() > 0 && star.right <= activity.getWindow().getDecorView().getWidth());
        // The bar names the Pokémon beside its number.
        assertEquals("Bulbasaur", ((PokemonDetailBinding2) detail().binding).nameText.getText().toString());
        assertEquals("#001", ((PokemonDetailBinding2) detail().binding).dexNumberText.getText().toString());
    }

    @Test
    public void abilityAndEggGroupChipsOpenTheirDetail() {
        open(1);
        tap("Overgrow");
        assertOpened(R.id.pokedex_abilitydetailfragment, "id", "65");
        nav.popBackStack();
        // Waiting for "Monster" keeps the next tap from running before the About tab is back on
        // screen after going back.
        shown(t -> t.contains("Monster"));
        tap("Monster");
        assertOpened(R.id.pokedex_egggroupdetailfragment, "id", "1");
    }

    @Test
    public void statsTabShowsBaseStatsAndDamageTaken() {
        open(1);
        List<String> texts = tab(1, t -> t.contains("Damage taken"));
        // Bulbasaur's six base stats sum to 318. "1/4" is the Grass entry that
        // damageTakenByADualTypeMultipliesBothTypes derives for grass and poison.
        assertShown(texts, "HP", "45", "Sp. Atk", "65", "Total", "318", "Damage taken", "1/4");
        // "Height" missing shows the About page is off screen once the Stats tab is selected.
        assertFalse("shown: " + texts, texts.contains("Height"));
    }

    @Test
    public void evolutionTabShowsTheChainAndAMemberTapOpensThatPokemon() {
        open(1);
        List<String> texts = tab(2, t -> t.contains("Ivysaur"));
        assertShown(texts, "Bulbasaur", "Ivysaur", "Venusaur", "↓ Lv. 16", "↓ Lv. 32");
        tap("Ivysaur");
        // Tapping a member reopens the same detail destination, now with Integer id 2, and the
        // header then switches to #002.
        assertOpened(R.id.pokedex_pokemondetailfragment, "id", 2);
        assertShown(shown(t -> t.contains("#002")), "#002");
    }

    @Test
    public void movesTabListsTheLevelUpMovesAndAMoveTapOpensMoveDetail() {
        open(1);
        assertShown(tab(3, t -> t.contains("Tackle")), "Tackle", "Growl");
        tap("Tackle");
        // The move page takes its id as an Integer, here 33 for Tackle.
        assertOpened(R.id.pokedex_movedetailfragment, "id", 33);
    }

    /** The learn-method chips and the version-group sheet of the Moves tab choose the moves listed. */
    @Test
    public void movesFollowTheLearnMethodChipAndTheVersionGroupSheet() {
        open(1);
        tab(3, t -> t.contains("Tackle"));
        // The version-group row opens a sheet in its own dialog window, outside the activity's
        // decor view, which is why tapInSheet searches the dialog's window instead of using tap.
        click(detail().binding.moveFilterView.findViewById(R.id.layout_version_group));
        tapInSheet("Ultra Sun & Ultra Moon");
        // "Egg" is a learn-method chip on the detail screen itself, so plain tap finds it.
        tap("Egg");
        List<String> texts = shown(t -> t.contains("Amnesia"));
        assertShown(texts, "Amnesia", "Charm");
        // Tackle missing shows the list was replaced by the egg moves, not added to.
        assertFalse("shown: " + texts, texts.contains("Tackle"));

        click(detail().binding.moveFilterView.findViewById(R.id.layout_version_group));
        tapInSheet("Sword & Shield");
        tap("TM");
        texts = shown(t -> t.contains("TM11"));
        // Toxic is a machine move of other games only; the level column reads "No." for machines.
        assertShown(texts, "Solar Beam", "TM11", "Sunny Day", "TM34", "No.");
        assertFalse("shown: " + texts, texts.contains("Toxic"));
    }

    /** The dialog or sheet the detail screen shows. */
    private DialogFragment dialog() {
        // Idling first lets a dialog requested by the last click attach before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the detail fragment's child fragments are searched, so a dialog shown by another
        // destination or by the activity is not found here.
        for (Fragment f : detail().getChildFragmentManager().getFragments()) {
            // A DialogFragment still held by the manager whose dialog is no longer showing is
            // skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog open");
    }

    private void tapInSheet(String text) {
        // dialog() throws AssertionError when no sheet is showing, so tapping with nothing open
        // fails at this point.
        View root = dialog().requireDialog().getWindow().getDecorView();
        assertTrue("shown: " + UiDump.visibleTexts(root), UiClick.tapText(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveAddsToTheCollectionAndSavingAgainOpensTheSavedList() {
        open(1);
        View save = activity.findViewById(R.id.btn_add_collections);
        // The first press of the star stores id 1 and shows a message with an Edit action.
        click(save);
        assertTrue(SavesPreferenceStore.SAVES.containsId(1));
        assertShown(shown(t -> t.contains("Added to your collection")), "Added to your collection", "Edit");
        tap("Edit");
        assertEquals(R.id.pokedex_savedpokemonfragment, nav.getCurrentDestination().getId());

        // Back on the detail with id 1 already saved, the same star opens the saved list instead.
        // The stored list still holds one entry, so a second press adds no duplicate.
        nav.popBackStack();
        shown(t -> t.contains("Height"));
        click(activity.findViewById(R.id.btn_add_collections));
        assertEquals(R.id.pokedex_savedpokemonfragment, nav.getCurrentDestination().getId());
        assertEquals(1, SavesPreferenceStore.SAVES.getSavedPokemon().length());
    }

    /** The image beside a label of the About tab (the Mega form's, the Gigantamax form's). */
    private View imageBeside(String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case.
        // isShown skips hidden copies, and the first visible one wins.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                // Takes the label's parent and returns its child at index 1 as the image; any
                // other layout gives the wrong view or throws.
                return ((android.view.ViewGroup) view.getParent()).getChildAt(1);
            }
        }
        throw new AssertionError("no " + label);
    }

    @Test
    public void megaOpensItsDetailAndOtherFormOpensTheFormChangingPage() {
        open(3);
        click(imageBeside("Mega evolution"));
        // The Mega image opens another detail destination with Integer id 10033.
        assertOpened(R.id.pokedex_pokemondetailfragment, "id", 10033);
        List<String> texts = shown(t -> t.contains("Thick Fat"));
        assertTrue("shown: " + texts, texts.contains("Thick Fat") && texts.stream().anyMatch(t -> t.contains("Mega-Bisaflor")));

        // A second open builds a fresh activity for id 351 and replaces the controller, activity
        // and nav fields.
        open(351);
        tap("Other form");
        assertEquals(R.id.pokedex_pokemonformchangingfragment, nav.getCurrentDestination().getId());
        texts = shown(t -> t.stream().anyMatch(s -> s.contains("Castform")));
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("Castform")));
        // A form's detail and back: the page shows each form once, as before.
        String form = texts.stream().filter(t -> t.contains("Castform")).findFirst().get();
        // The form-changing page is Compose content, so the form is clicked through the semantics
        // tree with ComposeClick rather than tapText.
        assertTrue(ComposeClick.clickText(activity.getWindow().getDecorView(), form));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.pokedex_pokemondetailfragment, nav.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Comparing the whole list, in order, before and after going back is what shows no form
        // was added or repeated.
        assertEquals(texts, shown(t -> t.stream().anyMatch(s -> s.contains("Castform"))));
    }

    @Test
    public void genderDifferencesPageOpensFromTheAboutTabWithItsTips() {
        List<String> texts = open(3);
        assertShown(texts, "Mega evolution", "Gigantamax", "Gender differences");
        tap("Gender differences");
        // The gender-differences page takes the Pokémon id as an Integer (3).
        assertOpened(R.id.pokedex_genderdifferencesfragment, "id", 3);
        assertShown(shown(t -> t.contains("Gender differences")), "Gender differences");
        click(current().requireView().findViewById(R.id.btn_tips));
        // The tips dialog is taken as the page's first child fragment, and its texts are read from
        // the dialog's own window.
        DialogFragment tips = (DialogFragment) current().getChildFragmentManager().getFragments().get(0);
        texts = UiDump.visibleTexts(tips.requireDialog().getWindow().getDecorView());
        assertShown(texts, "The female has a large seed in the middle of the flower on its back.");
    }

    @Test
    public void homeImagesButtonOpensTheDialog() {
        open(25);
        click(activity.findViewById(R.id.btn_show_home_image));
        // The dialog is found through dialog() and its title read from its own window.
        assertShown(UiDump.visibleTexts(dialog().requireDialog().getWindow().getDecorView()), "HOME images");
    }

    // Rules

    @Test
    public void damageTakenByADualTypeMultipliesBothTypes() {
        // computeAttackedList returns one string per PokemonType in ordinal order, so its size
        // equals the number of types and each type's entry is read by its ordinal.
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("grass", "poison"));
        assertEquals(PokemonType.values().length, table.size());
        // The two types' multipliers are multiplied together. Fire is 2 × 1 → "2". Grass is
        // resisted by both types, 1/2 × 1/2 → "1/4". Ground is resisted by Grass and super
        // effective on Poison, 1/2 × 2 → "1".
        assertEquals("2", table.get(PokemonType.FIRE.ordinal()));
        assertEquals("2", table.get(PokemonType.PSYCHIC.ordinal()));
        assertEquals("1/4", table.get(PokemonType.GRASS.ordinal()));
        assertEquals("1/2", table.get(PokemonType.WATER.ordinal()));
        assertEquals("1", table.get(PokemonType.GROUND.ordinal()));
    }

    @Test
    public void damageTakenByASingleTypeShowsImmunities() {
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("normal"));
        // An immunity (×0) shows as "-", here Ghost against Normal; Fighting against Normal shows
        // "2".
        assertEquals("-", table.get(PokemonType.GHOST.ordinal()));
        assertEquals("2", table.get(PokemonType.FIGHTING.ordinal()));
        assertEquals("1", table.get(PokemonType.FIRE.ordinal()));
    }
}
