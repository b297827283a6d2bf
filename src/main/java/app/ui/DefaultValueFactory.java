/*
 * Zero-argument suppliers picked by kind: 0 yields null, 1 the shared
 * InteractionIndicationFactory.INSTANCE, and any other kind a new OverscrollConfiguration.
 */
package app.ui;

public final class DefaultValueFactory extends nd.k_2 implements md.a_2 {
   public static final DefaultValueFactory NULL_PROVIDER = new DefaultValueFactory(0);
   public static final DefaultValueFactory DEFAULT_PROVIDER = new DefaultValueFactory(1);
   public static final DefaultValueFactory NEW_PROVIDER = new DefaultValueFactory(2);
   public final int kind;

   public DefaultValueFactory(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return null;
         case 1:
            return InteractionIndicationFactory.INSTANCE;
         // Covers kind 2 and every other unlisted value, creating a separate object on each call,
         // unlike kind 1's shared instance.
         default:
            return new OverscrollConfiguration();
      }
   }
}
