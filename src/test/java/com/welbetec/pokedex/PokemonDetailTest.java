package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.detail.formchanging.GenderDifferencesFragment;
import com.welbetec.pokedex.ui.detail.formchanging.PokemonFormChangingFragment;
import com.welbetec.pokedex.view.PokeTypeTableView;
import com.welbetec.pokedex.view.PokemonStatsView;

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

import app.download.state.UiUtils;

/** The Pokémon detail screen, its tabs and pages, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class PokemonDetailTest {
    private FragmentActivity activity;

    @Before
    public void start() {
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Pokedex);
    }

    private List<String> show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private List<String> showView(View view) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private static void assertShown(List<String> texts, String... expected) {
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
    }

    // Rules

    @Test
    public void damageTakenByADualTypeMultipliesBothTypes() {
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("grass", "poison"));
        assertEquals(PokemonType.values().length, table.size());
        assertEquals("2", table.get(PokemonType.FIRE.ordinal()));
        assertEquals("2", table.get(PokemonType.PSYCHIC.ordinal()));
        assertEquals("1/4", table.get(PokemonType.GRASS.ordinal()));
        assertEquals("1/2", table.get(PokemonType.WATER.ordinal()));
        assertEquals("1", table.get(PokemonType.GROUND.ordinal()));
    }

    @Test
    public void damageTakenByASingleTypeShowsImmunities() {
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("normal"));
        assertEquals("-", table.get(PokemonType.GHOST.ordinal()));
        assertEquals("2", table.get(PokemonType.FIGHTING.ordinal()));
        assertEquals("1", table.get(PokemonType.FIRE.ordinal()));
    }

    // Views of the stats tab

    @Test
    public void typeTableShowsTheDamageTakenPerType() {
        PokeTypeTableView view = new PokeTypeTableView(activity);
        view.adapter.updateTexts(PokemonType.Companion.computeAttackedList(Arrays.asList("grass", "poison")));
        List<String> texts = showView(view);
        assertEquals("shown: " + texts, 18, texts.size());
        assertTrue("shown: " + texts, texts.contains("1/4"));
    }

    @Test
    public void statsViewShowsEachBaseStatAndTheTotal() {
        PokemonStatsView view = new PokemonStatsView(activity);
        view.items.addAll(Arrays.asList(45, 49, 49, 65, 65, 45, 0));
        view.adapter.notifyDataSetChanged();
        List<String> texts = showView(view);
        assertShown(texts, "HP", "45", "Sp. Atk", "65", "Speed", "Total", "318");
    }

    // Pages

    @Test
    public void genderDifferencesPageOpensWithItsTitle() {
        GenderDifferencesFragment fragment = new GenderDifferencesFragment();
        Bundle args = new Bundle();
        args.putInt("id", 3);
        fragment.setArguments(args);
        assertShown(show(fragment), "Gender differences");
    }

    @Test
    public void formChangingPageListsTheForms() {
        PokemonFormChangingFragment fragment = new PokemonFormChangingFragment();
        Bundle args = new Bundle();
        args.putIntArray("ids", new int[]{10013});
        fragment.setArguments(args);
        List<String> texts = show(fragment);
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("Castform")));
    }
}
