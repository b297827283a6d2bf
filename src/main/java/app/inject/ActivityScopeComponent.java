package app.inject;

/** MainActivity's injector: the activity has no injected members. */
public interface ActivityScopeComponent {
}
