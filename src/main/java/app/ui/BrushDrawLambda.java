/*
 * One-argument callback on a draw scope: it calls a() on the scope, then passes the scope, the
 * stored brush, offset, size and style, plus 0.0F and 104, to x0.f_2.e, and returns ad.l_2.a.
 */
package app.ui;

public final class BrushDrawLambda extends nd.k_2 implements md.c_2 {
   public final v0.n_2 brush;
   public final long offset;
   public final long size;
   public final x0.e_2 style;

   public BrushDrawLambda(v0.n_2 brush, long offset, long size, x0.e_2 style) {
      super(1);
      this.brush = brush;
      this.offset = offset;
      this.size = size;
      this.style = style;
   }

   @Override
   public final Object invoke(Object scope) {
      k1.j0_2 drawScope = (k1.j0_2)scope;
      gd.f_2.f("$this$onDrawWithContent", drawScope);
      drawScope.a();
      x0.f_2.e(drawScope, this.brush, this.offset, this.size, 0.0F, this.style, 104);
      return ad.l_2.a;
   }
}
