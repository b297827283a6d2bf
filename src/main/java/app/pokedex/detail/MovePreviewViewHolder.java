/*
 * Caches the child views of a move-list row so that binding does not repeat lookups. One holder
 * class serves both the title and the move layouts. findViewById yields null for an id missing
 * from the inflated layout, which is why MovePreviewAdapter null-checks every field.
 */
package app.pokedex.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.view.PokeTypeView;

import androidx.recyclerview.widget.RecyclerView;

public final class MovePreviewViewHolder extends RecyclerView.ViewHolder {
  public final TextView levelView;
  public final TextView moveNameView;
  public final TextView powerView;
  public final PokeTypeView typeView;
  public final ImageView damageClassIcon;
  public final TextView learnMethodView;

  public final ViewGroup previewContainer;
  public final CardView damageClassCard;

  public MovePreviewViewHolder(View view) {
    super(view);
    this.levelView = (TextView) view.findViewById(R.id.tv_level);
    this.moveNameView = (TextView) view.findViewById(R.id.tv_move_name);
    this.powerView = (TextView) view.findViewById(R.id.tv_power);
    this.typeView = (PokeTypeView) view.findViewById(R.id.poke_type_view);
    this.damageClassIcon = (ImageView) view.findViewById(R.id.iv_damage_class);
    this.learnMethodView = (TextView) view.findViewById(R.id.tv_learn_method);
    // The cast expects whatever view carries this id to be a ViewGroup; any other class throws
    // ClassCastException during construction.
    this.previewContainer = (ViewGroup) view.findViewById(R.id.move_preview_container);
    this.damageClassCard = (CardView) view.findViewById(R.id.card_damage_class);
  }
}
