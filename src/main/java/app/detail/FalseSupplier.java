/*
 * A shared zero-argument function, reached through instance, that returns Boolean.FALSE on every
 * call and holds no state.
 */
package app.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
   public static final FalseSupplier instance = new FalseSupplier(0);

   public FalseSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.FALSE;
   }
}
