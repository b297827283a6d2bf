package app.mivabex;

import md.c_2;

import nd.k_2;

/**
 * Shared, stateless function that ignores its argument and always returns null.
 */
public final class NullReturnLambda extends k_2 implements c_2 {
    public static final NullReturnLambda INSTANCE = new NullReturnLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullReturnLambda(int i) {
        super(i);
    }
}
