/*
 * Contract for scroll and fling handling, implemented by DefaultFlingBehavior.
 */
package app.ui;

public interface FlingBehavior {
   androidx.compose.ui.Modifier getSpec();

   long dispatchScroll(long offset, int source, kotlin.jvm.functions.Function1 performScroll);

   Object dispatchFling(long velocity, kotlin.jvm.functions.Function2 performFling, kotlin.coroutines.Continuation continuation);

   boolean isEnabled();
}
