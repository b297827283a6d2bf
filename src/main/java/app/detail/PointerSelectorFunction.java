/*
 * Three shared one-argument functions over pointer changes, chosen by kind: kinds 0 and 1 return a
 * Float taken from t8.a_2.P(change, true) through u0.c_2.d or u0.c_2.c, and kind 2 returns whether
 * f1.m_2.b(down.i, 2) is false.
 */
package app.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointerSelectorFunction extends Lambda implements Function1 {
   public static final PointerSelectorFunction FRACTION_X = new PointerSelectorFunction(0);
   public static final PointerSelectorFunction FRACTION_Y = new PointerSelectorFunction(1);
   public static final PointerSelectorFunction NOT_DOWN = new PointerSelectorFunction(2);
   public final int kind;

   public PointerSelectorFunction(int kind) {
      this.kind = kind;
      super(1);
   }

   /**
    * Any kind other than 0 takes the c path, though invoke only sends kinds 0 and 1 here.
    */
   public final Float measureFraction(f1.o_2 change) {
      switch(this.kind) {
      case 0:
         gd.f_2.f("it", change);
         return u0.c_2.d(t8.a_2.P(change, true));
      default:
         gd.f_2.f("it", change);
         return u0.c_2.c(t8.a_2.P(change, true));
      }
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         return this.measureFraction((f1.o_2)value);
      case 1:
         return this.measureFraction((f1.o_2)value);
      default: {
         f1.o_2 down = (f1.o_2)value;
         gd.f_2.f("down", down);
         return !f1.m_2.b(down.i, 2);
      }
      }
   }
}
