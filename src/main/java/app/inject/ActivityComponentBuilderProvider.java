/*
 * Supplies a new RetainedLifecycleImpl each time get is called, with no arguments or state.
 */
package app.inject;

public final class ActivityComponentBuilderProvider implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
