/*
 * A single coroutine context element keyed by q0.a_2.r whose y always returns 1.0F, while plus,
 * minusKey and get defer to SharedFunctions with this element.
 */
package app.detail;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import shared.SharedFunctions;

public final class DensityContextElement implements q0.q_2 {
   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      gd.f_2.f("context", context);
      return SharedFunctions.plusContext(this, context);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      gd.f_2.f("key", key);
      return SharedFunctions.minusContextKey(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Only one element is present, so the operation runs once, with initial and this.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return q0.a_2.r;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      gd.f_2.f("key", key);
      return SharedFunctions.getContextElement(this, key);
   }

   @Override
   public final float y() {
      // Constant; it reads no state.
      return 1.0F;
   }
}
