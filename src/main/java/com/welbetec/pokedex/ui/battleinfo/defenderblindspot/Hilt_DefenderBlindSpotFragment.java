package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import blindspot.DefenderBlindSpotInjector;

/**
 * Base for DefenderBlindSpotFragment. It creates its component manager lazily and wraps both the fragment
 * context and the layout inflater.
 */
public abstract class Hilt_DefenderBlindSpotFragment extends HideBottomNaviFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field plus the second null check under the lock
        // mean only one manager is ever created, even when this is called from several threads at
        // once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory wrapFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return wrapFactory;
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null rather than a wrapper, unless disableGetContextFix was
        // set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context wrapper, so inflated views see the wrapped
        // context.
        LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // Compares the activity behind the existing wrapper with the new one. A mismatch means the
        // fragment was reattached elsewhere and is reported through checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag makes this block run once, even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((DefenderBlindSpotInjector) generatedComponent()).getClass();
            DefenderBlindSpotFragment fragment = (DefenderBlindSpotFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((DefenderBlindSpotInjector) generatedComponent()).getClass();
            DefenderBlindSpotFragment fragment = (DefenderBlindSpotFragment) this;
        }
    }

    public final void inject() {
        // Only the first call builds the wrapper, so its base context is the one present at that
        // first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
