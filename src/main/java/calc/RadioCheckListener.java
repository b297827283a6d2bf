package calc;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;

import java.util.List;

/**
 * Keeps at most one nature button checked per group (0 = the raised stat, 1 = the lowered one); a
 * check unchecks the rest of its group, then the nature is derived again.
 */
public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IndividualValueCalculateFragment fragment;
    public final RadioButton radioButton;
    public final int group;

    public RadioCheckListener(IndividualValueCalculateFragment fragment, RadioButton radioButton, int group) {
        this.fragment = fragment;
        this.radioButton = radioButton;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        List<RadioButton> buttons = group == 0 ? fragment.plusRadios : fragment.minusRadios;
        for (RadioButton button : buttons) {
            if (button != radioButton) {
                button.setChecked(false);
            }
        }
        fragment.updateNature();
    }
}
