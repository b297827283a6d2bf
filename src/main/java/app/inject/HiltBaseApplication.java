/*
 * Base application that owns the single SingletonComponent, which the manager creates on first
 * request. onCreate builds it before the superclass runs.
 */
package app.inject;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import com.welbetec.pokedex.PokedexApplication;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {

  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(() -> new SingletonComponent());

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!this.injected) {
      this.injected = true;
      final ApplicationComponent component = (ApplicationComponent) this.componentManager.generatedComponent();
      // The cast throws unless this object is the app's own application subclass, so only that
      // class may extend this one.
      final PokedexApplication application = (PokedexApplication) this;
      component.getClass();
    }
    super.onCreate();
  }
}
