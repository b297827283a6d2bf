/*
 * Composable content lambda that redraws one setting row by calling SettingItemRow with the item,
 * selected and enabled values captured at construction.
 */
package app.settings.handlers;

import com.bumptech.glide.ChangedFlags;

import com.welbetec.pokedex.model.SettingItem;

import compose.Composer;

import functions.Function2;

import internal.LambdaBase;

import lang.Unit;

import shared.SharedFunctions;

public final class SettingItemRowContent extends LambdaBase implements Function2 {
   public final SettingItem item;
   public final boolean selected;
   public final boolean enabled;
   public final int flags;

   public SettingItemRowContent(SettingItem item, boolean selected, boolean enabled, int flags) {
      super(2);
      this.item = item;
      this.selected = selected;
      this.enabled = enabled;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer rowComposer = (Composer)composer;
      ((Number)changed).intValue();
      // Bit 0 is forced on before the flags are updated; for example, stored flags of 6 become 7.
      int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
      boolean selected = this.selected;
      boolean enabled = this.enabled;
      SharedFunctions.SettingItemRow(this.item, selected, enabled, rowComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
