/*
 * Shows Pokémon type filters as a grid of icon cards. Tapping a card flips the item's selected
 * flag, rebinds that row and then tells the listener. Selected cards are filled with the type's
 * colour and tint the icon with selectedColor. Unselected cards swap those two colours.
 */
package app.pokedex.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TypeFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List list;

    /**
     * Used as the icon tint when a type is selected and as the card background when it is not.
     */
    public final int selectedColor;

    public final Function2 listener;

    public TypeFilterAdapter(List list, int selectedColor, Function2 listener) {
        this.list = list;
        this.selectedColor = selectedColor;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TypeFilterViewHolder holder = (TypeFilterViewHolder) viewHolder;

        // Each item's pokemonType supplies both the icon drawable and a colour string. The string
        // must parse with Color.parseColor, for example "#A8A878", or binding throws
        // IllegalArgumentException.
        PokeTypeFilterViewItem item = (PokeTypeFilterViewItem) list.get(position);

        ImageView imageView = holder.typeIcon;
        if (imageView != null) {
            imageView.setImageResource(item.pokemonType.getDrawableResId());
        }

        CardView cardView = holder.background;
        if (cardView != null) {
            cardView.setOnClickListener(v -> {
                // The flag is flipped before notifyItemChanged so the rebind paints the new state.
                // The listener then receives the item already toggled, along with its bind-time
                // position.
                item.selected ^= true;
                notifyItemChanged(position);
                listener.invoke(position, item);
            });
        }

        if (item.selected) {
            if (cardView != null) {
                cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(item.pokemonType.getColor())));
            }
            if (imageView != null) {
                imageView.setImageTintList(ColorStateList.valueOf(this.selectedColor));
            }
        } else {
            if (imageView != null) {
                if (cardView != null) {
                    cardView.setCardBackgroundColor(ColorStateList.valueOf(this.selectedColor));
                }
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(item.pokemonType.getColor())));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pokedex_layout_item_type_filter, parent, false);
        return new TypeFilterViewHolder(view);
    }

}
