package com.welbetec.pokedex.controller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.o0_2;

import com.welbetec.pokedex.R;

import nd.w_2;

/**
 * Base for dialogs that use the PokedexDialog style, fill the screen width, and take their
 * placement from getGravity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Set here so every subclass uses the PokedexDialog style.
        b0(R.style.PokedexDialog);
    }

    @Override
    public final void I() {
        Window window;
        Dialog dialog = this.t0;
        // Stretch the dialog to the full width and wrap its height
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
                layoutParams.width = -1;
                layoutParams.height = -2;
                Dialog dialog2 = this.t0;
                Window window2 = dialog2 != null ? dialog2.getWindow() : null;
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                }
                Dialog dialog3 = this.t0;
                if (dialog3 != null) {
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        // Subclasses move the dialog by overriding getGravity.
                        window3.setGravity(getGravity());
                    }
                }
            }
        }
        N = true;
    }

    /**
     * By default the dialog is centred horizontally.
     */
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    /**
     * The tag is the class name, so calling this again while an instance is still in the manager
     * does nothing.
     */
    public final void showIfNotShown(o0_2 fragmentManager) {
        String tag = w_2.a(getClass()).b();
        if (fragmentManager.D(tag) != null) {
            return;
        }
        d0(fragmentManager, tag);
    }
}
