/*
 * Clears focus from the bound calculator field when the keyboard's done action fires, and leaves
 * the event for default handling.
 */
package calc;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/** The keyboard's done action leaves the calculator field. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final int kind;

    public EditorActionListener(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id passes through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus();
        }
        // Returning false even after done leaves the default handling of the action in place, such
        // as closing the keyboard.
        return false;
    }
}
