/*
 * Looks up the ImageView with id iv_sprite once per inflated item so the adapter can load and
 * attach a click listener on each bind.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SpriteViewHolder extends RecyclerView.ViewHolder {
    
    public final ImageView spriteView;
    
    public SpriteViewHolder(View view) {
        super(view);
        this.spriteView = (ImageView)view.findViewById(R.id.iv_sprite);
    }
}
