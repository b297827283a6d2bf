package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.battleinfo.typedamage.TypeDamageFragment;
import com.welbetec.pokedex.ui.battleinfo.typeeffectiveness.TypeEffectivenessFragment;
import com.welbetec.pokedex.view.PokeTypeFilterView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 18, 19 and 22 from the Battle info tab, and the type chart they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BattleInfoTest {
    private MainActivity activity;

    @Before
    public void startOnTheBattleTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.pokedex_battleinfofragment);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row, then returns the fragment on screen. */
    private Fragment open(String row) {
        assertTrue(row, ComposeClick.clickText(activity.getWindow().getDecorView(), row));
        idle();
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        Fragment host = main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Taps the chip of the type in a filter view. */
    private static void pick(PokeTypeFilterView view, PokemonType type) {
        layout(view.recyclerView);
        view.recyclerView.findViewHolderForAdapterPosition(type.ordinal()).itemView.findViewById(R.id.iv_background).performClick();
        idle();
    }

    private static String cell(RecyclerView table, PokemonType type) {
        layout(table);
        return ((TextView) table.findViewHolderForAdapterPosition(type.ordinal()).itemView.findViewById(R.id.value_text)).getText().toString();
    }

    @Test
    public void typeEffectivenessShowsThePickedTypeAsAttackerAndDefender() {
        Fragment f = open("Type effectiveness");
        assertTrue(f instanceof TypeEffectivenessFragment);
        View v = f.requireView();
        pick(v.findViewById(R.id.filter_view), PokemonType.FIRE);
        assertEquals("Fire", ((TextView) v.findViewById(R.id.tv_selected_type)).getText().toString());
        RecyclerView attack = v.findViewById(R.id.attack_poke_type_table_view);
        RecyclerView attacked = v.findViewById(R.id.attacked_poke_type_table_view);
        assertEquals("2", cell(attack, PokemonType.GRASS));
        assertEquals("1/2", cell(attack, PokemonType.WATER));
        assertEquals("2", cell(attacked, PokemonType.WATER));
        assertEquals("1/2", cell(attacked, PokemonType.FAIRY));
    }

    @Test
    public void typeDamageMultipliesOverBothDefenderTypes() {
        Fragment f = open("Type damage");
        assertTrue(f instanceof TypeDamageFragment);
        View v = f.requireView();
        TextView result = v.findViewById(R.id.tv_result);
        pick(v.findViewById(R.id.attacker_filter_view), PokemonType.ICE);
        pick(v.findViewById(R.id.defender_filter_view), PokemonType.DRAGON);
        assertEquals("2", result.getText().toString());
        pick(v.findViewById(R.id.defender_filter_view), PokemonType.FLYING);
        assertEquals("4", result.getText().toString());
        pick(v.findViewById(R.id.attacker_filter_view), PokemonType.GROUND);
        assertEquals("-", result.getText().toString());
    }

    @Test
    public void damageCalcRowOpensItsWebPage() {
        ComposeClick.clickText(activity.getWindow().getDecorView(), "Damage calculator");
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://calc.pokemonshowdown.com/", intent.getDataString());
    }

    @Test
    public void typeChartCells() {
        assertEquals("1/4", PokemonType.GRASS.compute(Arrays.asList(PokemonType.FIRE, PokemonType.DRAGON)));
        assertEquals("-", PokemonType.NORMAL.compute(Collections.singletonList(PokemonType.GHOST)));
        assertEquals("4", PokemonType.ROCK.compute(Arrays.asList(PokemonType.BUG, PokemonType.FLYING)));
        List<String> fairyAttacked = PokemonType.Companion.computeAttackedList(Collections.singletonList("fairy"));
        assertEquals("-", fairyAttacked.get(PokemonType.DRAGON.ordinal()));
        assertEquals("2", fairyAttacked.get(PokemonType.POISON.ordinal()));
    }
}
