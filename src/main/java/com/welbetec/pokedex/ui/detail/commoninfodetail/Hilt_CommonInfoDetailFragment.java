/*
 * Hilt base for the common-info detail fragment. It wraps the host context in a
 * FragmentContextWrapper, hands that wrapper out from getContext and the layout inflater, builds
 * the fragment component lazily, and routes view model creation through Hilt's factory. Both
 * onAttach overloads create the wrapper first and then run the injection step, which the injected
 * flag limits to once per instance. onAttach(Activity) also checks that a later attach targets the
 * same activity as the existing wrapper.
 */
package com.welbetec.pokedex.ui.detail.commoninfodetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.BaseFragment;

import commoninfo.CommonInfoDetailFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CommonInfoDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Fragment.onAttach(Context) can itself call onAttach(Activity), which already sets this
        // flag. Without the check, the injection step would run twice on one attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; the casts only verify the component and fragment types.
        CommonInfoDetailFragmentInjector injector = (CommonInfoDetailFragmentInjector) generatedComponent();
        CommonInfoDetailFragment fragment = (CommonInfoDetailFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper makes views inflated through this fragment see a
        // FragmentContextWrapper tied to it, instead of the bare activity context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is created only once, and later attaches reuse it. That is why
        // onAttach(Activity) rejects a different activity.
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
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory to delegate to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached this returns null, as Fragment.getContext does. When the flag is set it
        // falls through instead, so a wrapper made during an earlier attach is still handed out
        // after detach.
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
        // Only a wrapper that already exists is compared. On the first attach componentContext is
        // null, so the check passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CommonInfoDetailFragmentInjector injector = (CommonInfoDetailFragmentInjector) generatedComponent();
        CommonInfoDetailFragment fragment = (CommonInfoDetailFragment) this;
        injector.getClass();
    }
}
