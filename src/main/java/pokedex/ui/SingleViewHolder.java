package pokedex.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import recycler.layout.k1_2;

import java.lang.ref.Reference;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

public final class SingleViewHolder extends k1_2 {

    public final ViewDataBinding binding;

    /**
     * Keeps the binding so the adapter can set item variables on each bind. The superclass gets
     * the binding's d view.
     */
    public SingleViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.d);
        this.binding = viewDataBinding;
        Reference contextRef = UiUtils.contextRef;
        ScreenMetrics.windowSizeClass(contextRef != null ? (Context) contextRef.get() : null);
    }
}
