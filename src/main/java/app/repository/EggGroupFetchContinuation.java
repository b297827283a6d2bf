/*
 * Stores the result, label and state used by BattleInfoRepository.loadWeathers between calls. k
 * saves its argument, sets the sign bit of label and re-enters loadWeathers with this object.
 */
package app.repository;

import de.d_2;
import coroutines.context.e_2;
import gd.c_2;

public final class EggGroupFetchContinuation extends c_2 {
    public Object result;
    public int label;
    public d_2 state;
    public final BattleInfoRepository service;

    public EggGroupFetchContinuation(BattleInfoRepository battleInfoRepository, e_2 continuation) {
        super(continuation);
        service = battleInfoRepository;
    }

    @Override
    public Object k(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return service.loadWeathers(this);
    }
}
