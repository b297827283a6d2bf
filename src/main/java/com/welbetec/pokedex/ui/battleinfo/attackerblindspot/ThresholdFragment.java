/*
 * Single-choice list of threshold options that preselects the one named by the SELECTED_THRESHOLD
 * argument. A tap posts an UpdateThresholdMessage with the option's name, which
 * AttackerBlindSpotFragment subscribes to, and then closes the list.
 */
package com.welbetec.pokedex.ui.battleinfo.attackerblindspot;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pokedex.compose.ThresholdItem;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import com.welbetec.pokedex.message.UpdateThresholdMessage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.SingleSelectionFragment;

import java.util.List;

import pokedex.ui.RadioAdapter;

public final class ThresholdFragment extends SingleSelectionFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Stays null when there are no arguments or no such key, and then no item is marked
        // selected.
        String selectedThreshold = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedThreshold = bundle.getString("SELECTED_THRESHOLD");
        }
        // Six fixed options, each marked selected by exact string match; for example, when "1/2"
        // is passed, only the third item is selected.
        List<ThresholdItem> items = CollectionsKt.listOf(new ThresholdItem[]{new ThresholdItem("-", Intrinsics.areEqual(selectedThreshold, "-")), new ThresholdItem("1/4", Intrinsics.areEqual(selectedThreshold, "1/4")), new ThresholdItem("1/2", Intrinsics.areEqual(selectedThreshold, "1/2")), new ThresholdItem("1", Intrinsics.areEqual(selectedThreshold, "1")), new ThresholdItem("2", Intrinsics.areEqual(selectedThreshold, "2")), new ThresholdItem("4", Intrinsics.areEqual(selectedThreshold, "4"))});
        RecyclerView recyclerView = this.recyclerView;
        // If the list view is null, no adapter is set and nothing can be picked.
        if (recyclerView != null) {
            recyclerView.setAdapter(new RadioAdapter(items, (position, item) -> {
                // Posted before dismiss; subscribers receive the name string, such as "2".
                EventBus.getDefault().post(new UpdateThresholdMessage(((ThresholdItem) item).getName()));
                dismiss();
                return Unit.INSTANCE;
            }));
        }
    }

    @Override
    public final Integer getTitleResId() {
        return Integer.valueOf(R.string.pokedex_please_select);
    }
}
