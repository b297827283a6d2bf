/*
 * Gives DefenderBlindSpotFragment a Hilt component and context. On attach it wraps the host
 * context in a FragmentContextWrapper, creates the fragment's component lazily under a lock, and
 * runs the injection step once. After that, getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default view-model factory is routed through Hilt.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import blindspot.DefenderBlindSpotInjector;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DefenderBlindSpotFragment extends HideBottomNaviFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext returns the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean contextIsHiltManaged;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so it runs once even though both onAttach overloads may be called
     * for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            DefenderBlindSpotInjector inject = (DefenderBlindSpotInjector) generatedComponent();
            DefenderBlindSpotFragment fragment = (DefenderBlindSpotFragment) this;
            inject.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the cloned inflater gives the views the wrapped context, so they can
        // reach the fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Created once per fragment and reused by later attaches, which is why
            // onAttach(Activity) checks that it still points at the same activity.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltManaged = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is detached and the fix flag is off, matching the plain
        // Fragment result.
        if (super.getContext() == null && !contextIsHiltManaged) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Fails when the fragment is re-attached to a different activity than the one its wrapper
        // was made for.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            DefenderBlindSpotInjector inject = (DefenderBlindSpotInjector) generatedComponent();
            DefenderBlindSpotFragment fragment = (DefenderBlindSpotFragment) this;
            inject.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
