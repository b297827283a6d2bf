/*
 * Base for the app's dialogs. It applies the PokedexDialog style on create, and on every resume
 * makes the window full width with a wrapped height, placed by getGravity. showIfNotShown tags
 * each dialog with its concrete class's simple name, so two dialogs of the same class are not
 * stacked.
 */
package com.welbetec.pokedex.controller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.PokedexDialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window;
        Dialog dialog = getDialog();
        // Stretch the dialog to the full width and wrap its height
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; each resume applies them again.
                layoutParams.width = -1;
                layoutParams.height = -2;
                Dialog dialog2 = getDialog();
                Window window2 = dialog2 != null ? dialog2.getWindow() : null;
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                }
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        window3.setGravity(getGravity());
                    }
                }
            }
        }
    }

    /**
     * Subclasses override this to move the dialog; BaseTipsDialogFragment, for example, returns 80
     * to pin it to the bottom.
     */
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    public final void showIfNotShown(FragmentManager fragmentManager) {
        String tag = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // If a fragment with this class-based tag is already in the manager, nothing is shown.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        show(fragmentManager, tag);
    }
}
