/*
 * Attaches the ability detail fragment to its own Hilt component and routes its context through a
 * wrapper tied to that component. Each onAttach overload creates the wrapper before anything else.
 * After that, it fetches the component through generatedComponent, and the injected flag limits
 * this to the first attach. The wrapper then serves getContext and the cloned layout inflater.
 * View models use a Hilt factory placed over the inherited default.
 */
package com.welbetec.pokedex.ui.detail.abilitydetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ability.AbilityDetailComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AbilityDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Made on the first attach and then reused; getContext returns it in place of the host
     * context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, a detached fragment still
     * gets the wrapper from getContext.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in generatedComponent only ever sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component step run once per instance even if the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Fails when the kept wrapper's activity differs from the one now attaching, as happens
        // when a fragment is kept past its activity and reattached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to set; only its type and presence are checked.
            AbilityDetailComponent component = (AbilityDetailComponent) generatedComponent();
            AbilityDetailFragment fragment = (AbilityDetailFragment) this;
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
        AbilityDetailComponent component = (AbilityDetailComponent) generatedComponent();
        AbilityDetailFragment fragment = (AbilityDetailFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapper as their context, so they reach the same component as
        // the fragment.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Building the wrapper only once lets onAttach detect a reattach to another activity.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager is set, and the inner check under the
        // lock prevents a second manager.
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
        // Layers Hilt's view model factory over the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null while detached, unless the fix flag is disabled, in which case the existing
        // wrapper is returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
