/*
 * Connects the move list fragment to Hilt the same way as the item list. It supplies a lazily
 * built context wrapper from getContext and the layout inflater, creates the fragment's Hilt
 * component once under a lock, and wraps the default ViewModel factory. Both onAttach overloads
 * build the wrapper and then run the injection step, which the injected flag keeps to a single
 * run.
 */
package com.welbetec.pokedex.ui.commoninfo.move;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.ui.commoninfo.BaseDataListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import movelist.MoveDataListFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoveDataListFragment extends BaseDataListFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a manager assigned inside the synchronized block is seen fully built by
   * threads that pass the unlocked null check in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public FragmentContextWrapper contextWrapper;

  /**
   * Stores whether the get-context fix flag is disabled; while false, getContext returns null for
   * a fragment with no host context.
   */
  public boolean contextInjectable;

  public final Object lock = new Object();

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // The wrapper is created only once, while the field is null, so a later attach to another
      // activity would keep the old one, which onAttach(Activity) guards against.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The null return matches plain fragment behaviour before attach, and it avoids wrapping a
    // missing context.
    if (super.getContext() == null && !contextInjectable) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both overloads can run during one attach, and the flag keeps the injection step to a single
    // run.
    if (!injected) {
      injected = true;
      MoveDataListFragmentInjector injector = (MoveDataListFragmentInjector) generatedComponent();
      MoveDataListFragment fragment = (MoveDataListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      MoveDataListFragmentInjector injector = (MoveDataListFragmentInjector) generatedComponent();
      MoveDataListFragment fragment = (MoveDataListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
