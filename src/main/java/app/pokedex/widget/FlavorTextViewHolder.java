/*
 * Looks up the two description texts, two logos and the group wrapping the second pair once per
 * inflated row. The adapter can then fill them or hide them on each bind without repeated lookups.
 */
package app.pokedex.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FlavorTextViewHolder extends RecyclerView.ViewHolder {
    
    public final TextView descriptionView;
    public final TextView description2View;
    public final ViewGroup groupView;
    public final ImageView logo2View;
    public final ImageView logoView;

    public FlavorTextViewHolder(View view) {
        super(view);
        this.descriptionView = (TextView)view.findViewById(R.id.tv_desc_1);
        this.logoView = (ImageView)view.findViewById(R.id.iv_logo_1);
        // Holds the second text and logo, so its visibility switches the row between one and two
        // descriptions.
        this.groupView = (ViewGroup)view.findViewById(R.id.ll_group_2);
        this.description2View = (TextView)view.findViewById(R.id.tv_desc_2);
        this.logo2View = (ImageView)view.findViewById(R.id.iv_logo_2);
    }
}
