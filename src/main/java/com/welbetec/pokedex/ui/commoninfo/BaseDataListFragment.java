/*
 * A base class for list fragments that share one layout: a legend area, a RecyclerView, a search
 * bar and a top placeholder. onCreateView inflates that layout and fills the binding.
 * onViewCreated copies the recycler and search bar into fields for subclasses, points the search
 * bar's left icon at navigate-up, and attaches a fast scroller and an insets listener.
 * onDestroyView clears all three fields. Subclasses may override onViewCreated, but only this
 * implementation sets recyclerView and searchBar, so it has to run.
 */
package com.welbetec.pokedex.ui.commoninfo;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;
import com.welbetec.pokedex.view.SearchBarView;

import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import androidx.viewbinding.ViewBindings;

import pokedex.ui.InsetsPaddingListener;

import binding.BaseDataListBinding;

import androidx.navigation.fragment.NavHostFragment;

public abstract class BaseDataListFragment extends HideBottomNaviFragment {
    public BaseDataListBinding binding;
    public RecyclerView recyclerView;
    public SearchBarView searchBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pokedex_layout_fragment_base_data_list, container, false);
        // missingId is advanced before each lookup, so the exception below names the first child
        // the layout lacks.
        int missingId = R.id.layout_legend;
        FrameLayout layoutLegend = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_legend);
        if (layoutLegend != null) {
            missingId = R.id.recyclerView;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recycler != null) {
                missingId = R.id.search_bar_view;
                SearchBarView searchBarView = (SearchBarView) ViewBindings.findChildViewById(view, R.id.search_bar_view);
                if (searchBarView != null) {
                    missingId = R.id.top_placeholder;
                    View topPlaceholder = ViewBindings.findChildViewById(view, R.id.top_placeholder);
                    if (topPlaceholder != null) {
                        // Stores the binding and returns its root in one expression, and the root
                        // must be a LinearLayout for the cast to succeed.
                        return (LinearLayout) (binding = new BaseDataListBinding((LinearLayout) view, layoutLegend,
                                recycler, searchBarView, topPlaceholder)).root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // All three view references are cleared together, so subclasses must not touch
        // recyclerView or searchBar after the view is destroyed.
        recyclerView = null;
        searchBar = null;
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) binding.recyclerView;
        SearchBarView searchBarView = (SearchBarView) binding.searchBarView;
        searchBar = searchBarView;
        if (searchBarView != null) {
            // navigateUp goes to the parent destination of this fragment's NavController, and
            // findNavController throws if the fragment is not inside a navigation host.
            searchBarView.setOnClickLeftIcon(v -> { NavHostFragment.findNavController(this).navigateUp(); return kotlin.Unit.INSTANCE; });
        }
        View insetsTarget = (RecyclerView) binding.recyclerView;
        RecyclerView paddingTarget = (RecyclerView) binding.recyclerView;
        // The fast scroller uses the Material Design 2 style with zero padding. The built scroller
        // and the recycler are then given to InsetsPaddingListener, which receives the window
        // insets applied to the recycler.
        FastScrollerBuilder paddingBuilder = new FastScrollerBuilder((RecyclerView) binding.recyclerView);
        paddingBuilder.useMd2Style();
        paddingBuilder.setPadding(0, 0, 0, 0);
        FastScroller padding = paddingBuilder.build();
        insetsTarget.setOnApplyWindowInsetsListener(new InsetsPaddingListener(paddingTarget, padding));
    }

    /**
     * Swaps the legend for the top placeholder. It reads the binding, so it is only valid while
     * the view exists.
     */
    public final void hideLegend() {
        ((FrameLayout) binding.layoutLegend).setVisibility(View.GONE);
        ((View) binding.topPlaceholder).setVisibility(View.VISIBLE);
    }
}
