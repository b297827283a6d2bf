/*
 * Saves an index, a label, a state object and the incoming value for
 * PokemonDetailRepository.fetchDetailsJson. k stores its argument in input and calls
 * fetchDetailsJson with 0 and this object.
 */
package app.repository;

import de.d_2;
import coroutines.context.e_2;
import gd.c_2;

public final class RegionFetchContinuation extends c_2 {
    public int index;
    public Object input;
    public int label;
    public d_2 state;
    public final PokemonDetailRepository service;

    public RegionFetchContinuation(PokemonDetailRepository pokemonDetailRepository, e_2 continuation) {
        super(continuation);
        service = pokemonDetailRepository;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.fetchDetailsJson(0, this);
    }
}
