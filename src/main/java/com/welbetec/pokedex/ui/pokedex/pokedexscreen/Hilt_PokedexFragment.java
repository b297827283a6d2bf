package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.welbetec.pokedex.controller.ShowBottomNaviFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import filter.FragmentInjector;

import rc.b_2;

import support.ViewFinder;

import zb.c_2;

/**
 * Base for PokedexFragment. It creates its component manager lazily and wraps both the fragment
 * context and the layout inflater.
 */
public abstract class Hilt_PokedexFragment extends ShowBottomNaviFragment implements b_2 {
    public i_2 componentManager;
    public volatile g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field plus the second null check under the lock
        // mean only one g_2 is ever created, even when c() is called from several threads at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final d1_2 j() {
        d1_2 wrapFactory = ViewFinder.wrapFactory(this, super.j());
        return wrapFactory;
    }

    @Override
    public final Context m() {
        // Before attach this returns null rather than a wrapper, unless disableGetContextFix was
        // set.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around an i_2 wrapper, so inflated views see the wrapped context.
        LayoutInflater cloneInContext = inflater.cloneInContext(new i_2(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.N = true;
        i_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // Compares the activity behind the existing wrapper with the new one. A mismatch means the
        // fragment was reattached elsewhere and is reported through checkState.
        if (contextWrapper != null && g_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        ViewFinder.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag makes this block run once, even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).getClass();
            PokedexFragment fragment = (PokedexFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).getClass();
            PokedexFragment fragment = (PokedexFragment) this;
        }
    }

    public final void inject() {
        // Only the first call builds the wrapper, so its base context is the one present at that
        // first call.
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.m(), this);
            this.disableGetContextFix = c_2.f0(super.m());
        }
    }
}
