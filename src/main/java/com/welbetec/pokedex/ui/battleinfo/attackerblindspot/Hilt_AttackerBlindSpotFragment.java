/*
 * Hilt base for AttackerBlindSpotFragment, built on top of HideBottomNaviFragment. On attach it
 * wraps the host context in a Hilt fragment wrapper and checks the injector cast once; after that,
 * getContext and the layout inflater both use that wrapper. The fragment component is built lazily
 * under a lock, and view models are resolved through Hilt's fragment factory.
 */
package com.welbetec.pokedex.ui.battleinfo.attackerblindspot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import blindspotui.Hilt_AttackerBlindSpotFragment_GeneratedInjector;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AttackerBlindSpotFragment extends HideBottomNaviFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the host context on the first attach and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper after
     * detach.
     */
    public boolean contextFromParent;
    /**
     * Read without the lock on the fast path, so it must stay volatile.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards the injector check, which would otherwise run twice when both onAttach overloads
     * fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The super attach goes first so that super.getContext is available to
        // ensureComponentManager.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and fragment types are checked
            Hilt_AttackerBlindSpotFragment_GeneratedInjector injector = (Hilt_AttackerBlindSpotFragment_GeneratedInjector) generatedComponent();
            AttackerBlindSpotFragment fragment = (AttackerBlindSpotFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned and bound to the wrapper, so the layout inflated in
        // AttackerBlindSpotFragment.onCreateView gets the wrapper as its context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext rather than getContext, which would loop back into this
            // method.
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock after creation; the second, made under componentLock,
        // prevents two managers from being built.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned with the default factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextFromParent is true.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // A repeat attach must reach the same activity, or IllegalStateException is thrown; Hilt
        // fragments cannot be retained across hosts.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Hilt_AttackerBlindSpotFragment_GeneratedInjector injector = (Hilt_AttackerBlindSpotFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException if a different subclass extends this base.
            AttackerBlindSpotFragment fragment = (AttackerBlindSpotFragment) this;
            injector.getClass();
        }
    }
}
