/*
 * Serves the buttons of the sort dialog, with the int set at construction choosing the action of a
 * click. 0 closes the dialog without publishing anything. 1 posts an UpdateSortMessage with the
 * dialog's current position and direction on the default EventBus, then closes the dialog. 2
 * switches the dialog to ascending order, and any other value switches it to descending.
 */
package app.pokedex.filter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.welbetec.pokedex.message.UpdateSortMessage;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.SortFragment;

public final class SortClickListener implements View.OnClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ SortFragment this$0;

    public /* synthetic */ SortClickListener(SortFragment fragment, int i) {
        this.switching_field = i;
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                int i = SortFragment.initMarker;
                SortFragment sortFragment = this.this$0;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                sortFragment.handleBackPressed();
                break;
            }
            case 1: {
                int i = SortFragment.initMarker;
                SortFragment sortFragment = this.this$0;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                // The message is posted before handleBackPressed, so it carries the
                // selectedPosition and ascending values read while the dialog is still open.
                EventBus.getDefault().post(new UpdateSortMessage(sortFragment.selectedPosition, sortFragment.ascending));
                sortFragment.handleBackPressed();
                break;
            }
            case 2: {
                int i = SortFragment.initMarker;
                SortFragment sortFragment = this.this$0;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                sortFragment.selectAscending();
                break;
            }
            default: {
                int i = SortFragment.initMarker;
                SortFragment sortFragment = this.this$0;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                sortFragment.selectDescending();
                break;
            }
        }
    }
}
