/*
 * Preference store for a saved list that is kept as one JSON array string. containsId scans that
 * array for an object whose id field matches, and getSavedPokemon parses the array afresh from the
 * store on every call.
 */
package app.settings;

import org.json.JSONArray;

import kotlin.text.StringsKt;

public final class SavesPreferenceStore extends PreferenceStore {
   public static final SavesPreferenceStore SAVES = new SavesPreferenceStore("pokedex_saves_data");

   public SavesPreferenceStore(String name) {
      super(name);
   }

   public final boolean containsId(Integer id) {
      // A null id never matches, and the store is not read at all in that case.
      if (id == null) {
         return false;
      }

      JSONArray saved = this.getSavedPokemon();
      int length = saved.length();
      for (int i = 0; i < length; i++) {
         // For example, id 25 matches an element like {"id":25}, and the first match ends the
         // scan.
         if (saved.optJSONObject(i).optInt("id") == id.intValue()) {
            return true;
         }
      }

      return false;
   }

   public final JSONArray getSavedPokemon() {
      try {
         String json = this.getString(null, "SAVED_POKEMON", "");
         // A blank or whitespace-only value yields an empty array; anything else must parse as a
         // JSON array.
         return StringsKt.isBlank(json) ? new JSONArray() : new JSONArray(json);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the checked JSON exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
