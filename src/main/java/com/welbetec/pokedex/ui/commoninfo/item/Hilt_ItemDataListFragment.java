/*
 * Connects the item list fragment to Hilt. It hands out a context wrapper in place of the host
 * context, builds one Hilt component for the fragment on demand, and routes layout inflation and
 * ViewModel factories through Hilt. ensureComponentManager builds the wrapper lazily and is called
 * from getContext and from both onAttach overloads, so the wrapper exists once attach finishes.
 * generatedComponent is first reached from onAttach, where the injection step runs once, guarded
 * by the injected flag.
 */
package com.welbetec.pokedex.ui.commoninfo.item;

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

import itemlist.ItemDataListFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ItemDataListFragment extends BaseDataListFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked creation in generatedComponent makes a fully built manager
   * visible to every thread that reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public FragmentContextWrapper contextWrapper;

  /**
   * Holds whether the get-context fix flag is disabled for this host; getContext reads it to
   * decide whether to return null before attach.
   */
  public boolean contextInjectable;

  public final Object lock = new Object();

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Built only while the field is null, so later calls keep the first wrapper; this is why
      // onAttach(Activity) checks that the activity has not changed.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null as a plain fragment would,
    // instead of building a wrapper around no context.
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
    // The flag limits the injection step to one run, however many times either onAttach overload
    // is called.
    if (!injected) {
      injected = true;
      ItemDataListFragmentInjector injector = (ItemDataListFragmentInjector) generatedComponent();
      ItemDataListFragment fragment = (ItemDataListFragment) this;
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
      ItemDataListFragmentInjector injector = (ItemDataListFragmentInjector) generatedComponent();
      ItemDataListFragment fragment = (ItemDataListFragment) this;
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
