package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.PokedexLoader;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.model.PokemonAdvancePreview;
import com.welbetec.pokedex.model.PokemonEffectivenessPreview;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.PokemonTypesAbility;
import com.welbetec.pokedex.model.State;
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.ThresholdFragment;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.AbilitySelectorDialogFragment;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;
import com.welbetec.pokedex.ui.battleinfo.typedamage.TypeDamageFragment;
import com.welbetec.pokedex.ui.battleinfo.typeeffectiveness.TypeEffectivenessFragment;
import com.welbetec.pokedex.view.PokeTypeFilterView;
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;

import java.util.Arrays;
import java.util.Collections;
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

/** The Battle info tab, and the type chart and blind-spot rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BattleInfoTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startOnTheBattleTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.pokedex_battleinfofragment);
        idle();
    }

    @After
    public void runWhatComposeQueued() {
        // Ends the activity, so its screens' EventBus registrations can't answer the next test's messages.
        controller.pause().stop().destroy();
        // Robolectric drops the main looper's messages between tests; Compose's dispatcher, still
        // marked as scheduled, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View root() {
        return activity.getWindow().getDecorView();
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
        // Picking Fire again clears the choice, and both tables go back to "-".
        pick(v.findViewById(R.id.filter_view), PokemonType.FIRE);
        assertEquals("", ((TextView) v.findViewById(R.id.tv_selected_type)).getText().toString());
        assertEquals("-", cell(attack, PokemonType.GRASS));
        assertEquals("-", cell(attacked, PokemonType.WATER));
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

    /** Idles the main looper until the condition holds (loads run on the IO dispatcher). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void attackBlindSpotListsWhatNoPickedTypeHitsAtTheThreshold() throws InterruptedException {
        Fragment f = open("Attack blind spot");
        assertTrue(f instanceof AttackerBlindSpotFragment);
        assertTrue(ComposeClick.clickText(root(), "Fire"));
        // The threshold sheet: "1/2" starts checked; pick "2".
        assertTrue(ComposeClick.clickText(root(), "Threshold"));
        idle();
        ThresholdFragment sheet = (ThresholdFragment) f.getChildFragmentManager().findFragmentByTag("ThresholdFragment");
        RecyclerView options = sheet.recyclerView;
        layout(options);
        assertEquals("1/2", ((TextView) options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_radio_text)).getText().toString());
        options.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        await(() -> UiDump.visibleTexts(root()).contains("Squirtle"));
        List<String> texts = UiDump.visibleTexts(root());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Charmander", "Squirtle", "Pikachu", "Ralts", "1/2", "1")));
        assertTrue(texts.toString(), !texts.contains("Bulbasaur") && !texts.contains("Treecko") && !texts.contains("Mega Venusaur"));
        assertTrue(texts.indexOf("Squirtle") < texts.indexOf("Pikachu"));
    }

    @Test
    public void defenseBlindSpotListsWhatTheTeamResists() throws InterruptedException {
        Fragment f = open("Defense blind spot");
        assertTrue(f instanceof DefenderBlindSpotFragment);
        assertTrue(UiDump.visibleTexts(root()).contains("Select a Pokémon"));
        // Slot 1: Snorlax from the Pokémon sheet, Thick Fat (47) from its abilities (82, 17, 47).
        assertTrue(ComposeClick.clickText(root(), "Select a Pokémon"));
        idle();
        PokemonDetailDataListBottomSheetDialogFragment sheet = (PokemonDetailDataListBottomSheetDialogFragment)
                f.getChildFragmentManager().findFragmentByTag("PokemonDetailDataListBottomSheetDialogFragment");
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        await(() -> sheet.getAdapter().getItemCount() > 0);
        layout(list);
        for (int i = 0; i < sheet.getAdapter().getItemCount(); i++) {
            if (sheet.getAdapter().getItems().get(i).getName().equals("Snorlax")) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container).performClick();
            }
        }
        await(() -> sheet.getChildFragmentManager().findFragmentByTag("AbilitySelectorDialogFragment") != null);
        AbilitySelectorDialogFragment abilities = (AbilitySelectorDialogFragment)
                sheet.getChildFragmentManager().findFragmentByTag("AbilitySelectorDialogFragment");
        idle();
        RecyclerView rows = abilities.requireView().findViewById(R.id.recyclerView);
        layout(rows);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        abilities.requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
        await(() -> UiDump.visibleTexts(root()).contains("Charmander"));
        List<String> texts = UiDump.visibleTexts(root());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Snorlax", "Charmander", "1/2")));
    }

    @Test
    public void blindSpotListsForAttackTypesAndForATeam() throws InterruptedException {
        BlindSpotViewModel vm = new BlindSpotViewModel(new PokedexLoader());
        // Attack: Fire at threshold 2 leaves what Fire does not hit super-effectively, weakest first.
        vm.getTypes().add(PokemonType.FIRE);
        vm.defaultMultiplier = "2";
        vm.refresh(new SnapshotStateList<>());
        await(() -> !vm.getState().getValue().isEmpty());
        List<String> attack = new java.util.ArrayList<>();
        for (PokemonEffectivenessPreview p : vm.getState().getValue()) {
            attack.add(p.getName() + " " + p.getEffectiveness());
        }
        assertEquals(Arrays.asList("Charmander 1/2", "Squirtle 1/2", "Castform (Sunny Form) 1/2", "Pikachu 1", "Eevee 1", "Snorlax 1",
                "Ralts 1", "Castform 1"), attack);
        // Defense: a Thick Fat Snorlax halves Fire; at threshold 2 nobody's STAB reaches it.
        SnapshotStateList<PokemonAdvancePreview> team = new SnapshotStateList<>();
        team.add(new PokemonAdvancePreview(143, 143, "Snorlax", "", Collections.singletonList("normal"), "47", State.Valid));
        for (int i = 0; i < 5; i++) {
            team.add(PokemonAdvancePreview.Companion.buildDummy());
        }
        vm.getState().setValue(Collections.emptyList());
        vm.refresh(team);
        await(() -> !vm.getState().getValue().isEmpty());
        PokemonEffectivenessPreview charmander = null;
        for (PokemonEffectivenessPreview p : vm.getState().getValue()) {
            if (p.getId() == 4) {
                charmander = p;
            }
        }
        assertEquals("1/2", charmander.getEffectiveness());
        // A second Snorlax without Thick Fat takes Fire at 1: each row shows the team's highest value.
        team.set(1, new PokemonAdvancePreview(143, 143, "Snorlax", "", Collections.singletonList("normal"), "17", State.Valid));
        vm.getState().setValue(Collections.emptyList());
        vm.refresh(team);
        await(() -> !vm.getState().getValue().isEmpty());
        assertEquals("1", vm.getState().getValue().stream().filter(p -> p.getId() == 4).findFirst().get().getEffectiveness());
    }

    @Test
    public void abilitySelectorHandsBackThePickedAbility() {
        AbilitySelectorDialogFragment dialog = new AbilitySelectorDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray("abilitiesKey", new String[]{"17", "47"});
        args.putInt("positionKey", 2);
        args.putString("pokemonNameKey", "Snorlax");
        dialog.setArguments(args);
        Object[] picked = new Object[2];
        dialog.selectionCallback = (position, key) -> {
            picked[0] = position;
            picked[1] = key;
            return kotlin.Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager(), "ability");
        idle();
        View v = dialog.requireView();
        RecyclerView list = v.findViewById(R.id.recyclerView);
        layout(list);
        assertEquals("Snorlax", ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        v.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(2, picked[0]);
        assertEquals("47", picked[1]);
    }

    @Test
    public void abilitiesChangeTheMultiplierOfEveryTypeTheyList() {
        List<PokemonTypesAbility> thickFat = Arrays.asList(new PokemonTypesAbility(PokemonType.FIRE, "1/2"),
                new PokemonTypesAbility(PokemonType.ICE, "1/2"));
        assertEquals("1/2", PokemonType.FIRE.computeAbility(thickFat));
        assertEquals("1/2", PokemonType.ICE.computeAbility(thickFat));
        assertEquals("1", PokemonType.WATER.computeAbility(thickFat));
    }

    /** Opens the Pokémon sheet from the calculator's picker card and taps the named row. */
    private void pickPokemon(Fragment calculator, String name) throws InterruptedException {
        calculator.requireView().findViewById(R.id.layout_select_pokemon).performClick();
        idle();
        PokemonDataListBottomSheetDialogFragment sheet = (PokemonDataListBottomSheetDialogFragment)
                calculator.getChildFragmentManager().findFragmentByTag("PokemonDataListBottomSheetDialogFragment");
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        await(() -> sheet.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < sheet.getAdapter().getItemCount(); i++) {
            if (sheet.getAdapter().getItems().get(i).getName().equals(name)) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container).performClick();
            }
        }
        idle();
    }

    @Test
    public void ivCalculatorRowOpensTheIvCalculator() {
        Fragment iv = open("IV calculator");
        assertTrue(iv instanceof IndividualValueCalculateFragment);
        assertTrue(UiDump.visibleTexts(root()).contains("Rating"));
    }

    @Test
    public void ivCalculatorGivesTheIvRangeOfAnObservedStat() throws InterruptedException {
        IndividualValueCalculateFragment f = (IndividualValueCalculateFragment) open("IV calculator");
        pickPokemon(f, "Pikachu");
        // Pikachu at level 50: 110 HP with no HP EVs means IV 30 or 31; 142 Speed with 252 Speed EVs
        // means 31, and 258 EVs are left.
        f.binding.etHpStatus.setText("110");
        f.binding.etSpdBasePoint.setText("252");
        f.binding.etSpdStatus.setText("142");
        idle();
        List<String> texts = UiDump.visibleTexts(root());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pikachu", "30-31", "31", "+258")));
        assertEquals("30-31", ((TextView) f.binding.labelSpeed).getText().toString());
    }
}
