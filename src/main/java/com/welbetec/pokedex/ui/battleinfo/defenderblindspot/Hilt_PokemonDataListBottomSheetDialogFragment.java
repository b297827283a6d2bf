/*
 * Sets up dependency injection and a component-aware context for a bottom-sheet list fragment.
 * Attaching builds a context wrapper once and runs injection once, guarded by the injected flag.
 * After that, getContext and the layout inflater hand out wrapped contexts, so views can reach the
 * fragment's component. The component manager is created lazily under componentLock. The default
 * ViewModel factory is passed through Hilt's factory helper.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.PokemonDataListComponent;
import component.GeneratedComponentOwner;

import checks.Conditions;
import fragmentcontext.ContextUtils;
import viewmodel.HiltViewModelFactories;

/**
 * Hilt base class that sets up the component context and injection for
 * {@link PokemonDataListBottomSheetDialogFragment}.
 *
 * @param <T> the type of the listed items.
 */
public abstract class Hilt_PokemonDataListBottomSheetDialogFragment<T> extends
        BaseDataListBottomSheetDialogFragment<T> implements GeneratedComponentOwner {
  /**
   * Null until the first attach, then reused; getContext and the attach check both depend on that
   * null state.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Keeps injection to a single run even when both onAttach overloads are called or the fragment
   * attaches again.
   */
  public boolean injected = false;
  public boolean requiresContextRecheck;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views inflated through it see a context tied to
    // this fragment.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists; the inner one stops two threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      // Recorded once, alongside the wrapper, and read later by getContext when the base context
      // is null.
      requiresContextRecheck = ContextUtils.needsContextRecheck(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds only when no wrapper exists yet or the wrapper's activity is the one now attaching, so
    // reattaching to a different activity fails here.
    Conditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      PokemonDataListComponent injector = (PokemonDataListComponent) generatedComponent();
      PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
      injector.injectPokemonDataListBottomSheetDialogFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      PokemonDataListComponent injector = (PokemonDataListComponent) generatedComponent();
      PokemonDataListBottomSheetDialogFragment fragment = (PokemonDataListBottomSheetDialogFragment) this;
      injector.injectPokemonDataListBottomSheetDialogFragment();
    }
  }

  @Override
  public final Context getContext() {
    // While detached and with no recheck recorded, null is returned as a plain fragment would,
    // without building a wrapper.
    if (super.getContext() == null && !requiresContextRecheck) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory rather than replacing it.
    return HiltViewModelFactories.createFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
