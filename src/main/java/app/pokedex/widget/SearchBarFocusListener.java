/*
 * Reacts to focus changes for one of three target kinds chosen by kind. For a SearchBarView,
 * gaining focus hides the background end and, when the menu is enabled, the menu icon, and shows
 * the cancel view; losing focus reverses this. For a ToggleState it writes the checked flag back
 * with its current value. Otherwise the target is a FocusState: its focus flag is stored and
 * refreshed, and active and pending are cleared on focus loss.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;

import com.welbetec.pokedex.view.SearchBarView;

import focus.FocusState;
import focus.ToggleState;
import runtime.Intrinsics;

/**
 * 实现 View.OnFocusChangeListener
 */
public final class SearchBarFocusListener implements View.OnFocusChangeListener {

    /**
     * 0表示 [SearchBarView]
     * 1表示 [ToggleState]
     * else 表示 [FocusState]
     */
    public final int kind;
    /**
     * Cast on every change to the type that kind selects; a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public SearchBarFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                SearchBarView searchBarView = (SearchBarView) target;
                int defaultValue = SearchBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", searchBarView);
                // With the menu disabled, the menu icon's visibility is left untouched.
                if (searchBarView.menuVisible) {
                    ImageView menuIcon = searchBarView.menuIcon;
                    if (menuIcon != null) {
                        menuIcon.setVisibility(hasFocus ? 8 : 0);
                    }
                }
                View cancelView = searchBarView.cancelView;
                if (cancelView != null) {
                    cancelView.setVisibility(hasFocus ? 0 : 8);
                }
                View searchBackgroundEnd = searchBarView.searchBackgroundEnd;
                if (searchBackgroundEnd != null) {
                    searchBackgroundEnd.setVisibility(hasFocus ? 8 : 0);
                }
                break;

            case 1:
                ToggleState toggleState = (ToggleState) target;
                // The value written does not depend on hasFocus.
                toggleState.setChecked(toggleState.isChecked());
                break;

            default:
                FocusState focusState = (FocusState) target;
                // Stored before refresh so that refresh sees the new focus flag.
                focusState.hasFocus = hasFocus;
                focusState.refresh();
                if (!hasFocus) {
                    // Only losing focus clears active and pending; gaining focus leaves them as
                    // they were.
                    focusState.setActive(false);
                    focusState.pending = false;
                }
        }
    }
}
