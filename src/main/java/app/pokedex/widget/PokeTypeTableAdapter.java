/*
 * Shows one cell per Pokémon type, each with a type-coloured background, the type icon and a value
 * text. Every cell is sized from one iconSize. The list is built once, in the order
 * PokemonType.values() returns, and never changes length. updateTexts replaces the texts in place,
 * and a long press shows the type's translated name.
 */
package app.pokedex.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonType;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PokeTypeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The base size for every cell part: the background is iconSize wide and twice as tall, while
     * the icon and the text are iconSize square.
     */
    public final int iconSize;
    public final ArrayList items;

    public PokeTypeTableAdapter(int iconSize) {
        this.iconSize = iconSize;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        // Every cell starts with the "-" text from PokeTypeTableItem until updateTexts supplies
        // values.
        for (PokemonType pokemonType : PokemonType.values()) {
            arrayList.add(new PokeTypeTableItem(pokemonType));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2;
        ViewGroup.LayoutParams layoutParams3;
        ViewGroup.LayoutParams layoutParams4;
        ViewGroup.LayoutParams layoutParams5;
        ViewGroup.LayoutParams layoutParams6;
        PokeTypeTableViewHolder pokeTypeTableViewHolder = (PokeTypeTableViewHolder) baseViewHolder;
        ArrayList items = this.items;
        LinearLayout linearLayout = pokeTypeTableViewHolder.iconBg;
        if (linearLayout != null) {
            // The type's colour string is parsed and applied as a background tint, so the layout's
            // background shape is kept.
            linearLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((PokeTypeTableItem) items.get(position)).pokemonType.getColor())));
        }
        if (linearLayout != null) {
            layoutParams = linearLayout.getLayoutParams();
        } else {
            layoutParams = null;
        }
        int iconSize = this.iconSize;
        if (layoutParams != null) {
            // Example: with iconSize 48 the background is 96 tall and 48 wide, holding a 48 by 48
            // icon and a 48 by 48 text.
            layoutParams.height = iconSize * 2;
        }
        if (linearLayout != null) {
            layoutParams2 = linearLayout.getLayoutParams();
        } else {
            layoutParams2 = null;
        }
        if (layoutParams2 != null) {
            layoutParams2.width = iconSize;
        }
        ImageView imageView = pokeTypeTableViewHolder.typeIcon;
        if (imageView != null) {
            imageView.setBackgroundResource(((PokeTypeTableItem) items.get(position)).pokemonType.getDrawableResId());
        }
        if (imageView != null) {
            layoutParams3 = imageView.getLayoutParams();
        } else {
            layoutParams3 = null;
        }
        if (layoutParams3 != null) {
            layoutParams3.width = iconSize;
        }
        if (imageView != null) {
            layoutParams4 = imageView.getLayoutParams();
        } else {
            layoutParams4 = null;
        }
        if (layoutParams4 != null) {
            layoutParams4.height = iconSize;
        }
        TextView textView = pokeTypeTableViewHolder.valueText;
        if (textView != null) {
            textView.setText(((PokeTypeTableItem) items.get(position)).value);
        }
        if (textView != null) {
            layoutParams5 = textView.getLayoutParams();
        } else {
            layoutParams5 = null;
        }
        if (layoutParams5 != null) {
            layoutParams5.height = iconSize;
        }
        if (textView != null) {
            layoutParams6 = textView.getLayoutParams();
        } else {
            layoutParams6 = null;
        }
        if (layoutParams6 != null) {
            layoutParams6.width = iconSize;
        }
        if (linearLayout != null) {
            // A new long-click listener is set on every bind, capturing this position and
            // replacing the one a recycled holder carried.
            linearLayout.setOnLongClickListener(new PokeTypeTableLongClickListener(linearLayout, this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pokedex_layout_item_poke_type_table, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …ype_table, parent, false)");
        PokeTypeTableViewHolder pokeTypeTableViewHolder = new PokeTypeTableViewHolder(inflate);
        // PokeTypeTableViewHolder looks up nothing itself, so its three fields are filled in here.
        // Any of them is null if the layout lacks that id.
        pokeTypeTableViewHolder.iconBg = (LinearLayout) inflate.findViewById(R.id.icon_bg);
        pokeTypeTableViewHolder.typeIcon = (ImageView) inflate.findViewById(R.id.type_icon);
        pokeTypeTableViewHolder.valueText = (TextView) inflate.findViewById(R.id.value_text);
        return pokeTypeTableViewHolder;
    }

    /**
     * Each element must be a String, given in the same order as the cells; a non-String element
     * throws ClassCastException when it is assigned.
     */
    public final void updateTexts(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // A list whose size differs from the cell count is ignored entirely: no text changes and
        // no refresh is triggered.
        if (list.size() == this.items.size()) {
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The index can only go negative by int overflow after 2^31 elements, which throws
                // instead of writing to a wrong cell.
                if (index >= 0) {
                    ((PokeTypeTableItem) this.items.get(index)).value = (String) next;
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // Rebinds every cell so that the new texts show.
            notifyDataSetChanged();
        }
    }
}
