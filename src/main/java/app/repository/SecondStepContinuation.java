/*
 * Keeps state for MoveRepository.loadMoveDetail between resumptions. k stores the result and sets
 * the sign bit of label, leaving its lower bits intact. It then re-enters loadMoveDetail, passing
 * 0 and this object.
 */
package app.repository;

public final class SecondStepContinuation extends gd.c_2 {
    public int savedId;
    public de.d_2 mutex;
    public Object result;
    public int label;
    public final /* synthetic */ MoveRepository this$0;

    public SecondStepContinuation(MoveRepository moveRepository, ed.e_2 continuation) {
        super(continuation);
        this.this$0 = moveRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMoveDetail(0, this);
    }
}
