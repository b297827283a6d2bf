package pokedex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

import compat.FlowCompat;
import display.ViewFinder;
import click.MoveItemClickListener;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of cards whose size comes from the screen width. A current stat of -1 shows only the index.
 */
public final class PokedexGridAdapter extends k0_2 implements ItemListReceiver, m_2 {

    public final ArrayList items = new ArrayList();
    public final md.c_2 dexConfig;

    public PokedexGridAdapter() {
        super();
        dexConfig = ItemClickHandler.ON_ITEM_CLICK;
    }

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
        if (position >= 0 && position < this.items.size()) {
            PokemonDex pokemonDex = (PokemonDex) items.get(position);
            if (pokemonDex.getCurrentStat() == -1) {
                return FlowCompat.concat("#", pokemonDex.getIndex());
            }
            return String.valueOf(((Number) pokemonDex.getStats().get(pokemonDex.getCurrentStat())).intValue());
        }
        return "";
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void h(k1_2 holder, int position) {
        GridViewHolder typeHolder = (GridViewHolder) holder;
        PokemonDex item = (PokemonDex) items.get(position);

        gd.f_2.f("pokemonDex", item);
        ViewDataBinding binding = typeHolder.binding;
        binding.setVariable(5, item);
        View root = binding.d;
        View findViewById = root.findViewById(R.id.card_container);
        gd.f_2.e("binding.root.findViewById(R.id.card_container)", findViewById);
        Context context = findViewById.getContext();
        gd.f_2.e("cardContainer.context", context);
        int screenWidth = ScreenMetrics.screenWidth(context);

        Reference contextRef = UiUtils.contextRef;
        // The column count is read from UiUtils.contextRef, not from this view's context. Null is
        // passed when no reference is held.
        int screenSize = ScreenMetrics.windowSizeClass(contextRef != null ? (Context) contextRef.get() : null);

        // Screen width minus the outer margins and the margins around each column, split over the columns.
        int width = (screenWidth - ViewFinder.dpToPx(context, 10.0f) * 2
                - ViewFinder.dpToPx(context, 6.0f) * screenSize * 2) / screenSize;

        TextView statText = root.findViewById(R.id.stat_text);
        // -1 means no stat is chosen, so the stat line is hidden. Any other value must be a valid
        // index into getStats().
        if (item.getCurrentStat() == -1) {
            statText.setVisibility(View.GONE);
        } else {
            statText.setVisibility(View.VISIBLE);
            statText.setText(String.valueOf(((Number) item.getStats().get(item.getCurrentStat())).intValue()));
        }

        // Example at 3 px per dp with 2 columns on a 1080 px screen: (1080 - 60 - 72) / 2 = 474
        // px.
        findViewById.getLayoutParams().width = width;
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        Context context2 = findViewById.getContext();
        gd.f_2.e("cardContainer.context", context2);
        // Cards at least 160 dp wide get a 4:3 shape, and narrower ones stay square. At 3 px per
        // dp, 474 px < 480 px keeps 474, and 600 px gives 450.
        layoutParams.height = width >= ViewFinder.dpToPx(context2, 160.0f) ? (width * 3) / 4 : width;

        ((CardView) typeHolder.a.findViewById(R.id.card_container)).setOnClickListener(new MoveItemClickListener(position, 3, this));
    }

    @Override
    public k1_2 j(RecyclerView parent, int viewType) {
        gd.f_2.f("parent", parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pokedex_layout_item_pokedex_grid, parent, false);
        gd.f_2.e("inflate(\n            Lay…          false\n        )", inflate);
        return new GridViewHolder(inflate);
    }
}
