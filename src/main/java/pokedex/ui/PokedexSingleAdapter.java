package pokedex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDex;

import ee.m_2;

import recycler.layout.k0_2;
import recycler.layout.k1_2;

import app.download.state.ItemClickHandler;

import compat.FlowCompat;
import click.MoveItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List-row counterpart of the grid adapter, with no card sizing.
 */
public final class PokedexSingleAdapter extends k0_2 implements ItemListReceiver, m_2 {

    public final md.c_2 dexConfig = ItemClickHandler.ON_ITEM_SELECT;
    public final ArrayList items = new ArrayList();

    @Override
    public void setItems(List items) {
        ArrayList current = this.items;
        if (!current.isEmpty()) {
            current.clear();
        }
        current.addAll(items);
        f();
    }

    @Override
    public String b(RecyclerView recyclerView, int position) {
        gd.f_2.f("view", recyclerView);
        PokemonDex pokemonDex = (PokemonDex) items.get(position);
        if (pokemonDex.getCurrentStat() == -1) {
            return FlowCompat.concat("#", pokemonDex.getIndex());
        }
        return String.valueOf(((Number) pokemonDex.getStats().get(pokemonDex.getCurrentStat())).intValue());
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void h(k1_2 holder, int position) {
        SingleViewHolder typeHolder = (SingleViewHolder) holder;
        PokemonDex item = (PokemonDex) items.get(position);

        gd.f_2.f("pokemonDex", item);
        ViewDataBinding binding = typeHolder.binding;
        binding.setVariable(6, item);
        View root = binding.d;

        View statText = root.findViewById(R.id.stat_text);
        TextView textView = (TextView) statText;
        // -1 means no stat is chosen, so the stat line is hidden. Any other value must index
        // getStats().
        if (item.getCurrentStat() == -1) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(((Number) item.getStats().get(item.getCurrentStat())).intValue()));
        }

        ((CardView) typeHolder.a.findViewById(R.id.card_container)).setOnClickListener(new MoveItemClickListener(position, 4, this));
    }

    @Override
    public k1_2 j(RecyclerView parent, int viewType) {
        gd.f_2.f("parent", parent);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pokedex_layout_item_pokedex_single, parent, false);
        gd.f_2.e("inflate(\n            Lay…          false\n        )", binding);
        return new SingleViewHolder(binding);
    }

}
