/*
 * Reacts to an ActivityResult delivered for the fragment. When the result's field k is 0, it calls
 * the fragment's Y(); otherwise it does nothing. SessionStateObserver creates it with kind 2 when
 * it hands a session state to its install manager.
 */
package app.dynamicfeature.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import gd.f_2;

/** Calls the fragment's cancel handler when the confirmation result comes back with result code 0. */
public final class ActivityResultListener implements ActivityResultCallback {
    public final int kind;
    public final AbstractProgressFragment fragment;

    public ActivityResultListener(AbstractProgressFragment abstractProgressFragment, int kind) {
        this.kind = kind;
        this.fragment = abstractProgressFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Both branches run identical steps, so kind does not change behaviour; kind 2 from
        // SessionStateObserver lands in default.
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                // read only to trigger class initialization
                int progressInit = AbstractProgressFragment.n0;
                f_2.f("this$0", this.fragment);
                // Any nonzero k, for example 1, returns without touching the fragment.
                if (result.k == 0) {
                    AbstractProgressFragment abstractProgressFragment = this.fragment;
                    abstractProgressFragment.Y();
                    return;
                }
                return;
            default:
                ActivityResult otherResult = (ActivityResult) obj;
                int otherProgressInit = AbstractProgressFragment.n0;
                f_2.f("this$0", this.fragment);
                if (otherResult.k == 0) {
                    AbstractProgressFragment abstractProgressFragment2 = this.fragment;
                    abstractProgressFragment2.Y();
                    return;
                }
                return;
        }
    }

}
