/*
 * Base activity that lazily creates its Hilt component manager and builds the activity component
 * once, as soon as a context is available. View-model lookups go through a factory tied to that
 * component.
 */
package app.inject;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivity extends app.edge.EdgeToEdgeActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivity() {
    // inject runs on each context-available event, and the injected flag makes every later run
    // return at once.
    this.addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  /** Nothing is injected into the activity; this builds its component once. */
  public final void inject() {
    if (!this.injected) {
      // The flag is set before building, so a repeat event skips the work. The cast then throws
      // ClassCastException if the manager yields anything but an ActivityScopeComponent.
      this.injected = true;
      ((ActivityScopeComponent) generatedComponent()).getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    final ViewModelProvider.Factory source = super.getDefaultViewModelProviderFactory();
    // A new factory is built on every call from the activity component's view-model keys.
    return DefaultViewModelFactories.getActivityFactory(this, source);
  }
}
