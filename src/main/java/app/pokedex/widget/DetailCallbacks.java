package app.pokedex.widget;

/**
 * Listener of a CustomAppBarLayout's collapse; AppBarOffsetListener hands the collapse progress to
 * the detail screen through it.
 */
public interface DetailCallbacks {
}
