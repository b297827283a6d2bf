package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.message.FilterMessage;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.message.PokemonTypeMessage;
import com.welbetec.pokedex.message.UpdateSortMessage;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.FilterFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokeTypeFilterFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.SortFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;

/**
 * The Pokédex tab's three bottom sheets, opened with the arguments PokedexFilterClickListener gives
 * them: each lists its choices and posts the pick that the list then applies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class PokedexSheetsTest {
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void on(FilterMessage message) {
        posted.add(message);
    }

    @Subscribe
    public void on(PokemonTypeMessage message) {
        posted.add(message);
    }

    @Subscribe
    public void on(UpdateSortMessage message) {
        posted.add(message);
    }

    @Before
    public void listen() {
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private static View show(DialogFragment sheet, Bundle arguments) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireView();
    }

    private static void clickRow(View sheet, int recyclerId, int position) {
        RecyclerView list = sheet.findViewById(recyclerId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void regionSheetListsRegionsAndFormsAndPostsThePick() {
        Bundle arguments = new Bundle();
        arguments.putString("CURRENT_FILTER_TYPE", FilterType.NATIONAL_POKEDEX.name());
        FilterFragment sheet = new FilterFragment();
        View view = show(sheet, arguments);
        List<String> texts = UiDump.visibleTexts(view);
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList("Region and form", "National Pokédex", "Kanto", "Johto", "Hoenn")));
        clickRow(view, R.id.recyclerView, FilterType.HOENN.ordinal());
        assertEquals(Arrays.asList(new FilterMessage(FilterType.HOENN)), posted);
        assertTrue(sheet.isRemoving() || sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void typeSheetPostsTheSelectedTypes() {
        Bundle arguments = new Bundle();
        arguments.putString("CURRENT_POKE_TYPES", "[\"GRASS\"]");
        View view = show(new PokeTypeFilterFragment(), arguments);
        assertTrue(view.findViewById(R.id.btn_confirm).isEnabled());
        RecyclerView types = view.findViewById(R.id.recyclerView);
        types.findViewHolderForAdapterPosition(PokemonType.POISON.ordinal()).itemView.findViewById(R.id.iv_background).performClick();
        view.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(new PokemonTypeMessage(Arrays.asList(PokemonType.GRASS, PokemonType.POISON))), posted);
    }

    @Test
    public void sortSheetPostsTheStatAndDirection() {
        Bundle arguments = new Bundle();
        arguments.putInt("SELECTED_POS", -1);
        arguments.putBoolean("IS_ASCENDING", false);
        View view = show(new SortFragment(), arguments);
        List<String> texts = UiDump.visibleTexts(view);
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList("HP", "Speed", "Total", "Ascending", "Descending")));
        assertFalse(view.findViewById(R.id.btn_confirm).isEnabled());
        clickRow(view, R.id.recyclerView, Stats.SPEED.getPosition());
        view.findViewById(R.id.layout_ascend).performClick();
        view.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(new UpdateSortMessage(Stats.SPEED.getPosition(), true)), posted);
    }
}
