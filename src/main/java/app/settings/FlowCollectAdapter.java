/*
 * Wraps an upstream Flow so that each collection sends its values through a KeyValueLookup built
 * from the stored key and kind. The upstream flow, key and kind are set at construction and never
 * change afterwards.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences.Key;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectAdapter implements Flow {
   public final int kind;
   public final Flow flow;
   public final Key key;

   public FlowCollectAdapter(Flow flow, Key key, int kind) {
      this.kind = kind;
      this.flow = flow;
      this.key = key;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int kind = this.kind;
      Flow flow = this.flow;
      Key key = this.key;
      // Kinds 0 and 1 are passed on unchanged and every other kind becomes 2; for example, kind 5
      // builds its lookup with 2.
      switch (kind) {
         case 0 -> {
            Object result = flow.collect(new KeyValueLookup(collector, key, 0), continuation);
            // If the upstream collect suspended, its COROUTINE_SUSPENDED marker is returned so
            // that the caller suspends too. Any other result is replaced by Unit.
            return result == suspended ? result : unit;
         }
         case 1 -> {
            Object result = flow.collect(new KeyValueLookup(collector, key, 1), continuation);
            return result == suspended ? result : unit;
         }
         default -> {
            Object result = flow.collect(new KeyValueLookup(collector, key, 2), continuation);
            return result == suspended ? result : unit;
         }
      }
   }
}
