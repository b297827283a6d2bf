/*
 * Gives fragments a recursive back-press handler and rebuilds their views on configuration
 * changes. handleBackPressed walks the child fragments in order. Nested BaseFragments get the
 * press first; otherwise the first NavHostFragment it meets pops its back stack. MainActivity
 * calls it on the fragment in its container.
 */
package com.welbetec.pokedex.controller;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public final boolean handleBackPressed() {
        // The loop stops at the first child that consumes the press or at the first
        // NavHostFragment. That fragment's popBackStack result is returned even when false, so
        // later children are not tried.
        Iterable fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
        for (Object obj : fragments) {
            Fragment fragment = (Fragment) obj;
            BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;

            if (baseFragment != null && baseFragment.handleBackPressed()) {
                return true;
            }
            if (obj instanceof NavHostFragment) {
                return ((NavHostFragment) obj).getNavController().popBackStack();
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        FragmentManager parentManager = getParentFragmentManager();
        FragmentTransaction transaction = parentManager.beginTransaction();

        // Detach and re-attach this fragment so its views are rebuilt
        FragmentManager currentManager = getParentFragmentManager();
        if (currentManager == null || currentManager == parentManager) {
            // Detaching and re-attaching in one transaction destroys and recreates this fragment's
            // view hierarchy with the new configuration.
            transaction.detach(this);
            transaction.attach(this);
            // Allows state loss so the rebuild does not throw if the activity's state has already
            // been saved.
            transaction.commitAllowingStateLoss();
        } else {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + this + " is already attached to a FragmentManager.");
        }
    }
}
