/*
 * A shared one-argument function that ignores its argument and returns null on every call.
 */
package app.mivabex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullReturnLambda extends Lambda implements Function1 {
    public static final NullReturnLambda INSTANCE = new NullReturnLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullReturnLambda(int i) {
        super(i);
    }
}
