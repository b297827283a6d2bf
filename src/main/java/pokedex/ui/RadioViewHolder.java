/*
 * Looks up a radio row's text, icon and container once, when the row is created. Any of them is
 * null if the layout lacks that id.
 */
package pokedex.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;
    public final ImageView icon;
    public final ViewGroup container;

    public RadioViewHolder(View view) {
        super(view);
        text = view.findViewById(R.id.tv_radio_text);
        icon = view.findViewById(R.id.iv_radio_button);
        container = view.findViewById(R.id.radio_container);
    }

}
