/*
 * Abstract base for bindings whose layout exposes one RecyclerView; it passes field count 0 to
 * ViewDataBinding, so subclasses observe nothing through it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBindingBase(final View view, final RecyclerView recyclerView) {
        super((Object) null, view, 0);
        this.recyclerView = recyclerView;
    }
}
