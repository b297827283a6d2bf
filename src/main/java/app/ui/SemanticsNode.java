/*
 * Adds entries to a config when asked: its forceMerge flag under n1.s_2.a[4], and a
 * NodeActionLambda bound to itself under n1.h_2.p. F() and K() return false, so in
 * ActionDispatcher's kind-6 walk it never starts a config or sets l.
 */
package app.ui;

public final class SemanticsNode extends q0.o_2 implements k1.p1_2, t0.l_2 {
   public boolean forceMerge;

   @Override
   public final boolean F() {
      return false;
   }

   @Override
   public final boolean K() {
      return false;
   }

   @Override
   public final void e(n1.i_2 config) {
      gd.f_2.f("<this>", config);
      boolean forceMerge = this.forceMerge;
      td.g_2[] properties = n1.s_2.a;
      n1.q_2.k.a(config, n1.s_2.a[4], forceMerge);
      NodeActionLambda action = new NodeActionLambda(1, this);
      config.m(n1.h_2.p, new n1.a_2(null, action));
   }
}
