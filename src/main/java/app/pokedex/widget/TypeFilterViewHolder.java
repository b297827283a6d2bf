package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;

import recycler.layout.k1_2;

public final class TypeFilterViewHolder extends k1_2 {

    public final CardView background;

    public final ImageView typeIcon;

    public TypeFilterViewHolder(View view) {
        super(view);
        this.typeIcon = (ImageView) view.findViewById(R.id.iv_type);
        this.background = (CardView) view.findViewById(R.id.iv_background);
    }
}
