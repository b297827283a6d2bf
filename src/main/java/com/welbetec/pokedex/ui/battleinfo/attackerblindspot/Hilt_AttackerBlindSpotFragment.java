package com.welbetec.pokedex.ui.battleinfo.attackerblindspot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import blindspotui.Hilt_AttackerBlindSpotFragment_GeneratedInjector;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import components.GeneratedComponentManager;

import contexts.Contexts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import helpers.ViewFinder;

/**
 * Component wiring for the blind spot screen. injected is shared by both onAttach overloads, so
 * setup runs at most once.
 */
public abstract class Hilt_AttackerBlindSpotFragment extends HideBottomNaviFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFromParent;
    /**
     * volatile together with componentLock makes the double-checked creation publish a single
     * manager to all threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Stops a second attach, from either overload, from repeating the setup.
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and fragment types are checked
            Hilt_AttackerBlindSpotFragment_GeneratedInjector injector = (Hilt_AttackerBlindSpotFragment_GeneratedInjector) generatedComponent();
            AttackerBlindSpotFragment fragment = (AttackerBlindSpotFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // Views inflated through this inflater get a context that carries this fragment, not only
        // the base one.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.m();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Captured only on first creation of the wrapper. Later calls keep the first value.
            contextFromParent = Contexts.isGetContextFixDisabled(super.m());
        }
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

    @Override
    public final Context m() {
        // Before attach this returns null unless contextFromParent is set. After that, callers
        // always get the wrapper.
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
        // Reattaching to another activity fails, because the wrapper built earlier is bound to the
        // first activity.
        ViewFinder.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Hilt_AttackerBlindSpotFragment_GeneratedInjector injector = (Hilt_AttackerBlindSpotFragment_GeneratedInjector) generatedComponent();
            AttackerBlindSpotFragment fragment = (AttackerBlindSpotFragment) this;
            injector.getClass();
        }
    }
}
