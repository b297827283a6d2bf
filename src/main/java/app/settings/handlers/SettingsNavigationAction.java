/*
 * No-argument action bound to a settings fragment. Kinds 0, 1 and 2 each navigate along one fixed
 * action id from the settings destination, and any other kind goes back through the activity's
 * back-press dispatcher. invoke routes every kind to performAction and returns Unit.
 */
package app.settings.handlers;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment;

import app.download.state.UiUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingsNavigationAction extends Lambda implements Function0 {
   public final int kind;
   public final SettingsFragment fragment;

   public SettingsNavigationAction(SettingsFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void performAction() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
         case 0:
            // requireView throws when the fragment has no view, so this action must run while the
            // fragment's view exists.
            UiUtils.findNavController(fragment.requireView())
               .navigate(R.id.pokedex_action_pokedex_settingsfragment_to_pokedex_displaylanguagesettingsfragment, null, null, null);
            return;
         case 1:
            UiUtils.findNavController(fragment.requireView())
               .navigate(R.id.pokedex_action_pokedex_settingsfragment_to_pokedex_themesettingsfragment, null, null, null);
            return;
         case 2:
            UiUtils.findNavController(fragment.requireView())
               .navigate(R.id.pokedex_action_pokedex_settingsfragment_to_pokedex_appiconfragment, null, null, null);
            return;
         // Any kind other than 0, 1 or 2 acts as back; for example, kind 3 or kind -1 presses
         // back.
         default: {
            ComponentActivity activity = fragment.getActivity();
            // When the fragment has no activity, or the activity gives no dispatcher, nothing
            // happens.
            if (activity != null) {
               OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
               if (dispatcher != null) {
                  dispatcher.onBackPressed();
               }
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
            this.performAction();
            return unit;
         case 1:
            this.performAction();
            return unit;
         case 2:
            this.performAction();
            return unit;
         default:
            this.performAction();
            return unit;
      }
   }
}
