/*
 * Wraps UiUtils.isMega as one shared one-argument Kotlin function value, held in INSTANCE, so the
 * check can be passed as a predicate over integer ids.
 */
package app.download.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MegaPredicateA extends FunctionReferenceImpl implements Function1 {
    public static final MegaPredicateA INSTANCE;

    static {
        INSTANCE = new MegaPredicateA(1, UiUtils.class, "isMega", "isMega(I)Z", 1);
    }

    public MegaPredicateA(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override  // functions.Function1
    public Object invoke(Object id) {
        // Any boxed numeric id is unboxed through Number; a non-Number argument throws
        // ClassCastException.
        return Boolean.valueOf(UiUtils.isMega(((Number)id).intValue()));
    }
}
