/*
 * Keeps an Integer id, a label and the latest result for
 * EvolutionChainRepository.getEvolutionChain. k stores its argument and calls getEvolutionChain
 * with null and this object.
 */
package app.repository;

import coroutines.context.e_2;
import gd.c_2;

public final class IdFetchContinuation extends c_2 {
    public Integer id;
    public Object result;
    public int label;
    public final EvolutionChainRepository service;

    public IdFetchContinuation(EvolutionChainRepository evolutionChainRepository, e_2 continuation) {
        super(continuation);
        service = evolutionChainRepository;
    }

    @Override
    public Object k(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return service.getEvolutionChain(null, this);
    }
}
