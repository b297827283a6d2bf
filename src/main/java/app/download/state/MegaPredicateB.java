/*
 * Wraps UiUtils.isMega as a shared one-argument function value in INSTANCE, built and invoked
 * exactly as in MegaPredicateA.
 */
package app.download.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MegaPredicateB extends FunctionReferenceImpl implements Function1 {
    public static final MegaPredicateB INSTANCE;

    static {
        INSTANCE = new MegaPredicateB(1, UiUtils.class, "isMega", "isMega(I)Z", 1);
    }

    public MegaPredicateB(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override  // functions.Function1
    public Object invoke(Object id) {
        // The id is unboxed through Number, so Integer and Long ids both work; a non-Number
        // argument throws ClassCastException.
        return Boolean.valueOf(UiUtils.isMega(((Number)id).intValue()));
    }
}
