/*
 * RecyclerView adapter that shows one row per AppIconItem. Each row's author text, icon background
 * and selected or unselected frame come from its item. Tapping a row makes it the only selected
 * item, redraws the list and hands the item to onItemClick. The items are mutated in place, so
 * whoever shares them sees the new selection.
 */
package app.settings.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class AppIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Items are read by position and cast to AppIconItem, so every element must be one.
    */
   public final List dataList;
   public final Function1 onItemClick;

   public AppIconAdapter(ArrayList dataList, Function1 onItemClick) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      this.dataList = dataList;
      this.onItemClick = onItemClick;
   }

   @Override
   public final int getItemCount() {
      return this.dataList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AppIconViewHolder viewHolder = (AppIconViewHolder)holder;
      AppIconItem item = (AppIconItem)this.dataList.get(position);
      TextView authorView = viewHolder.authorView;
      // Each view is null-checked because the holder finds it by id, and that lookup can come back
      // empty.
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
         if (item.selected) {
            background = R.drawable.pokedex_drawable_bg_selected;
         } else {
            background = R.drawable.pokedex_drawable_bg_unselected;
         }

         view.setBackgroundResource(background);
      }

      view = viewHolder.iconContainer;
      if (view != null) {
         // The listener captures the position and item from this bind; a later bind of the holder
         // replaces the listener with fresh values.
         view.setOnClickListener(v -> {
            // Exactly the clicked row is marked selected, then the listener gets the item.
            for (int i = 0; i < this.dataList.size(); i++) {
               ((AppIconItem)this.dataList.get(i)).selected = i == position;
            }
            // Redraws every row so the old selection frame is cleared; for example, with three
            // rows and row 1 tapped, the flags become false, true, false.
            notifyDataSetChanged();
            this.onItemClick.invoke(item);
         });
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The row is inflated with attachToRoot set to false, because the RecyclerView adds the row
      // view to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_app_icon, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …_app_icon, parent, false)");
      return new AppIconViewHolder(view);
   }
}
