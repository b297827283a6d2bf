/*
 * Gives the regional Pokédex fragment a Hilt component of its own and a context wrapper bound to
 * it. On either onAttach overload, the wrapper is created first. Then the component is obtained
 * through generatedComponent, with the injected flag making that step happen once per instance.
 * The wrapper is returned from getContext and used to clone the layout inflater. View models fall
 * back to a Hilt factory layered over the inherited default.
 */
package com.welbetec.pokedex.ui.commoninfo.region;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import regional.RegionalPokedexComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RegionalPokedexFragment extends HideBottomNaviFragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the component-bound wrapper, created on the first attach and reused for every later
     * attach.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Captured alongside the wrapper; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread that skips the lock in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so that later attaches of the same instance skip the component step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Fails when a kept wrapper belongs to a different activity than the new one, which
        // happens if the fragment outlives its activity and is attached again.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to set; only its type and presence are checked.
            RegionalPokedexComponent component = (RegionalPokedexComponent) generatedComponent();
            RegionalPokedexFragment fragment = (RegionalPokedexFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component has no members to set; only its type and presence are checked.
        RegionalPokedexComponent component = (RegionalPokedexComponent) generatedComponent();
        RegionalPokedexFragment fragment = (RegionalPokedexFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapper so that inflated views resolve dependencies through
        // this fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is made only once; that is why onAttach can compare it against the incoming
        // activity.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // keeps two threads from each making one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's view model factory in front of the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix flag is disabled, in which case the old
        // wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
