package app.settings.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import functions.Function1;

import lambdas.ItemClickLambda;

import recycler.layout.AdapterRefresher;
import recycler.layout.ItemViewHolder;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.battleinfo.ClickHandler;

/**
 * List of app icon choices. The dataList holds AppIconItem entries and is kept as passed in, so
 * changes to that list show up here.
 */
public final class AppIconAdapter extends AdapterRefresher {
   public final List dataList;
   public final Function1 onItemClick;

   public AppIconAdapter(ArrayList dataList, ItemClickLambda onItemClick) {
      Intrinsics.checkNotNullParameter("dataList", dataList);
      this.dataList = dataList;
      this.onItemClick = onItemClick;
   }

   @Override
   public final int getItemCount() {
      return this.dataList.size();
   }

   @Override
   public final void onBindViewHolder(ItemViewHolder holder, int position) {
      AppIconViewHolder viewHolder = (AppIconViewHolder)holder;
      // The position indexes dataList directly, so it must be below getItemCount().
      AppIconItem item = (AppIconItem)this.dataList.get(position);
      TextView authorView = viewHolder.authorView;
      if (authorView != null) {
         authorView.setText(item.author);
      }

      View view = viewHolder.iconView;
      if (view != null) {
         view.setBackgroundResource(item.src);
      }

      view = viewHolder.iconBackground;
      if (view != null) {
         int background;
         // The selected state shows only through the background drawable.
         if (item.selected) {
            background = R.drawable.pokedex_drawable_bg_selected;
         } else {
            background = R.drawable.pokedex_drawable_bg_unselected;
         }

         view.setBackgroundResource(background);
      }

      view = viewHolder.iconContainer;
      if (view != null) {
         // The listener captures this item and its position at bind time, so a rebind is needed
         // after the list changes.
         view.setOnClickListener(new ClickHandler(this, item, position, 4));
      }

   }

   @Override
   public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
      Intrinsics.checkNotNullParameter("parent", parent);
      // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_app_icon, parent, false);
      Intrinsics.checkNotNullExpressionValue("from(parent.context)\n   …_app_icon, parent, false)", view);
      return new AppIconViewHolder(view);
   }
}
