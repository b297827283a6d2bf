package movedetail;

/** Hilt injector of one fragment, implemented by the fragment component; the fragment has no injected members. */
public interface MoveDetailFragmentInjector {
}
