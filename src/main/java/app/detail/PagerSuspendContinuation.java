/*
 * Keeps the state of kc.c_2.Q across suspensions: the two callbacks, the two f1.d0 scopes and an
 * offset LongRef hold its locals, label records the resume point, and each resume calls Q again
 * with this continuation.
 */
package app.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PagerSuspendContinuation extends ContinuationImpl {
   public Function1 startCallback;
   public Function1 endCallback;
   public f1.d0 pointerScope;
   public f1.d0 eventScope;
   public Ref.LongRef offset;
   public Object result;
   public int label;

   public PagerSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return kc.c_2.Q(null, null, 0L, null, this);
   }
}
