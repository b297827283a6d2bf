/*
 * Saves an index, a VersionGroup, a label and the incoming value for
 * MoveRepository.getMachineMove. k stores its argument in input, sets the top bit of label and
 * calls getMachineMove with 0, null and this object.
 */
package app.repository;

import com.welbetec.pokedex.model.VersionGroup;

import coroutines.context.e_2;
import gd.c_2;

public final class VersionGroupContinuation extends c_2 {
    public int index;
    public Object input;
    public int label;
    public VersionGroup group;
    public final MoveRepository service;

    public VersionGroupContinuation(MoveRepository moveRepository, e_2 continuation) {
        super(continuation);
        service = moveRepository;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.getMachineMove(0, null, this);
    }
}
