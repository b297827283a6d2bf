/*
 * Picks the ViewModelProvider.Factory for a view model request by resolving a store owner from a
 * Kotlin Lazy and using that owner's default factory. Only when the owner lacks
 * HasDefaultViewModelProviderFactory, or reports no factory, does it ask the held fragment for its
 * default factory instead. Through Function0 the work arrives via invoke, which forwards to
 * getDefaultFactory for every classId. Both the Lazy and the fragment are read at each call, never
 * at construction, so the choice reflects their state when the factory is requested. The stored
 * classId picks a switch branch, but all branches run the same lookup.
 */
package app.ui.battleinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the owner's default factory, falling back to the fragment's default factory. */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    /**
     * Switch key with no effect on the outcome: ids 0 to 21 and the default branch run identical
     * code, so any int works.
     */
    public final int classId;
    /**
     * Fallback source of the factory. It must be non-null whenever the owner cannot supply a
     * factory, because the fallback calls a method on it without a check.
     */
    public final Fragment fragment;
    /**
     * Lazily supplies the owner whose default factory is preferred. Its value must be a
     * ViewModelStoreOwner or null, since any other type fails the cast with ClassCastException.
     */
    public final Lazy lazyOwner;

    /**
     * Does no validation. A null fragment causes no error until a call reaches the fallback, and a
     * null lazyOwner throws NullPointerException on the first getDefaultFactory.
     */
    public ViewModelFactoryGetter(Fragment fragment, Lazy lazyOwner, int i) {
        // Arity 0 matches the parameterless invoke of Function0.
        super(0);
        this.classId = i;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Resolution order is owner first, fragment second. A factory supplied by the owner wins over
     * the fragment's, even when the fragment could supply one too.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        // Declared outside the switch because each case assigns it inside its condition. It is
        // only read after that assignment has run.
        ViewModelProvider.Factory defaultFactory;
        // Example: classId 0, 7 or 500 all lead to the same lookup below, so the id cannot route
        // requests to different factories.
        switch (this.classId) {
            case 0:
                // Reading the Lazy here delays resolving the owner until a factory is needed. The
                // first read may run the Lazy's initializer, and any exception from it reaches the
                // caller.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // A null owner fails instanceof and becomes null here, which sends it to the
                // fragment fallback like any owner without the interface.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // Short-circuit order matters: when the interface is missing, the owner's method
                // is never called; when it is present, its result is stored in defaultFactory and
                // null-tested in the same expression. Example: if the owner returns factory F, the
                // result is F; if the owner returns null, the result is the fragment's default
                // factory.
                return (hasDefaultViewModelProviderFactory == null || (defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return (hasDefaultViewModelProviderFactory2 == null || (defaultFactory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return (hasDefaultViewModelProviderFactory3 == null || (defaultFactory = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                // At most two lookups run per call: the owner's
                // getDefaultViewModelProviderFactory, then the fragment's only if the first gave
                // nothing.
                return (hasDefaultViewModelProviderFactory4 == null || (defaultFactory = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return (hasDefaultViewModelProviderFactory5 == null || (defaultFactory = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return (hasDefaultViewModelProviderFactory6 == null || (defaultFactory = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                // The returned factory is not cached in this object. If the owner starts reporting
                // a different default factory between calls, the next call returns the new one.
                return (hasDefaultViewModelProviderFactory7 == null || (defaultFactory = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                return (hasDefaultViewModelProviderFactory8 == null || (defaultFactory = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                return (hasDefaultViewModelProviderFactory9 == null || (defaultFactory = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                // No wrapping or combining of factories takes place. The method hands back
                // whichever single factory won, as it is.
                return (hasDefaultViewModelProviderFactory10 == null || (defaultFactory = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                return (hasDefaultViewModelProviderFactory11 == null || (defaultFactory = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                return (hasDefaultViewModelProviderFactory12 == null || (defaultFactory = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                // Whether the final result can be null depends only on the fragment's method. A
                // null from the owner is replaced, but the fragment's value is returned without a
                // check.
                return (hasDefaultViewModelProviderFactory13 == null || (defaultFactory = hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                return (hasDefaultViewModelProviderFactory14 == null || (defaultFactory = hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                return (hasDefaultViewModelProviderFactory15 == null || (defaultFactory = hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                // Because the fragment is consulted only at this point, whatever it needs to
                // produce a default factory only has to be ready when a call falls through to it,
                // not when this getter is constructed.
                return (hasDefaultViewModelProviderFactory16 == null || (defaultFactory = hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 16:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                return (hasDefaultViewModelProviderFactory17 == null || (defaultFactory = hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 17:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                return (hasDefaultViewModelProviderFactory18 == null || (defaultFactory = hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 18:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                // The cast narrows the Lazy's untyped value so the instanceof test below can
                // decide between the owner's factory and the fragment's.
                return (hasDefaultViewModelProviderFactory19 == null || (defaultFactory = hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 19:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                return (hasDefaultViewModelProviderFactory20 == null || (defaultFactory = hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 20:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                return (hasDefaultViewModelProviderFactory21 == null || (defaultFactory = hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            case 21:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                return (hasDefaultViewModelProviderFactory22 == null || (defaultFactory = hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
            // Handles every classId outside 0 to 21, for example -3 or 22, with the same
            // owner-then-fragment lookup, so unusual ids still get a factory.
            default:
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23 = viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner23 : null;
                return (hasDefaultViewModelProviderFactory23 == null || (defaultFactory = hasDefaultViewModelProviderFactory23.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultFactory;
        }
    }

    /**
     * The ViewModelProvider.Factory comes back typed as Object, so callers using the raw Function0
     * must cast it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch forwards to getDefaultFactory, so invoke shares that method's results,
        // fallback and exceptions exactly.
        switch (this.classId) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getDefaultFactory();
            case 4:
                return getDefaultFactory();
            case 5:
                return getDefaultFactory();
            case 6:
                return getDefaultFactory();
            case 7:
                return getDefaultFactory();
            case 8:
                return getDefaultFactory();
            case 9:
                return getDefaultFactory();
            case 10:
                return getDefaultFactory();
            case 11:
                return getDefaultFactory();
            case 12:
                return getDefaultFactory();
            case 13:
                return getDefaultFactory();
            case 14:
                return getDefaultFactory();
            case 15:
                return getDefaultFactory();
            case 16:
                return getDefaultFactory();
            case 17:
                return getDefaultFactory();
            case 18:
                return getDefaultFactory();
            case 19:
                return getDefaultFactory();
            case 20:
                return getDefaultFactory();
            case 21:
                return getDefaultFactory();
            default:
                // The default branch gives invoke a return on every path, so any int stored in
                // classId is accepted.
                return getDefaultFactory();
        }
    }
}
