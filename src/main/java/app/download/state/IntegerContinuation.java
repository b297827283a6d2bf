/*
 * Keeps the suspended state of a PokemonTranslations.getItemFlavorText call between resumptions:
 * an Integer, a CoroutineMutex, the latest result and the label.
 */
package app.download.state;

import coroutines.context.Continuation;

import runtime.ContinuationImpl;

import sync.CoroutineMutex;

public final class IntegerContinuation extends ContinuationImpl {
    public Integer L$0;
    public CoroutineMutex L$1;
    public Object result;
    public int label;
    public final PokemonTranslations repository;

    public IntegerContinuation(PokemonTranslations repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override  // runtime.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before it is handed back to
        // getItemFlavorText with a null argument, so the call works from this object's fields.
        this.label |= 0x80000000;
        return this.repository.getItemFlavorText(null, this);
    }
}
