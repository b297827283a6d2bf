/*
 * Reacts to bottom-sheet state changes, with the constructor's type choosing what to do and target
 * holding the object acted on. Type 0 swaps the indicator icon of a BaseBottomSheetDialogFragment,
 * types 1 and 2 close a dialog or a dialog fragment when the state is 5, and any other type hands
 * every state to a BottomSheetDragHandleView. target must be of the class its type expects, or the
 * cast throws ClassCastException.
 */
package app.edge;

import android.view.View;
import android.widget.ImageView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sheet.SheetDialog;
import sheet.SheetStateCallback;

public final class BottomSheetStateListener extends SheetStateCallback {
    public final int type;
    public final Object target;

    public BottomSheetStateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Layout passes need no handling here, so this override is empty.
     */
    @Override
    public final void onLayout(View bottomSheet) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int aState) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // States 1 and 4 show the normal indicator and state 3 the downward one; any other
                // state leaves the icon unchanged, and a missing indicator view is skipped.
                switch (aState) {
                    case 1:
                    case 4:
                        ImageView iv = ((BaseBottomSheetDialogFragment) target).getIndicatorView();
                        if (iv == null) return;
                        iv.setImageResource(R.drawable.pokedex_ic_indicator);
                        return;
                    case 3:
                        ImageView iv3 = ((BaseBottomSheetDialogFragment) target).getIndicatorView();
                        if (iv3 == null) return;
                        iv3.setImageResource(R.drawable.pokedex_ic_indicator_downward);
                        return;
                }

                return;
            case 1:
                if (aState == 5) {
                    ((SheetDialog) target).cancel();
                }

                return;
            case 2:
                if (aState == 5) {
                    BottomSheetDialogFragment dialogFragment = (BottomSheetDialogFragment) target;
                    int sheetFlag = BottomSheetDialogFragment.y0;
                    dialogFragment.Y(false, false);
                }

                return;
            default:
                // Every type other than 0, 1 and 2 reaches here, and each state is forwarded
                // unchanged, not only state 5.
                BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) target;
                int handleFlag = BottomSheetDragHandleView.w;
                dragHandleView.d(aState);
                return;
        }
    }
}
