package com.welbetec.pokedex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.download.state.UiUtils;

/** Common-info tab: each row opens its list, searches narrow the lists, lists open their details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class, qualifiers = "w411dp-h891dp")
public class CommonInfoTest {
    private HiltTestActivity activity;

    @Before
    public void startOnTheCommonInfoTab() {
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        CommonInfoData.loadPokedexCache();
        activity = Robolectric.buildActivity(HiltTestActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.navigation.pokedex_nav_graph);
        graph.setStartDestination(R.id.pokedex_commoninfofragment);
        host.getNavController().setGraph(graph);
        idle();
    }

    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private List<String> texts() {
        return UiDump.visibleTexts(root());
    }

    private List<String> tap(String text) {
        assertTrue("no " + text + " in " + texts(), UiClick.tapText(root(), text));
        idle();
        return texts();
    }

    private List<String> search(String keyword) {
        android.widget.EditText field = root().findViewById(R.id.et_search_bar);
        field.setText(keyword);
        idle();
        return texts();
    }

    /** Waits (up to 5 s) for the loads to show the expected texts; returns what is shown then. */
    private List<String> assertShown(List<String> texts, String... expected) {
        for (int i = 0; i < 50 && !texts.containsAll(Arrays.asList(expected)); i++) {
            idle();
            texts = texts();
        }
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
        return texts;
    }

    @Test
    public void naturesRowListsNaturesWithRaisedAndLoweredStats() {
        List<String> texts = tap("Natures");
        texts = assertShown(texts, "Hardy", "Bold", "Defense", "Attack");
        texts = search("mod");
        texts = assertShown(texts, "Modest");
        assertFalse(texts.contains("Bold"));
    }

    @Test
    public void itemsRowListsItemsAndSearchNarrowsThem() {
        assertShown(tap("Items"), "Master Ball", "Poké Ball", "Potion", "Leftovers");
        List<String> texts = search("ball");
        texts = assertShown(texts, "Master Ball", "Poké Ball", "Light Ball");
        assertFalse(texts.contains("Potion"));
    }

    @Test
    public void abilitiesRowListsAbilities() {
        assertShown(tap("Abilities"), "Overgrow", "Blaze", "Torrent");
        List<String> texts = search("over");
        texts = assertShown(texts, "Overgrow");
        assertFalse(texts.contains("Blaze"));
    }

    @Test
    public void eggGroupsRowListsEggGroups() {
        assertShown(tap("Egg groups"), "Monster", "Water 1", "Field", "Dragon");
    }

    @Test
    public void weatherTerrainAndStatusRowsListTheirEntries() {
        assertShown(tap("Weather"), "Harsh sunlight", "Rain", "Sandstorm", "Snow");
        activity.onBackPressed();
        idle();
        assertShown(tap("Terrain"), "Electric Terrain", "Misty Terrain");
        activity.onBackPressed();
        idle();
        List<String> texts = tap("Status conditions");
        texts = assertShown(texts, "Burn", "Paralysis", "Sleep");
        texts = search("par");
        texts = assertShown(texts, "Paralysis");
        assertFalse(texts.contains("Burn"));
    }

    @Test
    public void anItemOpensItsDetailWithDescriptionAndHolders() {
        tap("Items");
        List<String> texts = tap("Light Ball");
        texts = assertShown(texts, "Light Ball", "An orb to be held by Pikachu; it doubles its Attack and Sp. Atk.", "Pikachu");
    }

    @Test
    public void anAbilityOpensItsDetailWithEffectAndPokemon() {
        tap("Abilities");
        List<String> texts = tap("Overgrow");
        texts = assertShown(texts, "Overgrow", "Powers up Grass-type moves when the Pokémon's HP is low.", "Bulbasaur", "Ivysaur", "Venusaur");
    }

    @Test
    public void anEggGroupOpensItsMembersInDexOrder() {
        tap("Egg groups");
        List<String> texts = tap("Monster");
        texts = assertShown(texts, "Monster", "Bulbasaur", "Charmander", "Squirtle", "Snorlax");
        assertTrue(texts.indexOf("Bulbasaur") < texts.indexOf("Charmander"));
    }

    @Test
    public void aStatusOpensItsDetailWithTheMovesCausingIt() {
        tap("Status conditions");
        List<String> texts = tap("Paralysis");
        texts = assertShown(texts, "Paralysis", "Speed drops and the Pokémon may be unable to move.", "Thunder Wave", "Electric", "90");
        texts = tap("Thunder Wave");
        texts = assertShown(texts, "Thunder Wave", "Electric", "Status", "90", "20", "A weak electric charge that paralyzes the target.",
                "Learned by Pokémon (1)", "Pikachu");
    }

    @Test
    public void aRegionRowShowsItsDexesInRegionalOrder() {
        List<String> texts = tap("Galar");
        texts = assertShown(texts, "Galar", "Sword & Shield", "#001", "Grookey", "#194", "Pikachu", "#196", "Eevee");
        assertTrue(texts.indexOf("Grookey") < texts.indexOf("Pikachu") && texts.indexOf("Pikachu") < texts.indexOf("Eevee"));
        activity.onBackPressed();
        idle();
        texts = tap("Hoenn");
        texts = assertShown(texts, "Ruby / Sapphire / Emerald", "Omega Ruby / Alpha Sapphire", "Treecko", "Ralts");
    }

    /** Picks a row of the sheet the move list's filter chip opened. */
    private void pick(String chip, String row) {
        tap(chip);
        androidx.fragment.app.Fragment list = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        androidx.fragment.app.Fragment sheet = list.getChildFragmentManager().getFragments().get(0);
        assertTrue(UiClick.tapText(sheet.requireView(), row));
        idle();
    }

    @Test
    public void theMoveFiltersNarrowTheMoveListWhichOpensAMove() {
        assertShown(tap("Moves"), "Scratch", "Vine Whip", "Tackle", "Type", "Damage class");
        pick("Type", "Electric");
        List<String> texts = assertShown(texts(), "Thunder Shock", "Thunderbolt", "Thunder Wave");
        assertFalse(texts.contains("Scratch"));
        pick("Damage class", "Status");
        texts = assertShown(texts(), "Thunder Wave");
        assertFalse(texts.contains("Thunderbolt"));
        assertShown(tap("Thunder Wave"), "A weak electric charge that paralyzes the target.", "Pikachu");
    }

    @Test
    public void aSearchNarrowsTheMoveList() {
        tap("Moves");
        List<String> texts = assertShown(search("thunder"), "Thunder Shock", "Thunder Wave");
        assertFalse(texts.contains("Tackle"));
    }

    @Test
    public void aCommonInfoTypeIsPassedByNameAndFallsBackToWeather() {
        assertTrue(com.welbetec.pokedex.model.CommonInfoType.Companion.getCommonInfoType("Terrain") == com.welbetec.pokedex.model.CommonInfoType.Terrain);
        assertTrue(com.welbetec.pokedex.model.CommonInfoType.Companion.getCommonInfoType(null) == com.welbetec.pokedex.model.CommonInfoType.Weather);
    }
}
