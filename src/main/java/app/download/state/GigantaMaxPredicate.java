/*
 * Wraps UiUtils.isGigantaMax as one shared one-argument Kotlin function value, held in INSTANCE,
 * so the check can be passed as a predicate over integer ids.
 */
package app.download.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GigantaMaxPredicate extends FunctionReferenceImpl implements Function1 {
    public static final GigantaMaxPredicate INSTANCE;

    static {
        INSTANCE = new GigantaMaxPredicate(1, UiUtils.class, "isGigantaMax", "isGigantaMax(I)Z", 1);
    }

    public GigantaMaxPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override  // functions.Function1
    public Object invoke(Object id) {
        // The argument is unboxed through Number, so any boxed numeric id works; a non-Number
        // argument throws ClassCastException.
        return Boolean.valueOf(UiUtils.isGigantaMax(((Number)id).intValue()));
    }
}
