/*
 * Keeps a list of radio buttons on a StatisticCalculateFragment mutually exclusive and refreshes
 * the nature when one is checked. Group 0 works on the fragment's plusRadioButtons and any other
 * group on minusRadioButtons. Checking a button unchecks every other button in that list and then
 * calls updateNature once.
 */
package app.belrenor.ui;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.welbetec.pokedex.ui.battleinfo.belrenor.StatisticCalculateFragment;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExclusiveRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final int group;
    public final StatisticCalculateFragment fragment;
    /**
     * The button this listener is attached to; it stays checked while the rest of its list is
     * cleared.
     */
    public final RadioButton radioButton;

    public ExclusiveRadioListener(StatisticCalculateFragment statisticCalculateFragment, RadioButton radioButton, int i) {
        this.group = i;
        this.fragment = statisticCalculateFragment;
        this.radioButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.group;
        RadioButton radioButton = this.radioButton;
        StatisticCalculateFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$radioButton", radioButton);
                // Only a check acts. An uncheck, including those this method causes on the other
                // buttons, falls through without work, so clearing the list neither cascades nor
                // calls updateNature again.
                if (z) {
                    // Uncheck every other button of the group
                    ArrayList arrayList = fragment.plusRadioButtons;
                    // Example: with buttons A, B and C in the list, checking B collects A and C
                    // here, unchecks both, then calls updateNature.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : arrayList) {
                        if (!Intrinsics.areEqual((RadioButton) next, radioButton)) {
                            arrayList2.add(next);
                        }
                    }
                    Iterator it = ((ArrayList<RadioButton>) arrayList2).iterator();
                    while (it.hasNext()) {
                        ((RadioButton)it.next()).setChecked(false);
                    }
                    fragment.updateNature();
                    return;
                }
                return;
            default:
                int i3 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$radioButton", radioButton);
                if (z) {
                    // Same steps as group 0 on minusRadioButtons. This listener never touches the
                    // plus list, so one button in each list can be checked at once.
                    ArrayList arrayList3 = fragment.minusRadioButtons;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object next2 : arrayList3) {
                        if (!Intrinsics.areEqual((RadioButton) next2, radioButton)) {
                            arrayList4.add(next2);
                        }
                    }
                    Iterator it2 = ((ArrayList<RadioButton>) arrayList4).iterator();
                    while (it2.hasNext()) {
                        ((RadioButton)it2.next()).setChecked(false);
                    }
                    fragment.updateNature();
                    return;
                }
        }
    }
}
