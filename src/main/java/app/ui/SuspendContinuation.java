/*
 * Continuation frame for ContinuationState.handle. On resumption it stores the result, sets the
 * top bit of label, and calls handle again with itself as the frame.
 */
package app.ui;

import coroutines.context.Continuation;
import app.lang.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public long offset;
    public int label;
    public final ContinuationState owner;
    public Object result;
    public ContinuationState delegateState;

    public SuspendContinuation(ContinuationState owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0L, null, this);
    }
}
