/*
 * Keeps the progress of PokedexLoader.loadCombined, including the items Collection and the current
 * object. k saves the incoming value into input and calls loadCombined with this object.
 */
package app.repository;

import coroutines.context.e_2;
import gd.c_2;

import java.util.Collection;

public final class CollectionFetchContinuation extends c_2 {
    public Object current;
    public Collection items;
    public Object input;
    public int label;
    public final PokedexLoader service;

    public CollectionFetchContinuation(PokedexLoader pokedexLoader, e_2 continuation) {
        super(continuation);
        service = pokedexLoader;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.loadCombined(this);
    }
}
