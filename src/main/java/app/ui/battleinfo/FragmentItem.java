package app.ui.battleinfo;

import androidx.fragment.app.Fragment;

import app.pokedex.widget.FetchDetailsContinuation;

/**
 * Pairs a fragment with its index; both fields are final once constructed.
 */
public final class FragmentItem implements FetchDetailsContinuation {
    public final Fragment fragment;

    public final int index;

    public FragmentItem( int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
