/*
 * Shows a list of integer sprite ids as images, loading each from the URL ScreenMetrics.spriteUrl
 * builds for its id. Tapping an image calls the supplied function with that sprite's id. Both the
 * list and the function are stored as given.
 */
package app.pokedex.widget;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SpriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final List<Integer> sprites;
    /**
     * Receives the tapped sprite's id, not its position.
     */
    public final Function1<Integer, Unit> onSpriteClick;
    
    public SpriteAdapter(ArrayList<Integer> sprites, Function1<Integer, Unit> listener) {
        super();
        this.sprites = sprites;
        this.onSpriteClick = listener;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final ImageView spriteView = ((SpriteViewHolder)viewHolder).spriteView;
        if (spriteView != null) {
            // Loading runs on every bind, so a recycled view is pointed at the new id's URL.
            UiUtils.loadPokemonImage(spriteView, ScreenMetrics.spriteUrl(((Number) sprites.get(i)).intValue()));
        }
        if (spriteView != null) {
            // The lambda captures i and reads the list when clicked, so it passes whatever id the
            // list holds at i at that moment.
            spriteView.setOnClickListener(v -> onSpriteClick.invoke(sprites.get(i)));
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        final LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        final View inflate = from.inflate(R.layout.pokedex_layout_item_sprite, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026em_sprite, parent, false)");
        return new SpriteViewHolder(inflate);
    }
    
    @Override
    public final int getItemCount() {
        // One image per id, so an empty list shows nothing.
        return this.sprites.size();
    }
}
