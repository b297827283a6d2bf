/*
 * Keeps the progress of PokedexLoader.loadMega between calls, together with a state object and a
 * source loader. k saves its argument in input and passes this object to loadMega.
 */
package app.repository;

import de.d_2;
import coroutines.context.e_2;
import gd.c_2;

public final class LocationFetchContinuation extends c_2 {
    public Object input;
    public int label;
    public d_2 state;
    public final PokedexLoader service;
    public PokedexLoader source;

    public LocationFetchContinuation(PokedexLoader pokedexLoader, e_2 continuation) {
        super(continuation);
        service = pokedexLoader;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.loadMega(this);
    }
}
