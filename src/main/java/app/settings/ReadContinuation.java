/*
 * Resume state for a read call on KeyValueLookup: it records the resume value, flags label with
 * the sign bit and re-enters read with this object.
 */
package app.settings;

import coroutines.context.Continuation;

import runtime.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final KeyValueLookup outer;

   public ReadContinuation(KeyValueLookup outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE keeps the existing state bits; for example, label 2 becomes
      // Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.outer.read(null, this);
   }
}
