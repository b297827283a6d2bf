/*
 * Three shared one-argument lambdas, each applied to a scope and returning ad.l_2.a.
 * DRAW_WITH_CONTENT calls a() on the draw scope, and FOCUS_PROPERTIES calls b(false).
 */
package app.ui;

public final class ModifierScopeLambda extends nd.k_2 implements md.c_2 {
   public static final ModifierScopeLambda DRAW_WITH_CONTENT = new ModifierScopeLambda(0);
   public static final ModifierScopeLambda FOCUS_PROPERTIES = new ModifierScopeLambda(1);
   public static final ModifierScopeLambda LAYOUT = new ModifierScopeLambda(2);
   public final int kind;

   public ModifierScopeLambda(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope) {
      int kind = this.kind;
      ad.l_2 unit = ad.l_2.a;
      switch (kind) {
         case 0:
            gd.f_2.f("$this$onDrawWithContent", (k1.j0_2)scope);
            ((k1.j0_2)scope).a();
            break;
         case 1:
            gd.f_2.f("$this$focusProperties", (t0.g_2)scope);
            ((t0.g_2)scope).b(false);
            break;
         // Any kind other than 0 or 1 lands here, including LAYOUT's 2, and only hands the scope
         // to gd.f_2.f.
         default:
            gd.f_2.f("$this$layout", (i1.k0_2)scope);
      }

      return unit;
   }
}
