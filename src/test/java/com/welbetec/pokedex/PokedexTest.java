/*
 * Unit-level tests of PokedexViewModel's list rules, plus the type sheet's selection limit. Each
 * test builds a fresh view model and starts its list loading on the IO dispatcher. It then sets
 * the selection state and polls pokedexState until the names match, or for about five seconds.
 * Because the selection is stored, setup resets it, which lets a second view model read back what
 * the previous one saved. The sheet test inflates the sheet's layout into a bare FragmentActivity
 * instead of launching the app.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.view.PokeTypeFilterView;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;
import app.moves.LoadPokedexListsKt;
import app.repository.PokedexLoader;

/**
 * The Pokédex list rules on PokedexViewModel (region/form filter, type filter, search, sort, the
 * saved selection) and the type sheet's two-type limit; PokedexScreenTest goes through the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class PokedexTest {
    /**
     * The national list in dex order: twelve entries, and also the expected result for a blank
     * keyword.
     */
    private static final List<String> NATIONAL = Arrays.asList("Bulbasaur", "Ivysaur", "Venusaur", "Charmander",
            "Squirtle", "Pikachu", "Eevee", "Snorlax", "Treecko", "Ralts", "Castform", "Grookey");

    private PokedexViewModel viewModel;

    @Before
    public void loadTheLists() {
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        // Loading runs on Dispatchers.IO inside the view model's scope, so results arrive off the
        // test thread, which is why every check polls.
        viewModel = new PokedexViewModel(new PokedexLoader());
        // As PokedexLifecycleCollector does when the list's view is created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadPokedexListsKt.LoadPokedexLists(viewModel, continuation));
        // The selection is stored and outlives the view model, so each test starts by resetting
        // it; setup fails here if the first load does not finish.
        select(FilterType.NATIONAL_POKEDEX, Collections.emptyList(), -1, false, "");
        assertEquals(NATIONAL, shownNames(NATIONAL));
    }

    /** Sets the selection as the sheets and the search bar do, then filters again. */
    private void select(FilterType filter, List<PokemonType> types, int sort, boolean ascending, String keyword) {
        viewModel.filterState.setValue(filter);
        viewModel.typesState.setValue(types);
        viewModel.keywordState.setValue(keyword);
        viewModel.setSortAndAscending(sort, ascending);
    }

    /** The published list's names once it equals expected (or after 5 s, whatever it then is). */
    private List<String> shownNames(List<String> expected) {
        List<String> names = names(viewModel);
        // 500 turns of 10 ms is about 5 s. Each turn idles the main looper so work posted there
        // has run before the list is read again. An interrupt turns into a test failure.
        for (int i = 0; i < 500 && !names.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            names = names(viewModel);
        }
        return names;
    }

    private static List<String> names(PokedexViewModel vm) {
        List<String> names = new ArrayList<>();
        // The raw List cast keeps this Java code independent of the state's generic type; each
        // element is read as a PokemonDex.
        for (Object dex : (List) vm.pokedexState.getValue()) {
            names.add(((PokemonDex) dex).getName());
        }
        return names;
    }

    /**
     * Polls toward the expected list itself; with no arguments it expects an empty list, as with
     * JOHTO.
     */
    private void assertShown(String... expected) {
        List<String> want = Arrays.asList(expected);
        assertEquals(want, shownNames(want));
    }

    @Test
    public void regionAndFormFiltersPickTheirLists() {
        select(FilterType.KANTO, Collections.emptyList(), -1, false, "");
        assertShown("Bulbasaur", "Ivysaur", "Venusaur", "Charmander", "Squirtle", "Pikachu", "Eevee", "Snorlax");
        select(FilterType.HOENN, Collections.emptyList(), -1, false, "");
        assertShown("Treecko", "Ralts", "Castform");
        select(FilterType.GALAR, Collections.emptyList(), -1, false, "");
        assertShown("Grookey");
        select(FilterType.JOHTO, Collections.emptyList(), -1, false, "");
        assertShown();
        select(FilterType.MEGA_EVOLUTION, Collections.emptyList(), -1, false, "");
        assertShown("Mega Venusaur");
        select(FilterType.GIGANTAMAX, Collections.emptyList(), -1, false, "");
        assertShown("Venusaur Gigamax");
        select(FilterType.FORM_CHANGING, Collections.emptyList(), -1, false, "");
        assertShown("Castform (Sunny Form)");
        select(FilterType.ALL_POKEMON, Collections.emptyList(), -1, false, "");
        // ALL_POKEMON places each form right after its base entry, e.g. Mega Venusaur and Venusaur
        // Gigamax after Venusaur.
        assertShown("Bulbasaur", "Ivysaur", "Venusaur", "Mega Venusaur", "Venusaur Gigamax", "Charmander", "Squirtle",
                "Pikachu", "Eevee", "Snorlax", "Treecko", "Ralts", "Castform", "Castform (Sunny Form)", "Grookey");
    }

    @Test
    public void typeFilterKeepsEntriesWithEverySelectedType() {
        // Grass alone keeps five entries; adding Poison keeps only the three that have both types,
        // so every selected type must match.
        select(FilterType.NATIONAL_POKEDEX, Collections.singletonList(PokemonType.GRASS), -1, false, "");
        assertShown("Bulbasaur", "Ivysaur", "Venusaur", "Treecko", "Grookey");
        select(FilterType.NATIONAL_POKEDEX, Arrays.asList(PokemonType.GRASS, PokemonType.POISON), -1, false, "");
        assertShown("Bulbasaur", "Ivysaur", "Venusaur");
        // Region and types combine: only Ralts is both in Hoenn and of both selected types.
        select(FilterType.HOENN, Arrays.asList(PokemonType.FAIRY, PokemonType.PSYCHIC), -1, false, "");
        assertShown("Ralts");
    }

    @Test
    public void searchMatchesNameOrNumberIgnoringCase() {
        select(FilterType.NATIONAL_POKEDEX, Collections.emptyList(), -1, false, "SAUR");
        assertShown("Bulbasaur", "Ivysaur", "Venusaur");
        // "25" matches the number as well as the name, so Treecko appears next to Pikachu.
        select(FilterType.NATIONAL_POKEDEX, Collections.emptyList(), -1, false, "25");
        assertShown("Pikachu", "Treecko");
        // A keyword of only spaces leaves the whole national list.
        select(FilterType.NATIONAL_POKEDEX, Collections.emptyList(), -1, false, "  ");
        assertShown(NATIONAL.toArray(new String[0]));
    }

    @Test
    public void sortByAStatOrdersBothWaysAndMinusOneRestoresDexOrder() {
        int speed = Stats.SPEED.getPosition();
        select(FilterType.KANTO, Collections.emptyList(), speed, true, "");
        assertShown("Snorlax", "Squirtle", "Bulbasaur", "Eevee", "Ivysaur", "Charmander", "Venusaur", "Pikachu");
        // Each published entry carries the stat it was sorted by, and -1 once dex order is back.
        assertEquals(speed, ((PokemonDex) ((List) viewModel.pokedexState.getValue()).get(0)).getCurrentStat());
        select(FilterType.KANTO, Collections.emptyList(), speed, false, "");
        assertShown("Pikachu", "Venusaur", "Charmander", "Ivysaur", "Eevee", "Bulbasaur", "Squirtle", "Snorlax");
        select(FilterType.KANTO, Collections.emptyList(), -1, true, "");
        assertShown("Bulbasaur", "Ivysaur", "Venusaur", "Charmander", "Squirtle", "Pikachu", "Eevee", "Snorlax");
        assertEquals(-1, ((PokemonDex) ((List) viewModel.pokedexState.getValue()).get(0)).getCurrentStat());
    }

    @Test
    public void theSelectionIsSavedAndRestoredByTheNextViewModel() {
        select(FilterType.HOENN, Collections.singletonList(PokemonType.PSYCHIC), Stats.HP.getPosition(), true, "ra");
        assertShown("Ralts");
        // Built without starting a load: only its restored selection fields are read.
        PokedexViewModel restored = new PokedexViewModel(new PokedexLoader());
        assertEquals(FilterType.HOENN, restored.filterState.getValue());
        assertEquals(Collections.singletonList(PokemonType.PSYCHIC), restored.typesState.getValue());
        assertEquals(Stats.HP.getPosition(), restored.sortStatState.getValue());
        assertEquals(true, restored.ascendingState.getValue());
        assertEquals("ra", restored.keywordState.getValue());
    }

    @Test
    public void typeSheetKeepsAtMostTheLastTwoTypes() {
        // Runs under the plain Application from @Config; the sheet layout is inflated on its own,
        // without the Pokédex screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View sheet = activity.getLayoutInflater().inflate(R.layout.pokedex_layout_fragment_poke_type_filter, null);
        activity.setContentView(sheet);
        shadowOf(Looper.getMainLooper()).idle();
        PokeTypeFilterView filterView = sheet.findViewById(R.id.poke_type_filter_view);
        // Three clicks with a limit of two drop the earliest, Fire, and keep Water and Grass in
        // click order.
        for (PokemonType type : Arrays.asList(PokemonType.FIRE, PokemonType.WATER, PokemonType.GRASS)) {
            clickType(filterView, type);
        }
        assertEquals(Arrays.asList(PokemonType.WATER, PokemonType.GRASS), filterView.getSelected());
        // Clicking an already selected type removes it.
        clickType(filterView, PokemonType.WATER);
        assertEquals(Collections.singletonList(PokemonType.GRASS), filterView.getSelected());
        // Confirm stays enabled with one selected type.
        assertTrue(sheet.findViewById(R.id.btn_confirm).isEnabled());
    }

    private static void clickType(PokeTypeFilterView filterView, PokemonType type) {
        RecyclerView list = filterView.recyclerView;
        // Rows sit at their PokemonType ordinal, as in PokedexScreenTest; each click is followed
        // by an idle so the selection has updated.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(type.ordinal());
        holder.itemView.findViewById(R.id.iv_background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
