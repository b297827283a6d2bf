/*
 * A RecyclerView adapter for a move list with two row kinds. View type 0 inflates a title row that
 * shows the learn method. Any other type inflates a move row with level, name, power, type,
 * damage-class icon and card colour. Each row's type and MovePreview come from the
 * MovePreviewViewItem at that position. Both kinds share MovePreviewViewHolder, whose fields are
 * null where a layout lacks the id. Tapping a move row passes the position and the move to
 * onItemClick.
 */
package app.pokedex.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.MovePreview;
import com.welbetec.pokedex.view.PokeTypeView;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class MovePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final List items;
  public final Function2 onItemClick;

  public MovePreviewAdapter(ArrayList dataList, Function2 onItemClick) {
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    // The caller's list is kept by reference, not copied. Later changes to it are what
    // getItemCount and binding see, once the adapter is notified.
    this.items = dataList;
    // This is not null-checked; a null callback fails only when a move row is tapped.
    this.onItemClick = onItemClick;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Every element must be a MovePreviewViewItem, or this cast throws ClassCastException.
    return ((MovePreviewViewItem) this.items.get(position)).viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MovePreviewViewHolder absViewHolder = (MovePreviewViewHolder) holder;

    MovePreview movePream = ((MovePreviewViewItem) this.items.get(position)).movePreview;
    int viewType = ((MovePreviewViewItem) this.items.get(position)).viewType;

    // The null checks matter because one holder class serves both layouts, and each layout may
    // lack ids the other has.
    if (viewType == 0) {
      TextView learnMethodView = absViewHolder.learnMethodView;
      if (learnMethodView != null) {
        learnMethodView.setText(movePream.getLearnMethod().name());
      }
    } else {
      TextView levelView = absViewHolder.levelView;
      if (levelView != null) {
        levelView.setText(movePream.getLearnAtLevel());
      }

      TextView nameView = absViewHolder.moveNameView;
      if (nameView != null) {
        nameView.setText(movePream.getName());
      }

      TextView powerView = absViewHolder.powerView;
      if (powerView != null) {
        powerView.setText(movePream.getPower());
      }

      PokeTypeView typeView = absViewHolder.typeView;
      if (typeView != null) {
        // PokeTypeView takes a list of type names; a move has a single type, so the list has one
        // element.
        typeView.bindPokeTypes(CollectionsKt.listOf(movePream.getType().name()));
      }

      View previewContainer = absViewHolder.previewContainer;
      if (previewContainer != null) {
        // The listener is replaced on every bind, so a recycled row reports the move it now shows.
        previewContainer.setOnClickListener(v -> onItemClick.invoke(position, movePream));
      }

      ImageView dClassIcon = absViewHolder.damageClassIcon;
      if (dClassIcon != null) {
        dClassIcon.setImageResource(movePream.getDamageClass().getDrawableRes());
      }

      CardView dClassCard = absViewHolder.damageClassCard;
      if (dClassCard != null) {
        // getBackgroundColor supplies a colour resource id, which is resolved against the card's
        // own context.
        dClassCard.setCardBackgroundColor(ContextCompat.getColor(
                dClassCard.getContext(),
                movePream.getDamageClass().getBackgroundColor()
        ));
      }
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    View view;
    // This type test must match the one in onBindViewHolder so that each holder is bound against
    // the layout it was inflated from.
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_move_preview_title, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_move_preview, parent, false);
    }

    Intrinsics.checkNotNullExpressionValue(view, "when (viewType) {\n      …          }\n            }");
    return new MovePreviewViewHolder(view);
  }
}
