/*
 * Continuation for a suspended KeyValueLookup.read call: on resume it stores the result, marks
 * label with the sign bit and calls read again with itself.
 */
package app.settings;

import coroutines.context.Continuation;

import runtime.ContinuationImpl;

public final class PutContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final KeyValueLookup outer;

   public PutContinuation(KeyValueLookup outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The lower bits of label are kept; for example, a label of 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return this.outer.read(null, this);
   }
}
