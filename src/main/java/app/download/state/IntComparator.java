package app.download.state;

import functions.Function2;

import lambdas.LambdaBase;

import runtime.Intrinsics;

public final class IntComparator extends LambdaBase implements Function2 {
    public static final IntComparator INSTANCE;

    static {
        INSTANCE = new IntComparator(2);
    }

    public IntComparator(int arity) {
        super(arity);
    }

    /**
     * Returns first minus second, so the sign gives ascending order; (3, 5) gives -2. Null in
     * either argument throws.
     */
    @Override  // functions.Function2
    public Object compare(Object first, Object second) {
        int firstValue = (Integer)first;
        Intrinsics.checkNotNullExpressionValue("o2", ((Integer)second));
        return firstValue - ((Integer)second);
    }
}
