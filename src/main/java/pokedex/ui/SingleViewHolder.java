/*
 * Holds a single-row data binding and uses its root as itemView. While being built, it asks
 * ScreenMetrics for the column count with the application context, or with null when no context is
 * held.
 */
package pokedex.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

public final class SingleViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public SingleViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
        Reference contextRef = UiUtils.applicationRef;
        // The column count returned here is discarded.
        ScreenMetrics.INSTANCE.columnCount(contextRef != null ? (Context) contextRef.get() : null);
    }
}
