package wrappers;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a calculator field's callback: kind 8 (an EV) caps the number at 252, kind 9 (an IV) at 31;
 * other kinds pass it on unchanged.
 */
public final class FetchDetailsContinuation implements Function1<Integer, Object> {
    public final int kind;
    public final Function1 callback;

    public FetchDetailsContinuation(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Integer value) {
        if (value != null && kind == 8) {
            value = Math.min(value, 252);
        } else if (value != null && kind == 9) {
            value = Math.min(value, 31);
        }
        return callback.invoke(value);
    }
}
