/*
 * Adds Hilt injection to the egg group list fragment. It builds the fragment's component on demand
 * and wraps both the context and the layout inflater, so that lookups and inflated views resolve
 * against that component. initComponentManager creates the context wrapper the first time it is
 * needed, and generatedComponent lazily builds the component manager. Both attach callbacks share
 * the injected flag, so the component is requested only once.
 */
package com.welbetec.pokedex.ui.commoninfo.egggroup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.ui.commoninfo.BaseDataListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import egggrouplist.EggGroupDataListFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EggGroupDataListFragment extends BaseDataListFragment implements GeneratedComponentManager<Object> {
   public FragmentContextWrapper componentContext;
   /**
    * True when Hilt's fragment getContext fix is disabled; then getContext keeps returning the
    * wrapper after the host context is gone.
    */
   public boolean hasRetainedContext;
   /**
    * The field is volatile so that a thread passing the unlocked null check in generatedComponent
    * also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * In androidx, onAttach(Context) calls onAttach(Activity), so both callbacks run on one attach;
    * this flag keeps the second one from requesting the component again.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         // Requesting the component builds it; the casts check that it belongs to this fragment.
         EggGroupDataListFragmentInjector injector = (EggGroupDataListFragmentInjector) this.generatedComponent();
         EggGroupDataListFragment fragment = (EggGroupDataListFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with the component wrapper so views inflated for this fragment get
      // a context tied to the fragment's component.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initComponentManager() {
      // This runs only while no wrapper exists, so the wrapper and the flag are each computed once
      // per instance.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The second null test inside the lock stops two threads that both passed the first test
         // from each building a manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Before attach, or after detach with the fix enabled, the host context is null and null is
      // returned.
      if (super.getContext() == null && !this.hasRetainedContext) {
         return null;
      }

      this.initComponentManager();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper componentContext = this.componentContext;
      // Throws IllegalStateException when an existing wrapper belongs to a different activity,
      // meaning the same instance was attached to a second activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         EggGroupDataListFragmentInjector injector = (EggGroupDataListFragmentInjector) this.generatedComponent();
         EggGroupDataListFragment fragment = (EggGroupDataListFragment) this;
         injector.getClass();
      }
   }
}
