/*
 * Hilt base layer for PokemonDataListBottomSheetDialogFragment. It replaces the fragment's context
 * and layout inflater with a Hilt context wrapper, builds the fragment component lazily, and
 * routes view-model creation through Hilt's default factory. Either onAttach overload creates the
 * wrapper and runs the one-time injector check; after that, getContext and onGetLayoutInflater
 * both hand out that wrapper.
 */
package com.welbetec.pokedex.ui.battleinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import battleui.Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PokemonDataListBottomSheetDialogFragment<T> extends BaseDataListBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once on the first attach from the host context; getContext returns this wrapper
     * instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
     * after the host context is gone.
     */
    public boolean contextFromParent;
    /**
     * Volatile so that the double-checked build in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injector check runs only once, even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext is already set when the wrapper is built from it.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and fragment types are checked
            Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector injector = (Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get the Hilt fragment wrapper as their context instead
        // of the host's context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating a manager.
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
        // Hilt's fragment factory is returned with the default factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Reads super.getContext directly, because this class's own getContext calls this
            // method and would recurse.
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextFromParent is set.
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
        // Re-attaching to a different activity fails with IllegalStateException; a first attach or
        // an attach to the same activity passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector injector = (Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException if any other subclass extends this base.
            PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }
}
