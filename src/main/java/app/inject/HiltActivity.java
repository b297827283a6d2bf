package app.inject;

import android.app.Activity;

import androidx.lifecycle.d1_2;

import java.util.Objects;
import java.util.Set;

public abstract class HiltActivity extends app.edge.EdgeToEdgeActivity implements component.ComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivity() {
    this.addContextListener(new listeners.ContextReadyListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so the second null check inside the
    // lock sees a write from another thread and only one manager is created.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final d1_2 getDefaultViewModelProviderFactory() {
    final d1_2 source = super.getDefaultViewModelProviderFactory();
    // A new factory is built on every call; first must be the view-model name set and second the
    // builder, or the casts fail.
    final holder.TaggedPair viewModelFactory = ((ViewModelComponent) (app.viewmodel.FactoryEntryPoint) entry.EntryPointLookup.find(app.viewmodel.FactoryEntryPoint.class, this)).buildViewModelFactory();
    return new app.viewmodel.MultiViewModelFactory((Set) viewModelFactory.first, Objects.requireNonNull(source), (builders.ViewModelBuilder) viewModelFactory.second);
  }
}
