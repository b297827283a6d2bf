package naturelist;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The nature rows need nothing after binding. */
public final class NatureItemCallbacks {
    public static final Function2<Integer, ViewDataBinding, Unit> ITEM_CALLBACKS = (position, binding) -> Unit.INSTANCE;
}
