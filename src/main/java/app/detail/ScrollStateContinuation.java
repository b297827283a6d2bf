/*
 * Keeps the state of y1_2.c across suspensions: scrollState and interaction hold its locals, label
 * records the resume point, and each resume re-enters y1_2.c with this continuation.
 */
package app.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.detail.y1_2;

public final class ScrollStateContinuation extends ContinuationImpl {
   public f1.d0 scrollState;
   public f1.i_2 interaction;
   public Object result;
   public int label;

   public ScrollStateContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return y1_2.c(null, null, this);
   }
}
