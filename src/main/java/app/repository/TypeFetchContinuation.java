/*
 * Keeps the progress of PokedexLoader.loadAll between calls, with a state object and a source
 * loader. k stores its argument in input and calls loadAll with this object.
 */
package app.repository;

import de.d_2;
import coroutines.context.e_2;
import gd.c_2;

public final class TypeFetchContinuation extends c_2 {
    public Object input;
    public int label;
    public d_2 state;
    public final PokedexLoader service;
    public PokedexLoader source;

    public TypeFetchContinuation(PokedexLoader pokedexLoader, e_2 continuation) {
        super(continuation);
        service = pokedexLoader;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.loadAll(this);
    }
}
