/*
 * Keeps the state of nd.j_2.e across suspensions: value holds its FloatRef, label records the
 * resume point, and each resume calls e again with this continuation.
 */
package app.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class FloatAnimationContinuation extends ContinuationImpl {
   public Ref.FloatRef value;
   public Object result;
   public int label;

   public FloatAnimationContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return nd.j_2.e(null, 0.0F, null, this);
   }
}
