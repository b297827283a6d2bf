/*
 * Observes install session states for a progress fragment and maps each state's code b to a
 * fragment call. Codes 1 to 4 and 9 report progress through a0, codes 5, 6 and 7 call X, Z and Y,
 * and code 8 hands the state to the controller's install manager. Code 0, a missing manager or a
 * SendIntentException all end in Z(-100), while codes outside 0 to 9 do nothing.
 */
package app.dynamicfeature.ui;

import android.content.IntentSender;

import androidx.lifecycle.Observer;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import c4.l_2;

import gd.f_2;

import ya.c_2;
import ya.e_2;

/** Forwards install session state changes to the progress fragment. */
public final class SessionStateObserver implements Observer {
    public final AbstractProgressFragment fragment;
    public final l_2 controller;

    public SessionStateObserver(AbstractProgressFragment abstractProgressFragment, l_2 controller) {
        this.fragment = abstractProgressFragment;
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        e_2 sessionState = (e_2) value;
        f_2.f("sessionState", sessionState);
        // When b() is true, the observer passes itself to controller.a.h before dispatching, so
        // the current state is still handled.
        if (sessionState.b()) {
            this.controller.a.h(this);
        }
        switch (sessionState.b) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
                this.fragment.a0(sessionState.d, sessionState.e);
                return;
            case 5:
                this.fragment.X();
                return;
            case 6:
                this.fragment.Z(sessionState.c);
                return;
            case 7:
                this.fragment.Y();
                return;
            case 8:
                try {
                    c_2 installManager = this.controller.d;
                    if (installManager != null) {
                        installManager.b(sessionState, new ActivityResultListener(this.fragment, 2));
                    } else {
                        this.fragment.Z(-100);
                    }
                    return;
                } catch (IntentSender.SendIntentException unused) {
                    break;
                }
            default:
                return;
        }
        // Reached only by code 0 or a caught SendIntentException; for example, b = 0 ends with
        // Z(-100).
        this.fragment.Z(-100);
    }

}
