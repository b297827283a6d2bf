/*
 * Row holder that looks up the five row views once when it is created, so each bind reuses them; a
 * field stays null when the inflated layout has no view with that id.
 */
package app.saved;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedPokemonViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;
    public final TextView indexText;
    public final TextView nameText;
    public final ImageView spriteView;
    public final ImageView pinView;

    public SavedPokemonViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.indexText = view.findViewById(R.id.tv_index);
        this.nameText = view.findViewById(R.id.tv_name);
        this.spriteView = view.findViewById(R.id.iv_sprite);
        this.pinView = view.findViewById(R.id.iv_push_pin);
    }
}
