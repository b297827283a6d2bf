/*
 * A single-argument function that ignores its argument and always returns null; the static
 * instance is one shared copy of it.
 */
package app.move.detail;

import functions.Function1;

import lambdas.LambdaBase;

public final class EmptyKeyLambda extends LambdaBase implements Function1 {
    public static final EmptyKeyLambda instance = new EmptyKeyLambda(1);

    public EmptyKeyLambda(int i) {
        super(i);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
