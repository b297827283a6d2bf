/*
 * Keeps the suspended state of a PokemonTranslations.getFlavorText call between resumptions: a
 * String, a CoroutineMutex, an int, the latest result and the label.
 */
package app.download.state;

import coroutines.context.Continuation;

import runtime.ContinuationImpl;

import sync.CoroutineMutex;

public final class KeyedStoreContinuation extends ContinuationImpl {
    public String L$0;
    public CoroutineMutex L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PokemonTranslations repository;

    public KeyedStoreContinuation(PokemonTranslations repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override  // runtime.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Marks the frame as resumed through the sign bit of label, then re-enters getFlavorText
        // with null and 0, passing itself so the call reads its saved fields instead.
        return this.repository.getFlavorText(null, 0, this);
    }
}
