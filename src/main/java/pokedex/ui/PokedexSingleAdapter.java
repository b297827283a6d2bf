/*
 * Shows PokemonDex entries one per row with the same data binding and stat label rules as the
 * grid, but with no sizing step. It also supplies fast-scroll popup text. setItems replaces the
 * whole list. Each bind also attaches a click listener that carries the row position and this
 * adapter.
 */
package pokedex.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.databinding.PokemonDexHeaderBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDex;

import me.zhanghai.android.fastscroll.PopupTextProvider;


import app.download.state.ItemClickHandler;

import click.MoveItemClickListener;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PokedexSingleAdapter extends RecyclerView.Adapter implements ItemListReceiver, PopupTextProvider {

    public final Function1 dexConfig = ItemClickHandler.ON_ITEM_SELECT;
    public final ArrayList items = new ArrayList();

    @Override
    public void setItems(List items) {
        ArrayList current = this.items;
        if (!current.isEmpty()) {
            current.clear();
        }
        current.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getPopupText(View recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        PokemonDex pokemonDex = (PokemonDex) items.get(position);
        if (pokemonDex.getCurrentStat() == -1) {
            return "#" + pokemonDex.getIndex();
        }
        return String.valueOf(((Number) pokemonDex.getStats().get(pokemonDex.getCurrentStat())).intValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleViewHolder typeHolder = (SingleViewHolder) holder;
        PokemonDex item = (PokemonDex) items.get(position);

        Intrinsics.checkNotNullParameter(item, "pokemonDex");
        ViewDataBinding binding = typeHolder.binding;
        binding.setVariable(6, item);
        View root = binding.getRoot();

        View statText = root.findViewById(R.id.stat_text);
        TextView textView = (TextView) statText;
        // A currentStat of -1 hides the label. Any other value shows the stat at that index.
        if (item.getCurrentStat() == -1) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(((Number) item.getStats().get(item.getCurrentStat())).intValue()));
        }

        ((CardView) typeHolder.itemView.findViewById(R.id.card_container)).setOnClickListener(new MoveItemClickListener(position, 4, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = new PokemonDexHeaderBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_pokedex_single, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new SingleViewHolder(binding);
    }

}
