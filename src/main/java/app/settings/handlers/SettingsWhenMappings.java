/*
 * Builds two int arrays once, when the class loads. They are indexed by enum ordinal and turn
 * SettingItemType and IconType constants into fixed case numbers starting at 1.
 */
package app.settings.handlers;

import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItemType;

// Ordinal lookup tables used when switching over the settings enums.
public abstract class SettingsWhenMappings {
   public static final int[] $SwitchMap$com$welbetec$pokedex$model$SettingItemType;
   public static final int[] $SwitchMap$com$welbetec$pokedex$model$IconType;

   static {
      // The array is sized to the current constant count, so any constant that is not listed keeps
      // 0; for example, Basic maps to 1, Radio to 2 and Switch to 3.
      int[] itemTypes = new int[SettingItemType.values().length];
      try {
         itemTypes[SettingItemType.Basic.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         itemTypes[SettingItemType.Radio.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         itemTypes[SettingItemType.Switch.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbetec$pokedex$model$SettingItemType = itemTypes;
      // Icon types use the same scheme: Code maps to 1 and each listed constant takes the next
      // number, up to None at 13.
      int[] iconTypes = new int[IconType.values().length];
      try {
         iconTypes[IconType.Code.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Privacy.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Warning.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Language.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Label.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Info.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Feature.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Download.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Profile.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Savings.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.CustomDrawable.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.Policy.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         iconTypes[IconType.None.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbetec$pokedex$model$IconType = iconTypes;
   }
}
