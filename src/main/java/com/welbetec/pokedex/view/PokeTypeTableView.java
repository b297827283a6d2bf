package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonType;

import app.download.state.ScreenMetrics;
import app.pokedex.widget.PokeTypeTableAdapter;

/**
 * Table of damage taken: one cell per PokemonType, nine to a row, filled by
 * PokeTypeTableAdapter.updateTexts.
 */
public final class PokeTypeTableView extends RelativeLayout {
    public static final int COLUMNS = 9;
    public final PokeTypeTableAdapter adapter;

    public PokeTypeTableView(Context context) {
        this(context, null);
    }

    public PokeTypeTableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RecyclerView recyclerView = LayoutInflater.from(context)
                .inflate(R.layout.pokedex_layout_view_poke_type_table, this)
                .findViewById(R.id.recyclerView);
        int width = ScreenMetrics.INSTANCE.availableWidth(context);
        this.adapter = new PokeTypeTableAdapter(Math.max(width / COLUMNS, 1));
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        recyclerView.setAdapter(this.adapter);
    }
}
