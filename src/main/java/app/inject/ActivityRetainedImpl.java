package app.inject;

public final class ActivityRetainedImpl implements retained.RetainedEntryPoint, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, component.ComponentMarker {

  public final ActivityRetainedImpl selfRef = this;

  public final SingletonComponent singletonImpl;

  public final inject.ValueProvider builderProvider;

  public ActivityRetainedImpl(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;

    // Nothing is built here; the registry comes from get() on the wrapped
    // ActivityComponentBuilderProvider.
    this.builderProvider = scope.CachedProvider.of(new ActivityComponentBuilderProvider());
  }
}
