package app.ui;

/**
 * Scroll and fling hooks. dispatchFling is suspending and takes a continuation.
 */
public interface FlingBehavior {
   q0.p_2 getSpec();

   long dispatchScroll(long offset, int source, s.j1_2 performScroll);

   Object dispatchFling(long velocity, s.o1_2 performFling, ed.e_2 continuation);

   boolean isEnabled();
}
