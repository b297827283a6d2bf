/*
 * Connects the nature list fragment to its own Hilt component and gives the fragment a context
 * wrapper bound to that component. Both onAttach overloads first create the wrapped context. They
 * then fetch the component lazily through generatedComponent and set the injected flag, so the
 * component step runs only once per instance. getContext and onGetLayoutInflater hand out the
 * wrapper in place of the host context. getDefaultViewModelProviderFactory puts the Hilt view
 * model factory over the inherited one.
 */
package com.welbetec.pokedex.ui.commoninfo.nature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import naturelist.NatureListComponent;

import com.welbetec.pokedex.ui.commoninfo.BaseDataListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_NatureDataListFragment extends BaseDataListFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once, on the first attach, and kept for the fragment's life; getContext returns it
     * instead of the host context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a reattach of the same instance from repeating the component step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A retained fragment that is reattached to a new activity would still hold the old
        // activity's wrapper; this check fails in that case instead of letting the stale context
        // through.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to set; only its type and presence are checked.
            NatureListComponent component = (NatureListComponent) generatedComponent();
            NatureDataListFragment fragment = (NatureDataListFragment) this;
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
        NatureListComponent component = (NatureListComponent) generatedComponent();
        NatureDataListFragment fragment = (NatureDataListFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the component-bound context too, not only callers
        // of getContext.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is what the
        // activity check in onAttach compares against.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both creating it.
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
        // Wraps the superclass factory so that Hilt can build view models requested without an
        // explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, as a plain Fragment would; with the fix disabled, a
        // detached fragment instead still gets its old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
