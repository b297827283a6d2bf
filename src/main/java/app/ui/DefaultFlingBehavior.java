/*
 * Stateless shared FlingBehavior that reports itself disabled and passes work straight through to
 * the given functions.
 */
package app.ui;

public final class DefaultFlingBehavior implements FlingBehavior {
   public static final DefaultFlingBehavior INSTANCE = new DefaultFlingBehavior();

   @Override
   public final q0.p_2 getSpec() {
      return q0.m_2.b;
   }

   @Override
   public final long dispatchScroll(long offset, int source, s.j1_2 performScroll) {
      // Wraps the offset in a u0.c_2 and returns field a of whatever performScroll gives back.
      return ((u0.c_2)performScroll.invoke(new u0.c_2(offset))).a;
   }

   @Override
   public final Object dispatchFling(long velocity, s.o1_2 performFling, ed.e_2 continuation) {
      Object result = performFling.Q(new b2.l_2(velocity), continuation);
      // Passes COROUTINE_SUSPENDED back so the caller suspends; any completed result is replaced
      // by the unit value.
      return result == fd.a_2.COROUTINE_SUSPENDED ? result : ad.l_2.a;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }
}
