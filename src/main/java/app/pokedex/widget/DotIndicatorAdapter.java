/*
 * Renders one dot per Boolean flag in a RecyclerView. A dot is painted with the accent color when
 * its flag is true and the background color when false. The flags list is held by reference, so a
 * caller can change entries and notify the changed positions to recolor those dots.
 */
package app.pokedex.widget;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DotIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Entry i drives the color of dot i; stored as given, not copied.
     */
    public final List<Boolean> flags;
    
    public DotIndicatorAdapter(ArrayList<Boolean> flags) {
        super();
        this.flags = flags;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // Unboxing throws NullPointerException if the entry is null.
        final boolean booleanValue = (boolean)this.flags.get(i);
        final CardView dotView = ((DotIndicatorViewHolder)viewHolder).dotView;
        if (dotView != null) {
            // Resolving through the dot's own context picks up that context's resources and theme
            // for the color.
            dotView.setCardBackgroundColor(ContextCompat.getColor(dotView.getContext(), booleanValue ? R.color.pokedex_color_accent : R.color.pokedex_background));
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pokedex_layout_item_dot_indicator, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026  false\n                )");
        return new DotIndicatorViewHolder(inflate);
    }
    
    @Override
    public final int getItemCount() {
        return this.flags.size();
    }
}
