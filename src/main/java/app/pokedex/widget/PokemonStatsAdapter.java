/*
 * Fills a list of stat rows from a list of numbers. Positions 0 to 5 are labelled HP, attack,
 * defense, special attack, special defense and speed, each showing its own value. Any later
 * position is labelled as species strength and shows the sum of every number in the list. Each
 * row's progress bar scales the value against a fixed maximum.
 */
package app.pokedex.widget;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.google.android.material.progressindicator.BaseProgressIndicator;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PokemonStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The stat values, read as Number. The row count equals this list's size, so a total row
     * appears only when the list holds more than six entries.
     */
    public final List stats;

    public PokemonStatsAdapter(ArrayList arrayList) {
        this.stats = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.stats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        int labelRes;
        PokemonStatsViewHolder pokemonStatsViewHolder = (PokemonStatsViewHolder) baseViewHolder;
        TextView textView = pokemonStatsViewHolder.statsName;
        if (textView != null) {
            // Positions 0 to 5 choose fixed stat labels. Every position from 6 on falls through to
            // the species strength label.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            if (position != 4) {
                                if (position != 5) {
                                    labelRes = R.string.pokedex_species_strength;
                                } else {
                                    labelRes = R.string.pokedex_speed;
                                }
                            } else {
                                labelRes = R.string.pokedex_special_defense;
                            }
                        } else {
                            labelRes = R.string.pokedex_special_attack;
                        }
                    } else {
                        labelRes = R.string.pokedex_defense;
                    }
                } else {
                    labelRes = R.string.pokedex_attack;
                }
            } else {
                labelRes = R.string.pokedex_hp;
            }
            textView.setText(labelRes);
        }
        List list = this.stats;
        TextView textView2 = pokemonStatsViewHolder.statsValue;
        BaseProgressIndicator progressIndicator = pokemonStatsViewHolder.progressBar;
        if (position < 6) {
            if (progressIndicator != null) {
                // A single stat is scaled against 150 with integer division. For example, 90 gives
                // 9000 / 150 = 60, and a value above 150 gives more than 100.
                progressIndicator.setProgress((((Number) list.get(position)).intValue() * 100) / 150);
            }
            if (textView2 != null) {
                textView2.setText(String.valueOf(((Number) list.get(position)).intValue()));
                return;
            }
            return;
        }
        // Rows past the six base stats show the total.
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The sum covers every entry in the list, including those past index 5.
        Iterator it = list.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((Number) it.next()).intValue();
        }
        if (progressIndicator != null) {
            // The total is scaled against 720 the same way. For example, a total of 540 gives
            // 54000 / 720 = 75.
            progressIndicator.setProgress((total * 100) / 720);
        }
        if (textView2 != null) {
            textView2.setText(String.valueOf(total));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pokedex_layout_item_pokemon_stats, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …mon_stats, parent, false)");
        return new PokemonStatsViewHolder(inflate);
    }
}
