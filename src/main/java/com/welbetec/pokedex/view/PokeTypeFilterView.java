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
 * Grid of the 18 types to pick from. Mode 0 keeps one type selected, mode 1 at most two (a third
 * pick drops the oldest). onSelectionChangedCallback hears getSelected() after each click.
 */
public final class PokeTypeFilterView extends FrameLayout {
    public final int mode;
    public final List items = new ArrayList();
    public final RecyclerView recyclerView;
    public int firstSelectedIndex = -1;
    public int secondSelectedIndex = -1;
    public Function1 onSelectionChangedCallback;

    public PokeTypeFilterView(Context context) {
        this(context, null);
    }

    public PokeTypeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PokedexPokeTypeFilterView);
        this.mode = attributes.getInt(R.styleable.PokedexPokeTypeFilterView_pokedexFilterMode, 0);
        attributes.recycle();
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_poke_type_filter, this);
        for (PokemonType type : PokemonType.values()) {
            this.items.add(new PokeTypeFilterViewItem(type));
        }
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        this.recyclerView.setAdapter(new TypeFilterAdapter(this.items, ContextCompat.getColor(context, R.color.pokedex_pure), (position, item) -> {
            onItemClicked(((Number) position).intValue(), (PokeTypeFilterViewItem) item);
            return Unit.INSTANCE;
        }));
    }

    public final void setOnSelectionChangedCallback(Function1 callback) {
        this.onSelectionChangedCallback = callback;
    }

    /** The selected types, the first-picked first. */
    public final List<PokemonType> getSelected() {
        List<PokemonType> selected = new ArrayList<>();
        if (this.firstSelectedIndex != -1) {
            selected.add(((PokeTypeFilterViewItem) this.items.get(this.firstSelectedIndex)).pokemonType);
        }
        if (this.secondSelectedIndex != -1) {
            selected.add(((PokeTypeFilterViewItem) this.items.get(this.secondSelectedIndex)).pokemonType);
        }
        return selected;
    }

    /** Selects the given types, in order, as if picked one after the other. */
    public final void setPreSelected(List types) {
        for (Object type : types) {
            int index = ((PokemonType) type).ordinal();
            PokeTypeFilterViewItem item = (PokeTypeFilterViewItem) this.items.get(index);
            if (!item.selected) {
                item.selected = true;
                onItemClicked(index, item);
            }
        }
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A type was toggled (ItemActionHandler kind 4): keep the selection within the mode's limit. */
    public final void onItemClicked(int clickedIndex, PokeTypeFilterViewItem item) {
        RecyclerView recyclerView = this.recyclerView;
        List items = this.items;
        switch (this.mode) {
            case 0: {
                if (!item.selected) {
                    this.firstSelectedIndex = -1;
                    break;
                }
                int index = this.firstSelectedIndex;
                if (index != -1) {
                    ((PokeTypeFilterViewItem) items.get(index)).selected = false;
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyItemChanged(this.firstSelectedIndex);
                    }
                }
                this.firstSelectedIndex = clickedIndex;
                break;
            }
            case 1: {
                if (item.selected) {
                    if (this.firstSelectedIndex == -1 && this.secondSelectedIndex == -1) {
                        this.firstSelectedIndex = clickedIndex;
                    } else if (this.secondSelectedIndex == -1) {
                        this.secondSelectedIndex = clickedIndex;
                    } else {
                        // A third type drops the first-picked one.
                        ((PokeTypeFilterViewItem) items.get(this.firstSelectedIndex)).selected = false;
                        if (recyclerView != null && recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyItemChanged(this.firstSelectedIndex);
                        }
                        this.firstSelectedIndex = this.secondSelectedIndex;
                        this.secondSelectedIndex = clickedIndex;
                    }
                } else if (this.firstSelectedIndex == clickedIndex) {
                    this.firstSelectedIndex = this.secondSelectedIndex;
                    this.secondSelectedIndex = -1;
                } else if (this.secondSelectedIndex == clickedIndex) {
                    this.secondSelectedIndex = -1;
                }
                break;
            }
            default:
        }
        Function1 callback = this.onSelectionChangedCallback;
        if (callback != null) {
            callback.invoke(getSelected());
        }
    }
}
