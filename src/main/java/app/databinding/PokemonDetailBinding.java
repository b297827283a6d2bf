/*
 * Gives code a typed handle on the detail screen's data-bound layout: the constructor receives
 * every widget already resolved from the inflated root and keeps each in a public final field. The
 * view model goes through an abstract setter left to subclasses. Callers read widgets directly and
 * hand over the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetec.pokedex.view.CustomAppBarLayout;
import com.welbetec.pokedex.view.MoveFilterView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PokemonDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int BINDING_VARIANT;
    /**
     * Not final, unlike the widget fields, so it can be replaced after construction; it stays null
     * until something assigns it.
     */
    public PokemonDetailViewModel viewModel;
    public final CustomAppBarLayout appBar;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ImageButton favoriteButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout headerLayout;
    public final FrameLayout cardFrame;
    public final ImageButton filterButton;
    public final LinearLayout bottomLayout;
    public final MoveFilterView moveFilterView;
    public final TabLayout tabLayout;
    public final TextView titleView;

    static {
        BINDING_VARIANT = 0;
    }

    public PokemonDetailBinding(View view, CustomAppBarLayout appBar, ImageButton prevButton, ImageButton nextButton,
            ImageButton favoriteButton, CollapsingToolbarLayout collapsingToolbar, LinearLayout headerLayout,
            FrameLayout cardFrame, ImageButton filterButton, LinearLayout bottomLayout, MoveFilterView moveFilterView,
            TabLayout tabLayout, TextView titleView) {
        // Passes no binding component and the root to ViewDataBinding first; each widget field is
        // then assigned exactly once, which ties the binding to the views it was built with.
        super((Object) null, view, 6);
        this.appBar = appBar;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.favoriteButton = favoriteButton;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.cardFrame = cardFrame;
        this.filterButton = filterButton;
        this.bottomLayout = bottomLayout;
        this.moveFilterView = moveFilterView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(PokemonDetailViewModel viewModel);
}
