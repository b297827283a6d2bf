/*
 * No-argument action that forwards a click to the setting item's own onClickMethod, passing the
 * item itself. The kind field selects a branch, but every branch runs the same steps.
 */
package app.settings.handlers;

import com.welbetec.pokedex.model.SettingItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingItemClickAction extends Lambda implements Function0 {
   public final int kind;
   public final SettingItem item;

   public SettingItemClickAction(SettingItem item, int kind) {
      super(0);
      this.kind = kind;
      this.item = item;
   }

   public final void performClick() {
      int kind = this.kind;
      SettingItem item = this.item;
      switch (kind) {
         case 0: {
            Function1 onClickMethod = item.getOnClickMethod();
            // The handler is optional: when the item has none, the click does nothing.
            if (onClickMethod != null) {
               onClickMethod.invoke(item);
            }
            return;
         }
         case 1: {
            Function1 onClickMethod = item.getOnClickMethod();
            if (onClickMethod != null) {
               onClickMethod.invoke(item);
            }
            return;
         }
         default: {
            Function1 onClickMethod = item.getOnClickMethod();
            if (onClickMethod != null) {
               onClickMethod.invoke(item);
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.performClick();
            return unit;
         case 1:
            this.performClick();
            return unit;
         default:
            this.performClick();
            return unit;
      }
   }
}
