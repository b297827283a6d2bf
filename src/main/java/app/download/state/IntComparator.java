/*
 * A shared two-argument Kotlin lambda, held in INSTANCE, that compares two Integers by subtraction
 * so it can order them ascending.
 */
package app.download.state;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IntComparator extends Lambda implements Function2 {
    public static final IntComparator INSTANCE;

    static {
        INSTANCE = new IntComparator(2);
    }

    public IntComparator(int arity) {
        super(arity);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        int firstValue = (Integer)first;
        Intrinsics.checkNotNullExpressionValue(((Integer)second), "o2");
        // The sign gives the order: 3 and 7 give -4 (first sorts earlier), equal values give 0.
        return firstValue - ((Integer)second);
    }
}
