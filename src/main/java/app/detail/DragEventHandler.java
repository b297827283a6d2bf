package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.detail.o_2;

/**
 * Feeds each pointer change to the tracker and, unless it is consumed, sends its
 * position change to the channel, negated when inverted.
 */
public final class DragEventHandler extends Lambda implements Function1 {
   public final g1.c_2 tracker;
   public final yd.q_2 channel;
   public final boolean inverted;

   public DragEventHandler(g1.c_2 tracker, yd.c_2 channel, boolean inverted) {
      this.tracker = tracker;
      this.channel = channel;
      this.inverted = inverted;
      super(1);
   }

   @Override
   public final Object invoke(Object event) {
      f1.o_2 change = (f1.o_2)event;
      gd.f_2.f("event", change);
      com.bumptech.glide.c_2.j(this.tracker, change);
      // Consumed changes still reach the tracker but send nothing to the channel.
      if(!t8.a_2.l(change)) {
         long delta = t8.a_2.P(change, false);
         // The delta is read before change.a() runs.
         change.a();
         // When inverted, the delta is scaled by -1.0F, which gives the negation described above.
         o_2 dragDelta = new o_2(this.inverted ? u0.c_2.g(-1.0F, delta) : delta);
         this.channel.j(dragDelta);
      }

      return Unit.INSTANCE;
   }
}
