package com.welbetec.pokedex.controller;

import android.content.res.Configuration;

import androidx.fragment.app.a_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.x_2;
import androidx.navigation.fragment.NavHostFragment;

import gd.f_2;

/**
 * Base fragment that passes back presses down to its children and rebuilds its views on
 * configuration changes.
 */
public abstract class BaseFragment extends x_2 {
    /**
     * Returns true when a child consumed the press. The first BaseFragment child that consumes it
     * wins. A NavHostFragment ends the search with its own result, even if that is false, so later
     * children are not checked.
     */
    public final boolean handleBackPressed() {
        Iterable fragments = l().c.q();
        f_2.e("childFragmentManager.fragments", fragments);
        for (Object obj : fragments) {
            x_2 fragment = (x_2) obj;
            BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;

            if (baseFragment != null && baseFragment.handleBackPressed()) {
                return true;
            }
            if (obj instanceof NavHostFragment) {
                return ((NavHostFragment) obj).X().l();
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        f_2.f("newConfig", newConfig);
        N = true;

        o0_2 parentManager = o();
        a_2 transaction = new a_2(parentManager);

        // Detach and re-attach this fragment so its views are rebuilt
        o0_2 currentManager = C;
        // Only a fragment that is unattached or belongs to the parent manager can be detached. Any
        // other manager throws.
        if (currentManager == null || currentManager == transaction.q) {
            transaction.b(new x0_2(6, this));
            transaction.b(new x0_2(7, this));
            transaction.d(true);
        } else {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + this + " is already attached to a FragmentManager.");
        }
    }
}
