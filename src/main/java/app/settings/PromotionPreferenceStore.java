/*
 * Concrete PreferenceStore whose single shared instance, PROMOTION, opens its store under its own
 * fixed name.
 */
package app.settings;

public final class PromotionPreferenceStore extends PreferenceStore {
   public static final PromotionPreferenceStore PROMOTION = new PromotionPreferenceStore("pokedex_promotion_data");

   public PromotionPreferenceStore(String name) {
      super(name);
   }
}
