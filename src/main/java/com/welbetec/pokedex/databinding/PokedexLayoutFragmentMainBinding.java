/*
 * Wraps the inflated main layout: the root FrameLayout plus the bottom navigation bar and the
 * separator line, each looked up once by id when the binding is made.
 */
package com.welbetec.pokedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.R;

/** View binding of pokedex_layout_fragment_main: the nav host above the bottom navigation bar. */
public final class PokedexLayoutFragmentMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final View bottomLineSeparator;

    private PokedexLayoutFragmentMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in the layout, and the field then stays
        // null.
        this.bottomNavigationView = rootView.findViewById(R.id.bottom_navigation_view);
        this.bottomLineSeparator = rootView.findViewById(R.id.bottom_line_separator);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PokedexLayoutFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pokedex_layout_fragment_main, parent, attachToParent);
        // When attached, inflate returns the parent rather than the new layout, so the new root is
        // taken as the parent's last child; for example, a parent with three children gives the
        // child at index 2. Otherwise the returned view is the root itself.
        return new PokedexLayoutFragmentMainBinding((FrameLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }
}
