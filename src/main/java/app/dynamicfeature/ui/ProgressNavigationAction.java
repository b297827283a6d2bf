/*
 * Wraps a DefaultProgressFragment in a no-argument callback whose invoke() always returns l_2.a
 * after acting on the fragment. The outer and inner switches test the same kind, so only kind 0
 * calls the fragment's X(). Every other kind passes the fragment to t8.a_2.x and calls l() on what
 * that returns.
 */
package app.dynamicfeature.ui;

import ad.l_2;

import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment;

import md.a_2;
import nd.k_2;

/** Either calls the fragment's X() or pops the navigation back stack, depending on kind. */
public final class ProgressNavigationAction extends k_2 implements a_2 {
    public final int kind;
    public final DefaultProgressFragment fragment;

    public ProgressNavigationAction(DefaultProgressFragment defaultProgressFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = defaultProgressFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The same unit value is returned on every path, so callers get no signal about which
        // branch ran.
        l_2 unit = l_2.a;
        DefaultProgressFragment defaultProgressFragment = this.fragment;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        defaultProgressFragment.X();
                        return unit;
                    default:
                        t8.a_2.x(defaultProgressFragment).l();
                        return unit;
                }
            default:
                switch (kind) {
                    case 0:
                        defaultProgressFragment.X();
                        return unit;
                    default:
                        t8.a_2.x(defaultProgressFragment).l();
                        return unit;
                }
        }
    }

}
