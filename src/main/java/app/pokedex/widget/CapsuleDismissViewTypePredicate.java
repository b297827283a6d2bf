/*
 * A singleton one-argument function that answers Boolean true only for capsule items whose
 * viewType is 0, and false for every other item.
 */
package app.pokedex.widget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CapsuleDismissViewTypePredicate extends Lambda implements Function1 {
    public static final CapsuleDismissViewTypePredicate INSTANCE = new CapsuleDismissViewTypePredicate(1);

    @Override
    public final Object invoke(Object obj) {
        CapsuleDismissItem capsuleDismissItem = (CapsuleDismissItem) obj;
        // A null argument fails this check with an exception; an argument that is not a
        // CapsuleDismissItem already failed the cast above.
        Intrinsics.checkNotNullParameter(capsuleDismissItem, "it");
        boolean matches = true;
        if (capsuleDismissItem.viewType != 0) {
            matches = false;
        }
        return Boolean.valueOf(matches);
    }

    /**
     * 1 is the function's arity, as passed to Lambda.
     */
    public CapsuleDismissViewTypePredicate(int arity) {
        super(arity);
    }
}
