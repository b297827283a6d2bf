package wrappers;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a calculator field's callback and caps the number typed: kinds 6 (IV calculator) and 8
 * (stat calculator) are EV fields, capped at 252; kind 9 is an IV field, capped at 31; kind 7 (an
 * observed stat) passes the number on unchanged.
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
        if (value != null && (kind == 6 || kind == 8)) {
            value = Math.min(value, 252);
        } else if (value != null && kind == 9) {
            value = Math.min(value, 31);
        }
        return callback.invoke(value);
    }
}
