/*
 * Gives the fragment its Hilt component and a wrapped context. On attach it builds the context
 * wrapper once and runs injection at most once. getContext, the layout inflater and the default
 * ViewModel factory then hand out objects tied to that wrapper or component. The component manager
 * is created lazily under componentLock and shared by every caller of generatedComponent.
 */
package com.welbetec.pokedex.ui.battleinfo.ivcalc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import calc.InjectorEntryPoint;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_IndividualValueCalculateFragment extends HideBottomNaviFragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * volatile so that the unlocked first null check in generatedComponent sees a manager fully set
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean disableGetContextFix;
  /**
   * Set before componentInject runs, so a second onAttach through either overload does not inject
   * again.
   */
  public boolean injected = false;
  
  public final void initializeComponentContext()
  {
    // Built once; every later onAttach and getContext call reuses the same wrapper.
    if (componentContext == null)
    {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  protected void componentInject() 
  {
    // The entry point has nothing to inject here; the component is only cast to it.
    InjectorEntryPoint entryPoint = (InjectorEntryPoint) generatedComponent();
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Before attach super.getContext() is null, and unless the fix flag was read as disabled,
    // callers get null rather than a wrapper.
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      componentInject();
    }
  }
  
  @Deprecated
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper localContextWrapper = componentContext;
    // Fails fast when an existing wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      componentInject();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component context wrapper instead of the plain
    // context.
    return localLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
}
