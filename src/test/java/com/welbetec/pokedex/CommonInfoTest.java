/*
 * Drives the app's Common info tab under Robolectric by tapping visible texts and reading them
 * back, to check that each category row opens its list and that list rows open detail screens.
 * Before each test, fixed preference values are written, a fresh MainActivity is built, the test
 * waits for Bulbasaur on the Pokédex tab and then switches tabs. The After step destroys the
 * activity and drains the main looper. The helpers share the activity field. tap and back idle the
 * main looper after they act, shown polls the view tree's texts until a condition holds, and
 * current follows the MainFragment, nav host and primary fragment chain that search and pick rely
 * on.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.model.CommonInfoType;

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

import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

/** The Common info tab: each row opens its list, the lists open their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CommonInfoTest {
    /**
     * Kept so the After step can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startOnTheCommonInfoTab() {
        // Set first, before the preference writes and the activity build that follow it.
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        // Stored values outlive a test in this process, so each run rewrites them: consent
        // allowed, default locale, the updates key set, the national filter and an empty search
        // keyword.
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_LOCALE", "default");
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", "NATIONAL_POKEDEX");
        PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", "");
        // setup() runs the activity through create, start, resume and visible, so the first screen
        // exists before the waits below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The Pokédex tab's load also fills the cache the detail lists find their Pokémon in.
        assertShown("Bulbasaur");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.pokedex_commoninfofragment);
        // Waiting for three category rows confirms that the tab switch has finished before any
        // test taps.
        assertShown("Moves", "Natures", "Galar");
    }

    @After
    public void runWhatComposeQueued() {
        // Ends the activity, so its screens' EventBus registrations can't answer the next test's messages.
        controller.pause().stop().destroy();
        // Robolectric drops the main looper's messages between tests; Compose's dispatcher, still
        // marked as scheduled, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts once they satisfy the condition (or after 10 s, whatever they then are). */
    private List<String> shown(Predicate<List<String>> condition) {
        return UiDump.shownWhen(activity.getWindow().getDecorView(), condition, 1000);
    }

    /**
     * Waits for all expected texts, then asserts again so that a timeout fails with the whole
     * visible list in the message. The texts are returned for the order checks that use indexOf.
     */
    private List<String> assertShown(String... expected) {
        List<String> texts = shown(t -> t.containsAll(Arrays.asList(expected)));
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
        return texts;
    }

    /**
     * Idles before tapping so queued layout and recomposition have run and the target exists.
     * Idles afterwards so the tap's navigation or state change has happened before the caller
     * checks.
     */
    private void tap(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // On failure, the message lists what the screen held.
        assertTrue("no " + text + " in " + UiDump.visibleTexts(activity.getWindow().getDecorView()),
                UiClick.tapText(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // Uses the activity's back dispatcher, the same path as a system back press, so the nav
        // back stack pops as it would for a user.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        // The destination now on top is the nav host's primary navigation fragment. This throws if
        // MainFragment or the host is not attached yet.
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types into the current list's search bar; the texts once [gone] has left the list. */
    private List<String> search(String keyword, String gone) {
        // Looked up in the current destination's view, so this must be called while a list with a
        // search bar is on top.
        EditText field = current().requireView().findViewById(R.id.et_search_bar);
        field.setText(keyword);
        // Waits for a text to leave the list rather than for matches to appear. With a gone text
        // that never shows, as in search("", "no such move"), the condition already holds, and the
        // next assertShown does the waiting.
        return shown(t -> !t.contains(gone));
    }

    /** Picks a row of the sheet the move list's filter chip opened. */
    private void pick(String chip, String row) {
        tap(chip);
        // Takes the current screen's first child fragment as the sheet, which assumes that the
        // chip has just opened it and that no other child fragment is attached.
        Fragment sheet = current().getChildFragmentManager().getFragments().get(0);
        assertTrue(row, UiClick.tapText(sheet.requireView(), row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movesListSearchesAndFiltersAndOpensAMove() {
        tap("Moves");
        // Both filter chip labels are visible texts too, and pick taps them by name.
        assertShown("Scratch", "Vine Whip", "Tackle", "Type", "Damage class");
        // Typing "thunder" must hide Tackle and keep both Thunder moves. Clearing the field must
        // bring Tackle back.
        List<String> texts = search("thunder", "Tackle");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Thunder Shock", "Thunder Wave")) && !texts.contains("Tackle"));
        search("", "no such move");
        assertShown("Tackle");

        // Filters stack. Electric removes Scratch, and adding Status then also removes Thunderbolt
        // while Thunder Wave stays.
        pick("Type", "Electric");
        texts = shown(t -> !t.contains("Scratch"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Thunder Shock", "Thunderbolt", "Thunder Wave")) && !texts.contains("Scratch"));
        pick("Damage class", "Status");
        texts = shown(t -> !t.contains("Thunderbolt"));
        assertTrue(texts.toString(), texts.contains("Thunder Wave") && !texts.contains("Thunderbolt"));
        tap("Thunder Wave");
        // The detail shows name, type, damage class, the texts 90 and 20, the description, and a
        // learners header whose count of 1 matches the single Pokémon listed.
        assertShown("Thunder Wave", "Electric", "Status", "90", "20", "A weak electric charge that paralyzes the target.",
                "Learned by Pokémon (1)", "Pikachu");
    }

    @Test
    public void itemsListOpensAnItemWithItsDescriptionAndHolders() {
        tap("Items");
        assertShown("Master Ball", "Poké Ball", "Potion", "Leftovers", "Light Ball");
        tap("Light Ball");
        assertShown("Light Ball", "An orb to be held by Pikachu; it doubles its Attack and Sp. Atk.", "Pikachu");
    }

    @Test
    public void abilitiesListOpensAnAbilityWithItsEffectAndPokemon() {
        tap("Abilities");
        assertShown("Overgrow", "Blaze", "Torrent");
        tap("Overgrow");
        assertShown("Overgrow", "Powers up Grass-type moves when the Pokémon's HP is low.", "#001", "Bulbasaur", "Ivysaur", "Venusaur");
    }

    @Test
    public void aPokemonInAnAbilityEggGroupItemOrMoveDetailOpensItsDetail() {
        // Each path gives a category row, an entry in its list, a Pokémon in that entry's detail,
        // and the number the Pokémon detail must receive as its "id" argument.
        String[][] paths = {{"Abilities", "Thick Fat", "Snorlax", "143"}, {"Egg groups", "Field", "Eevee", "133"},
                {"Items", "Leftovers", "Snorlax", "143"}, {"Moves", "Flamethrower", "Charmander", "4"}};
        for (String[] path : paths) {
            assertShown(path[0]);
            tap(path[0]);
            if (path[0].equals("Moves")) {
                // Narrows the move list to flame moves before Flamethrower is looked for.
                search("flame", "Tackle");
            }
            assertShown(path[1]);
            tap(path[1]);
            assertShown(path[2]);
            tap(path[2]);
            NavController nav = NavHostFragment.findNavController(current());
            // path[1] is the failure message, so a wrong destination names the entry that led to
            // it.
            assertEquals(path[1], R.id.pokedex_pokemondetailfragment, nav.getCurrentDestination().getId());
            assertEquals(Integer.parseInt(path[3]), nav.getCurrentBackStackEntry().getArguments().getInt("id"));
            // Three backs undo the three taps and return to the category rows, so the next path
            // starts where this one did.
            back();
            back();
            back();
        }
    }

    @Test
    public void naturesListShowsRaisedAndLoweredStats() {
        tap("Natures");
        assertShown("Hardy", "Bold", "Modest", "Defense", "Attack");
    }

    @Test
    public void eggGroupsListOpensAGroupsMembersInDexOrder() {
        tap("Egg groups");
        assertShown("Monster", "Water 1", "Field", "Dragon");
        tap("Monster");
        List<String> texts = assertShown("Monster", "Bulbasaur", "Charmander", "Squirtle", "Snorlax");
        // Dex order means Bulbasaur (#001) must come before Charmander (#004) among the shown
        // texts.
        assertTrue(texts.toString(), texts.indexOf("Bulbasaur") < texts.indexOf("Charmander"));
    }

    @Test
    public void weatherTerrainAndStatusRowsListTheirEntriesAndAStatusShowsTheMovesCausingIt() {
        tap("Weather");
        assertShown("Harsh sunlight", "Rain", "Sandstorm", "Snow");
        // Back to the category rows before the next one is tapped.
        back();
        tap("Terrain");
        assertShown("Electric Terrain", "Misty Terrain");
        back();
        tap("Status conditions");
        assertShown("Burn", "Paralysis", "Sleep");
        tap("Paralysis");
        assertShown("Paralysis", "Speed drops and the Pokémon may be unable to move.", "Thunder Wave", "Electric", "90");
    }

    @Test
    public void aRegionRowShowsItsDexesInRegionalOrderAndAnEntryOpensItsPokemon() {
        tap("Galar");
        // The dexes load on a background thread: assertShown waits (bounded) until they are shown.
        List<String> texts = assertShown("Galar", "Sword & Shield", "#001", "Grookey", "#194", "Pikachu", "#196", "Eevee");
        // Regional numbering differs from national. Pikachu is listed as #194 here, after Grookey
        // at #001 and before Eevee at #196.
        assertTrue(texts.toString(), texts.indexOf("Grookey") < texts.indexOf("Pikachu") && texts.indexOf("Pikachu") < texts.indexOf("Eevee"));
        tap("Pikachu");
        // The entry opens the shared Pokémon detail destination, which shows the national number
        // #025.
        assertEquals(R.id.pokedex_pokemondetailfragment, NavHostFragment.findNavController(current()).getCurrentDestination().getId());
        assertShown("Mouse Pokémon", "#025");
    }

    @Test
    public void aCommonInfoTypeIsPassedByNameAndFallsBackToWeather() {
        // Compares with ==, so the lookup must return the very constant and not an equal object.
        assertTrue(CommonInfoType.Companion.getCommonInfoType("Terrain") == CommonInfoType.Terrain);
        assertTrue(CommonInfoType.Companion.getCommonInfoType(null) == CommonInfoType.Weather);
    }
}
