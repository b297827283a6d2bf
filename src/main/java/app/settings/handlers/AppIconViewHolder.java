/*
 * Row holder that looks up the author text, icon image, icon background and container views by id
 * once, so each bind reuses them instead of searching again.
 */
package app.settings.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AppIconViewHolder extends RecyclerView.ViewHolder {
   public final TextView authorView;
   public final ImageView iconView;
   public final ViewGroup iconBackground;
   public final ViewGroup iconContainer;

   public AppIconViewHolder(View view) {
      super(view);
      // findViewById returns null when the layout lacks the id, which is why the adapter checks
      // each of these fields before using it.
      this.authorView = (TextView)view.findViewById(R.id.tv_author);
      this.iconView = (ImageView)view.findViewById(R.id.iv_app_icon);
      this.iconBackground = (ViewGroup)view.findViewById(R.id.layout_app_icon_bg);
      this.iconContainer = (ViewGroup)view.findViewById(R.id.layout_app_icon_container);
   }
}
