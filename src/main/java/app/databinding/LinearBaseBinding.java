/*
 * Abstract base for data-binding classes whose layout exposes a single LinearLayout container.
 * Subclasses assign the untyped data field in setVariable and cast it when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearBaseBinding extends androidx.databinding.ViewDataBinding {

    public Object data;
    public final LinearLayout container;

    public LinearBaseBinding(View view, LinearLayout container) {
        super((Object) null, view, 0);
        this.container = container;
    }

    public LinearBaseBinding(View view, LinearLayout container, int extra) {
        super((Object) null, view, 0);
        this.container = container;
    }
}
