/*
 * Hilt base for the egg-group detail fragment. getContext and the layout inflater both go through
 * a FragmentContextWrapper built from the host context on first attach. The component manager is
 * created lazily under a lock, and view model creation goes through Hilt's fragment factory.
 * Either onAttach overload builds the wrapper before the injection step, and the injected flag
 * keeps that step to one run per instance; the Activity overload also refuses an attach to a
 * different activity.
 */
package com.welbetec.pokedex.ui.detail.egggroupdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import egggroup.EggGroupDetailFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EggGroupDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * It is read without the lock in generatedComponent, so it is volatile to make a manager
     * created on another thread fully visible.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // On the Context path, the super call may already have run onAttach(Activity) and set this
        // flag, so the step is skipped here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; the casts only verify the component and fragment types.
        EggGroupDetailFragmentInjector injector = (EggGroupDetailFragmentInjector) generatedComponent();
        EggGroupDetailFragment fragment = (EggGroupDetailFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a FragmentContextWrapper tied to this fragment rather than the
        // inflater's plain context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag. After that, both stay fixed
        // for the life of the instance.
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    // The check is repeated under the lock so that only one manager is created,
                    // even if two threads pass the first check together.
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as Hilt's delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the flag is set. In that case the wrapper from an
        // earlier attach keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        boolean isSameActivity = true;
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            isSameActivity = false;
        }
        // A fragment reattached to a new activity while still holding the old wrapper fails here
        // with the given message.
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        EggGroupDetailFragmentInjector injector = (EggGroupDetailFragmentInjector) generatedComponent();
        EggGroupDetailFragment fragment = (EggGroupDetailFragment) this;
        injector.getClass();
    }
}
