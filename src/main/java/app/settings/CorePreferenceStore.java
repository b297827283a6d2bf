/*
 * Concrete PreferenceStore whose single shared instance, CORE, opens its store under a fixed name.
 */
package app.settings;

public final class CorePreferenceStore extends PreferenceStore {
   public static final CorePreferenceStore CORE = new CorePreferenceStore("pokedex_core_data");

   public CorePreferenceStore(String name) {
      super(name);
   }
}
