/*
 * Shows a list of stats in a RecyclerView. The constructor inflates the layout, creates an empty
 * list and passes that list to a PokemonStatsAdapter set on the RecyclerView. The view never adds
 * items itself; the list and the adapter are public for callers to fill and refresh.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.pokedex.widget.PokemonStatsAdapter;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PokemonStatsView extends RelativeLayout {
    /**
     * Raw list created empty in the constructor; it is the list handed to the adapter.
     */
    public final ArrayList items;
    public final PokemonStatsAdapter adapter;

    public PokemonStatsView(final Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PokemonStatsView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PokemonStatsView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        final View inflateView = LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_pokemon_stats, this);
        // The list must exist before the adapter is built below, or the adapter would receive
        // null.
        this.items = new ArrayList<>();
        final View viewById = inflateView.findViewById(R.id.recyclerView);
        // Throws if the layout has no view with the recyclerView id, instead of failing later at
        // the cast.
        Intrinsics.checkNotNullExpressionValue(viewById, "inflateView.findViewById(R.id.recyclerView)");
        final RecyclerView recyclerView = (RecyclerView) viewById;
        this.adapter = new PokemonStatsAdapter(this.items);
        recyclerView.setAdapter(this.adapter);
    }

    // Applies default arguments: bit 2 of defaultsMask replaces the attribute set with null
    public PokemonStatsView(final Context context, final AttributeSet attributeSet, final int defaultsMask, final int marker) {
        // defStyleAttr is always 0 here, and marker is never read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
