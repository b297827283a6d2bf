package app.inject;

/** The application's injector: PokedexApplication has no injected members. */
public interface ApplicationComponent {
}
