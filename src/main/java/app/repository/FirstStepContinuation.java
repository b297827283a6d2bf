/*
 * Keeps the state of a MoveRepository.loadMachineMoves call between resumptions. k records the
 * incoming result, sets the sign bit of label and re-enters loadMachineMoves with this object. For
 * example, a label of 1 becomes -2147483647.
 */
package app.repository;

public final class FirstStepContinuation extends gd.c_2 {
    public de.d_2 mutex;
    public Object result;
    public int label;
    public final /* synthetic */ MoveRepository this$0;

    public FirstStepContinuation(MoveRepository moveRepository, ed.e_2 continuation) {
        super(continuation);
        this.this$0 = moveRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMachineMoves(this);
    }
}
