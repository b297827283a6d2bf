package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pokedex.widget.PokeTypeTableAdapter;

/**
 * The 18-cell type table (icon over multiplier), nine cells a row. Written for the battle-info tools.
 */
public final class PokeTypeTableView extends RecyclerView {
    public final PokeTypeTableAdapter adapter;

    public PokeTypeTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new PokeTypeTableAdapter((int) (32 * context.getResources().getDisplayMetrics().density));
        setLayoutManager(new GridLayoutManager(context, 9));
        setAdapter(adapter);
    }
}
