/*
 * Holds a name, a label and the latest result for AbilityRepository.getAbility. k stores its
 * argument, sets the top bit of label and calls getAbility with null and this object.
 */
package app.repository;

import coroutines.context.e_2;
import gd.c_2;

public final class NameFetchContinuation extends c_2 {
    public String name;
    public Object result;
    public int label;
    public final AbilityRepository service;

    public NameFetchContinuation(AbilityRepository abilityRepository, e_2 continuation) {
        super(continuation);
        service = abilityRepository;
    }

    @Override
    public Object k(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return service.getAbility(null, this);
    }
}
