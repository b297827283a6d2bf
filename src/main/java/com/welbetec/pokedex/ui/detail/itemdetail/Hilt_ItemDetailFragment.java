/*
 * Adds dependency-injection plumbing to the item-detail fragment. It lazily builds one component
 * per fragment instance and wraps the base context, so getContext and inflated views carry that
 * component. Default ViewModel creation goes through a factory layered on the standard one. Either
 * onAttach overload builds the context wrapper first, then, on the first attach only, fetches the
 * component and casts it to the injector type.
 */
package com.welbetec.pokedex.ui.detail.itemdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.controller.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import itemdetail.ItemDetailFragmentInjector;

/**
 * Both onAttach overloads cast this to ItemDetailFragment, so that class is the only subclass they
 * accept.
 */
public abstract class Hilt_ItemDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the context-fix flag when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;

    @Override // hiltsupport.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two racing threads from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Builds the wrapper once from the base context; later calls keep that first wrapper even if
     * the base context changes, which is why the activity overload of onAttach checks the host.
     */
    public final void ensureViewComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with the flag false, there is nothing to wrap, so null is returned
        // instead of a wrapper over a null base context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureViewComponentManager();
        return this.viewComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.viewComponentManager;
        // A repeat attach is accepted only for the same activity the existing wrapper was built
        // over; any other activity makes checkState throw with this message.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        // The injected flag makes the component lookup run once per instance, whichever overload
        // fires first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ItemDetailFragmentInjector) generatedComponent()).getClass();
        ((ItemDetailFragment) this).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ItemDetailFragmentInjector) generatedComponent()).getClass();
        ((ItemDetailFragment) this).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a fragment-bound wrapper gives every view inflated for this
        // fragment a context tied to its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers the injection-aware factory over the fragment's default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
