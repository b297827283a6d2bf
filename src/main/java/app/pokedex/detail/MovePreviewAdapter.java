package app.pokedex.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MoveItemClickListener;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.MovePreview;
import com.welbetec.pokedex.view.PokeTypeView;

import gd.f_2;

import recycler.layout.k0_2;
import recycler.layout.k1_2;

import md.e_2;

import ya.v_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every element of items must be a MovePreviewViewItem, because the list is cast on each access.
 */
public final class MovePreviewAdapter extends k0_2 {
  public final List items;
  public final e_2 onItemClick;

  /**
   * The list is kept, not copied, so later changes to it show up in c() and h().
   */
  public MovePreviewAdapter(ArrayList dataList, androidx.compose.foundation.layout.d_2 onItemClick) {
    f_2.f("dataList", dataList);
    this.items = dataList;
    this.onItemClick = onItemClick;
  }

  @Override
  public final int c() {
    return this.items.size();
  }

  @Override
  public final int e(int position) {
    // The view type comes from the item and must match the layout chosen in j.
    return ((MovePreviewViewItem) this.items.get(position)).viewType;
  }

  @Override
  public final void h(k1_2 holder, int position) {
    MovePreviewViewHolder absViewHolder = (MovePreviewViewHolder) holder;

    MovePreview movePream = ((MovePreviewViewItem) this.items.get(position)).movePreview;
    int viewType = ((MovePreviewViewItem) this.items.get(position)).viewType;

    // Type 0 binds only the learn method name. Every other type binds the full move row.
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
        // The single type name is wrapped in a list before binding.
        typeView.bindPokeTypes(v_2.B(movePream.getType().name()));
      }

      View previewContainer = absViewHolder.previewContainer;
      if (previewContainer != null) {
        // The listener captures the position at bind time and is replaced on each rebind.
        previewContainer.setOnClickListener(new MoveItemClickListener(position, 1, this));
      }

      ImageView dClassIcon = absViewHolder.damageClassIcon;
      if (dClassIcon != null) {
        dClassIcon.setImageResource(movePream.getDamageClass().getDrawableRes());
      }

      CardView dClassCard = absViewHolder.damageClassCard;
      if (dClassCard != null) {
        // The color resource is resolved through the card's own context.
        dClassCard.setCardBackgroundColor(s2.f_2.b(
                dClassCard.getContext(),
                movePream.getDamageClass().getBackgroundColor()
        ));
      }
    }

  }

  @Override
  public final k1_2 j(RecyclerView parent, int viewType) {
    f_2.f("parent", parent);

    View view;
    // 0 inflates the title layout and any other value the regular row. The rows are inflated
    // unattached.
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_move_preview_title, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_move_preview, parent, false);
    }

    f_2.e("when (viewType) {\n      …          }\n            }", view);
    return new MovePreviewViewHolder(view);
  }
}
