/*
 * Saves the locals of the owner's suspending a method between suspension points. runner, state,
 * block and value hold them, label records where to resume, and each resume re-enters owner.a with
 * this continuation.
 */
package app.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import app.detail.b2_2;

public final class AnimationContinuation extends ContinuationImpl {
   public b2_2 runner;
   public ad.a_2 state;
   public Function0 block;
   public float value;
   public Object result;
   public int label;
   public final b2_2 owner;

   public AnimationContinuation(b2_2 owner, Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, null, this);
   }
}
