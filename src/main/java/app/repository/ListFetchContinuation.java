/*
 * Saves an index, a label and the latest result for BattleInfoRepository.findStatus. k stores its
 * argument and calls findStatus with 0 and this object, returning its result.
 */
package app.repository;

import coroutines.context.e_2;
import gd.c_2;

public final class ListFetchContinuation extends c_2 {
    public int index;
    public Object result;
    public int label;
    public final BattleInfoRepository service;

    public ListFetchContinuation(BattleInfoRepository battleInfoRepository, e_2 continuation) {
        super(continuation);
        service = battleInfoRepository;
    }

    @Override
    public Object k(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return service.findStatus(0, this);
    }
}
