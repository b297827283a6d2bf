/*
 * Handles a tap on one of the ability selector dialog's buttons. Kind 0 reports the first selected
 * ability to the dialog's selection callback, and every kind then dismisses the dialog.
 */
package blindspot;

import android.view.View;

import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.AbilitySelectorDialogFragment;

/** The ability selector's buttons: 0 confirms the selected ability (callback(position, id)) and closes, 1 cancels. */
public final class AbilityClickListener implements View.OnClickListener {
    public final AbilitySelectorDialogFragment dialog;
    public final int kind;

    public AbilityClickListener(AbilitySelectorDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Without a callback, or with no item selected, nothing is reported, but the dialog still
        // closes below.
        if (kind == 0 && dialog.selectionCallback != null) {
            for (AbilityItem item : dialog.abilityItems) {
                if (item.selected) {
                    // The break stops at the first selected item, so if several are marked, only
                    // the earliest in list order is reported.
                    dialog.selectionCallback.invoke(dialog.position, item.key);
                    break;
                }
            }
        }
        dialog.dismiss();
    }
}
