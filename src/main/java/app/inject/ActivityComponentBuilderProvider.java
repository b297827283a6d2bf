package app.inject;

public final class ActivityComponentBuilderProvider implements inject.ValueProvider {
  @Override
  public final Object get() {
    return new app.viewmodel.CloseableRegistry();
  }
}
