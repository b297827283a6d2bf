/*
 * Supplies the dependency-injection plumbing that StatisticCalculateFragment extends. It wraps the
 * fragment's context in a FragmentContextWrapper, lazily builds a FragmentComponentManager and
 * fetches the generated component on first attach. Both onAttach overloads, getContext and
 * onGetLayoutInflater share that one wrapper. The injected flag stops the component lookup from
 * running again on later attaches.
 */
package com.welbetec.pokedex.ui.battleinfo.belrenor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import helpers.ViewFinder;

import components.ComponentHolder;

import calculator.StatisticCalculateFragment_GeneratedInjector;

import contexts.ContextUtils;

public abstract class Hilt_StatisticCalculateFragment extends HideBottomNaviFragment implements ComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean useFragmentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that already holds a wrapper must be attached to the same activity the
        // wrapper was built from; otherwise a wrapper bound to an earlier activity would be
        // reused.
        ViewFinder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before the lookup, so the Context overload, which runs the same block, does not
        // fetch the component a second time.
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only obtained.
            StatisticCalculateFragment_GeneratedInjector injector =
                    (StatisticCalculateFragment_GeneratedInjector) generatedComponent();
            StatisticCalculateFragment fragment = (StatisticCalculateFragment) this;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and kept after detach, so getContext can still return it when
            // useFragmentContext is set.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            useFragmentContext = ContextUtils.shouldUseFragmentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper context tied to the fragment instead of
        // the bare inflater context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only obtained.
            StatisticCalculateFragment_GeneratedInjector injector =
                    (StatisticCalculateFragment_GeneratedInjector) generatedComponent();
            StatisticCalculateFragment fragment = (StatisticCalculateFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null. The kept wrapper is returned only if
        // useFragmentContext was set; otherwise callers get null, as with a plain fragment.
        if (super.getContext() == null && !useFragmentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
