/*
 * Looks up a row's label, radio icon and container once, when the holder is created, so binding
 * reuses these references instead of searching the view each time. Any lookup that finds no view
 * leaves its field null.
 */
package app.pokedex.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final ImageView button;
    public final ViewGroup container;
    public final TextView label;

    public RadioViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.tv_radio_text);
        this.button = (ImageView) view.findViewById(R.id.iv_radio_button);
        this.container = (ViewGroup) view.findViewById(R.id.radio_container);
    }
}
