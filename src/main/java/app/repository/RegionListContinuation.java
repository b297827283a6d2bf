/*
 * Keeps a source repository, an index, a label and the incoming value for
 * EvolutionChainRepository.getEvolutionChainForPokemon. k saves its argument in input, sets the
 * top bit and calls the method with 0 and this object.
 */
package app.repository;

import coroutines.context.e_2;
import gd.c_2;

public final class RegionListContinuation extends c_2 {
    public EvolutionChainRepository source;
    public int index;
    public Object input;
    public int label;
    public final EvolutionChainRepository service;

    public RegionListContinuation(EvolutionChainRepository evolutionChainRepository, e_2 continuation) {
        super(continuation);
        service = evolutionChainRepository;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.getEvolutionChainForPokemon(0, this);
    }
}
