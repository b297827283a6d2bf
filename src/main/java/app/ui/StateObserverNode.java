/*
 * U() obtains a handle through ActionDispatcher kind 0 and, when observing is true, swaps it in by
 * calling b() on the old handle and a() on the new one. d0() calls b() on the stored handle and
 * clears it.
 */
package app.ui;

public final class StateObserverNode extends q0.o_2 implements k1.n_2, k1.c1_2 {
   public boolean observing;
   public w.t_2 observerHandle;

   @Override
   public final void U() {
      nd.v_2 handleRef = new nd.v_2();
      // The handle is read from handleRef.k right after this call, so it is set only if k1.h_2.v
      // ran the dispatcher during the call.
      k1.h_2.v(this, new ActionDispatcher(handleRef, 0, this));
      w.t_2 handle = (w.t_2)handleRef.k;
      boolean observing = this.observing;
      // When observing is false, the new handle is dropped and the stored one kept.
      if (observing) {
         w.t_2 previous = this.observerHandle;
         if (previous != null) {
            previous.b();
         }

         if (handle != null) {
            handle.a();
         } else {
            handle = null;
         }

         this.observerHandle = handle;
      }
   }

   @Override
   public final void d0() {
      w.t_2 handle = this.observerHandle;
      if (handle != null) {
         handle.b();
      }

      this.observerHandle = null;
   }
}
