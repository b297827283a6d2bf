/*
 * Produces the CreationExtras for a view model request by reading a store owner out of a Kotlin
 * Lazy at call time. When that owner implements HasDefaultViewModelProviderFactory, its default
 * extras are used. As a zero-argument Function0, it is used through invoke, which forwards to
 * getCreationExtras, where the actual resolution happens. Nothing is cached in this object: every
 * invoke reads the Lazy and queries the owner again, so the result reflects the owner at that
 * moment. The integer given to the constructor selects a switch branch in both methods, but every
 * branch runs identical steps, so any value yields the same result.
 */
package app.ui.battleinfo;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the owner's default creation extras, or empty extras when the owner has none. */
public final class CreationExtrasGetter extends Lambda implements Function0 {
    /**
     * Branch selector read by both switch statements. Values 0 through 21 hit explicit cases, and
     * anything else, including negatives, lands in default, which runs the same code. The stored
     * number therefore never changes the returned extras.
     */
    public final int classId;
    /**
     * Holds the owner lazily, so the owner is not resolved when this object is built, only when
     * extras are requested. Its value must be a ViewModelStoreOwner or null, because each branch
     * casts it to that type and any other class throws ClassCastException.
     */
    public final Lazy lazyOwner;

    /**
     * Stores both arguments without checks. A null lazyOwner is accepted here and only fails
     * later, with a NullPointerException, when getCreationExtras calls getValue on it.
     */
    public CreationExtrasGetter(Lazy lazyOwner, int i) {
        // Passing 0 declares the lambda's arity as zero, matching the no-argument invoke of
        // Function0.
        super(0);
        this.classId = i;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Returns the owner's default extras, or CreationExtras.Empty.INSTANCE when the owner lacks
     * HasDefaultViewModelProviderFactory. Its own fallback is a non-null singleton; when the owner
     * does implement the interface, the owner's method alone decides what comes back.
     */
    public final CreationExtras getCreationExtras() {
        // Example: classId 3 and classId 99 both end in the same three steps below: read the
        // owner, test for the interface, pick the extras. Callers may therefore pass any int.
        switch (this.classId) {
            case 0:
                // Reading the Lazy here rather than in the constructor defers resolving the owner
                // until extras are actually requested. The first getValue may run the Lazy's
                // initializer.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // A null owner passes the cast but fails instanceof, so it is treated exactly like
                // an owner without a default factory and falls through to empty extras.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // Example: an owner implementing HasDefaultViewModelProviderFactory returns its
                // own extras, while a bare ViewModelStoreOwner, or null, yields
                // CreationExtras.Empty.INSTANCE.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                // Only the presence of the interface matters here, not the owner's concrete class,
                // so any owner type that implements it is handled the same way.
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                // The ternary chooses between exactly two sources and merges nothing. Extras from
                // the owner are returned as they are, with no key added or removed.
                return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                return hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                // getDefaultViewModelCreationExtras is called on every invocation, so two calls
                // can return different objects if the owner builds fresh extras each time. Callers
                // should not compare results by identity.
                return hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                return hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                return hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                return hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 15:
                // Exceptions thrown by the Lazy's initializer propagate out of this method and out
                // of invoke unchanged, since nothing here catches them.
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                return hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                return hasDefaultViewModelProviderFactory17 != null ? hasDefaultViewModelProviderFactory17.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 17:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                return hasDefaultViewModelProviderFactory18 != null ? hasDefaultViewModelProviderFactory18.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                return hasDefaultViewModelProviderFactory19 != null ? hasDefaultViewModelProviderFactory19.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 19:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                return hasDefaultViewModelProviderFactory20 != null ? hasDefaultViewModelProviderFactory20.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                return hasDefaultViewModelProviderFactory21 != null ? hasDefaultViewModelProviderFactory21.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 21:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                return hasDefaultViewModelProviderFactory22 != null ? hasDefaultViewModelProviderFactory22.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Reached for any classId outside 0 to 21, such as -1 or 22. It repeats the same owner
            // lookup, so an unexpected id still returns extras instead of failing.
            default:
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23 = viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner23 : null;
                return hasDefaultViewModelProviderFactory23 != null ? hasDefaultViewModelProviderFactory23.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Implements Function0 with an Object return type, so the CreationExtras value is handed back
     * as Object. A caller using this as a raw Function0 must cast it back.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch forwards to getCreationExtras, so invoke adds no behaviour of its own and
        // shares that method's results and exceptions.
        switch (this.classId) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            case 11:
                return getCreationExtras();
            case 12:
                return getCreationExtras();
            case 13:
                return getCreationExtras();
            case 14:
                return getCreationExtras();
            case 15:
                return getCreationExtras();
            case 16:
                return getCreationExtras();
            case 17:
                return getCreationExtras();
            case 18:
                return getCreationExtras();
            case 19:
                return getCreationExtras();
            case 20:
                return getCreationExtras();
            case 21:
                return getCreationExtras();
            default:
                // The default branch makes invoke return for every int value, so no path leaves
                // the method without a result.
                return getCreationExtras();
        }
    }
}
