/*
 * Fixed set of four app icon choices, each pairing an icon resource with an author label and a
 * class name string.
 */
package app.settings.handlers;

import com.welbetec.pokedex.R;

public enum AppIconVariant {
   Original(R.mipmap.pokedex_ic_launcher_new_original_round, "@icon_artist", "com.welbetec.pokedex.MainActivity"),
   RJVersion(R.mipmap.pokedex_ic_launcher_alter_1_round, "@icon_artist", "com.welbetec.pokedex.MainActivityAliasA"),
   CXTVersion(R.mipmap.pokedex_ic_launcher_original_round, "@app_author", "com.welbetec.pokedex.MainActivityAliasB"),
   JYVersion(R.mipmap.pokedex_ic_launcher_alt_2_round, "@app_author", "com.welbetec.pokedex.MainActivityAliasC");

   public final int iconRes;
   public final String author;
   public final String className;
   public final boolean enabled;

   AppIconVariant(int iconRes, String author, String className) {
      this.iconRes = iconRes;
      this.author = author;
      this.className = className;
      // enabled is true for all four constants, because the constructor takes no value for it.
      this.enabled = true;
   }
}
