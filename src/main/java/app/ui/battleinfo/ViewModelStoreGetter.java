/*
 * Supplies the ViewModelStore of a store owner held in a Kotlin Lazy, resolving the owner only
 * when a store is requested. invoke forwards to getStore, which reads the Lazy, casts its value to
 * ViewModelStoreOwner and returns that owner's store. Unlike the extras and factory getters beside
 * it, there is no fallback when the owner is missing. The classId given to the constructor selects
 * a switch branch, but each branch performs the same call.
 */
package app.ui.battleinfo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the {@link ViewModelStore} of the lazily resolved store owner. */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    /**
     * Branch key only: 0 to 21 and default all return the same owner's store, so the number does
     * not affect the result.
     */
    public final int classId;
    /**
     * Must hold a non-null ViewModelStoreOwner when getStore runs. A null value throws
     * NullPointerException on getViewModelStore, and any other type throws ClassCastException,
     * because nothing here provides a fallback.
     */
    public final Lazy lazyOwner;

    public ViewModelStoreGetter(Lazy lazyOwner, int i) {
        // Zero arity matches the parameterless invoke of Function0.
        super(0);
        this.classId = i;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Calls getViewModelStore on every invocation without caching, so the store returned is
     * whichever one the owner reports at that moment.
     */
    public final ViewModelStore getStore() {
        switch (this.classId) {
            case 0:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 11:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 12:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 14:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 15:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 16:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 17:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 18:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 19:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 20:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 21:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Catches any classId outside 0 to 21, such as 22 or -1, and still returns the owner's
            // store.
            default:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch forwards to getStore, so invoke returns the store as Object and throws the
        // same exceptions.
        switch (this.classId) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                return getStore();
            case 10:
                return getStore();
            case 11:
                return getStore();
            case 12:
                return getStore();
            case 13:
                return getStore();
            case 14:
                return getStore();
            case 15:
                return getStore();
            case 16:
                return getStore();
            case 17:
                return getStore();
            case 18:
                return getStore();
            case 19:
                return getStore();
            case 20:
                return getStore();
            case 21:
                return getStore();
            default:
                return getStore();
        }
    }
}
