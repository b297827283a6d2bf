/*
 * Shows one chip per PokemonType in a six-column grid and tracks which are picked. The adapter
 * toggles a chip's selected flag, then calls onItemClick, which updates the two index fields and
 * clears any chip pushed out. getSelected turns the indices back into types, and the callback gets
 * that list after each click.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonType;

import java.util.ArrayList;
import java.util.List;

import app.pokedex.widget.PokeTypeFilterViewItem;
import app.pokedex.widget.TypeFilterAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 18 type chips. Mode 0 keeps one selection, mode 1 at most two (the oldest drops). Written for
 * the battle-info tools; the click rule is ItemActionHandler kind 4's.
 */
public final class PokeTypeFilterView extends FrameLayout {
    /**
     * 0 keeps a single pick; any other value keeps up to two. Read from the pokedexFilterMode
     * attribute, default 0.
     */
    public int mode;
    /**
     * Built from PokemonType.values() in order, so an item's index equals its type's ordinal,
     * which setPreSelected relies on.
     */
    public final List<PokeTypeFilterViewItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Indices into items of the older and newer pick, -1 when empty.
     */
    public int firstSelectedIndex = -1;
    public int secondSelectedIndex = -1;
    public Function1<List<PokemonType>, Unit> onSelectionChangedCallback;

    public PokeTypeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PokedexPokeTypeFilterView);
        mode = a.getInt(R.styleable.PokedexPokeTypeFilterView_pokedexFilterMode, 0);
        a.recycle();
        for (PokemonType type : PokemonType.values()) {
            items.add(new PokeTypeFilterViewItem(type));
        }
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_poke_type_filter, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        // The adapter hands over boxed values, so they are cast back before onItemClick.
        recyclerView.setAdapter(new TypeFilterAdapter(items, ContextCompat.getColor(context, R.color.pokedex_pure),
                (position, item) -> { onItemClick((Integer) position, (PokeTypeFilterViewItem) item); return Unit.INSTANCE; }));
    }

    public final void setOnSelectionChangedCallback(Function1<List<PokemonType>, Unit> callback) {
        onSelectionChangedCallback = callback;
    }

    /** The selected types, oldest first. */
    public final List<PokemonType> getSelected() {
        ArrayList<PokemonType> list = new ArrayList<>();
        if (firstSelectedIndex != -1) {
            list.add(items.get(firstSelectedIndex).pokemonType);
        }
        if (secondSelectedIndex != -1) {
            list.add(items.get(secondSelectedIndex).pokemonType);
        }
        return list;
    }

    /**
     * Replays a click for each type so the mode's limit applies as for taps; already selected
     * types are skipped so no index is recorded twice. The callback fires once per replayed type.
     */
    public final void setPreSelected(List<PokemonType> types) {
        for (PokemonType type : types) {
            int index = type.ordinal();
            if (!items.get(index).selected) {
                items.get(index).selected = true;
                onItemClick(index, items.get(index));
            }
        }
        // onItemClick only notifies chips it clears, so the newly flagged ones are redrawn here.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Called after the chip at clickedIndex toggled its selected flag. */
    private void onItemClick(int clickedIndex, PokeTypeFilterViewItem item) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (mode == 0) {
            // An unselected chip here is taken to be the held one, so the selection empties.
            if (!item.selected) {
                firstSelectedIndex = -1;
            } else {
                // Clears the previous pick so a single chip stays selected.
                if (firstSelectedIndex != -1) {
                    items.get(firstSelectedIndex).selected = false;
                    adapter.notifyItemChanged(firstSelectedIndex);
                }
                firstSelectedIndex = clickedIndex;
            }
        } else if (item.selected) {
            // Example: taps at 3, 7, 10 give first=3, then second=7, then item 3 is cleared and
            // first=7, second=10.
            if (firstSelectedIndex == -1 && secondSelectedIndex == -1) {
                firstSelectedIndex = clickedIndex;
            } else if (secondSelectedIndex == -1) {
                secondSelectedIndex = clickedIndex;
            } else {
                items.get(firstSelectedIndex).selected = false;
                adapter.notifyItemChanged(firstSelectedIndex);
                firstSelectedIndex = secondSelectedIndex;
                secondSelectedIndex = clickedIndex;
            }
        } else if (firstSelectedIndex == clickedIndex) {
            // Removing the older pick promotes the newer one.
            firstSelectedIndex = secondSelectedIndex;
            secondSelectedIndex = -1;
        } else if (secondSelectedIndex == clickedIndex) {
            secondSelectedIndex = -1;
        }
        if (onSelectionChangedCallback != null) {
            onSelectionChangedCallback.invoke(getSelected());
        }
    }
}
