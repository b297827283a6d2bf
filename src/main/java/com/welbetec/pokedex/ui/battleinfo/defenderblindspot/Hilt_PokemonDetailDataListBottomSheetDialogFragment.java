/*
 * Hilt base for PokemonDetailDataListBottomSheetDialogFragment, layered on the generic data-list
 * bottom sheet. It follows the same attach sequence as the other Hilt fragment base here: build
 * the context wrapper, lazily create the FragmentComponentManager with double-checked locking, and
 * run the injection block behind the injected flag. Callers get the wrapped context from
 * getContext and from layout inflation. View models resolve through Hilt's default factory, which
 * wraps the base one.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import blindspot.DetailListInjector;

import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PokemonDetailDataListBottomSheetDialogFragment<T> extends BaseDataListBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public boolean contextIsHiltManaged;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Only the first of the two attach callbacks runs this block. The flag stays true for the
        // fragment's lifetime, so re-attaching does not repeat it.
        if (!injected) {
            injected = true;
            DetailListInjector inject = (DetailListInjector) generatedComponent();
            PokemonDetailDataListBottomSheetDialogFragment fragment = (PokemonDetailDataListBottomSheetDialogFragment) this;
            inject.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in the wrapper, so views in the sheet
        // inflate against the Hilt-aware context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // This second null check, inside the lock, stops two threads that both passed the
            // first check from creating two managers.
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
        // Wraps the superclass default factory, so the subclass's view models are created through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed alongside the wrapper and never changed afterwards. getContext reads it to
            // decide whether a missing base context yields null.
            contextIsHiltManaged = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws with the message below.
        FragmentContextWrapper componentManager = this.componentManager;
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            DetailListInjector inject = (DetailListInjector) generatedComponent();
            PokemonDetailDataListBottomSheetDialogFragment fragment = (PokemonDetailDataListBottomSheetDialogFragment) this;
            inject.getClass();
        }
    }

}
