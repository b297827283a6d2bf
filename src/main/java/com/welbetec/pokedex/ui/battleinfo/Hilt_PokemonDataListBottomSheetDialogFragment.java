package com.welbetec.pokedex.ui.battleinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import battleui.Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector;

import components.GeneratedComponentManager;

import contexts.Contexts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import helpers.ViewFinder;

/**
 * Component wiring for the list sheet. Both onAttach overloads share the injected flag, so setup
 * runs at most once per instance.
 */
public abstract class Hilt_PokemonDataListBottomSheetDialogFragment<T> extends BaseDataListBottomSheetDialogFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFromParent;
    /**
     * volatile plus componentLock gives double-checked creation, so only one manager is built even
     * with concurrent callers.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads can run. The flag stops the second one from repeating setup.
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and fragment types are checked
            Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector injector = (Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views inflated here see this
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final d1_2 j() {
        return ViewFinder.getFragmentFactory(this, super.j());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.m();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Read once, when the wrapper is first built, and never refreshed afterwards.
            contextFromParent = Contexts.isGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only while the base context is null and contextFromParent is false.
        // Otherwise it always returns the wrapper, never the base context.
        if (super.m() == null && !contextFromParent) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.N = true;
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if reattached to a different activity, because the existing wrapper stays bound to
        // the first one.
        ViewFinder.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector injector = (Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }
}
