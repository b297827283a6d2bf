package com.welbetec.pokedex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlavorText;

import iterables.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import paging.ScrollSettleListener;

import recycler.layout.RecyclerDecoration;

import scroll.LayoutManagerScrollListener;
import app.scroll.RecyclerScrollTracker;
import scroll.ScrollListenerList;

import app.pokedex.widget.DotIndicatorAdapter;
import app.pokedex.widget.FlavorTextAdapter;
import app.pokedex.widget.FlavorTextPageListener;

/**
 * Flavor texts paged sideways with a dot row below. indicatorStates holds one flag per text, and
 * setFlavorTexts resets it so only the first is true.
 */
@SuppressLint("ClickableViewAccessibility")
public final class FlavorTextView extends RelativeLayout {
    public final DotIndicatorAdapter dotsIndicatorAdapter;
    public final RecyclerView dotsIndicatorRecycler;
    public final FlavorTextAdapter flavorTextAdapter;
    public final ArrayList flavorTexts = new ArrayList();
    public final ArrayList indicatorStates = new ArrayList();

    public FlavorTextView(Context context) {
        this(context, null, 0, 14);
    }

    public FlavorTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 12);
    }

    public FlavorTextView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 8);
    }

    /**
     * i10 is a mask. Bit 2 drops attributeSet, and bit 4 forces the style attribute to 0. So 14
     * drops both, 12 keeps attributeSet, and 8 keeps both. The style resource is always 0.
     */
    public FlavorTextView(Context context, AttributeSet attributeSet, int i, int i10) {
        super(context, (i10 & 2) != 0 ? null : attributeSet, (i10 & 4) != 0 ? 0 : i, 0);

        LayoutInflater.from(context).inflate(
                R.layout.pokedex_layout_view_flavor_text, this, true);

        View findViewById = this.findViewById(R.id.rv_dots_indicator);
        RecyclerView recyclerView = (RecyclerView) findViewById;

        DotIndicatorAdapter dotIndicatorAdapter = new DotIndicatorAdapter(this.indicatorStates);
        this.dotsIndicatorAdapter = dotIndicatorAdapter;
        recyclerView.setAdapter(dotIndicatorAdapter);

        this.dotsIndicatorRecycler = recyclerView;

        findViewById = this.findViewById(R.id.rv_flavor_text);
        RecyclerView recyclerViewWithdHuh = (RecyclerView) findViewById;

        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        FlavorTextLayoutManger flavorTextLayoutManger = new FlavorTextLayoutManger(0);
        recyclerViewWithdHuh.setLayoutManager(flavorTextLayoutManger);

        FlavorTextAdapter flavorTextAdapterWithObjInside = new FlavorTextAdapter(this.flavorTexts);
        this.flavorTextAdapter = flavorTextAdapterWithObjInside;
        recyclerViewWithdHuh.setAdapter(flavorTextAdapterWithObjInside);

        LayoutManagerScrollListener scrollListener = new LayoutManagerScrollListener(flavorTextLayoutManger);
        RecyclerDecoration decoration = new RecyclerDecoration(1);
        decoration.attachTo(recyclerViewWithdHuh);
        // The settle listener sits inside the layout-manager listener. That listener and the page
        // listener are both added to one tracker before the tracker is handed to the RecyclerView.
        ScrollListenerList listenerList = new ScrollListenerList();
        ScrollSettleListener settleListener = new ScrollSettleListener();
        listenerList.listeners.add(settleListener);
        scrollListener.listeners = listenerList;
        RecyclerScrollTracker scrollTracker = new RecyclerScrollTracker(recyclerViewWithdHuh);
        scrollTracker.listeners.add(scrollListener);
        FlavorTextPageListener listener = new FlavorTextPageListener(this);
        scrollTracker.listeners.add(listener);
        recyclerViewWithdHuh.k(scrollTracker);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setFlavorTexts(List<FlavorText> list) {
        // An empty list only hides the view. The texts and dot states shown before stay in their
        // lists.
        if (list.isEmpty()) {
            this.setVisibility(8);
        } else {
            FlavorTextAdapter adapter = this.flavorTextAdapter;
            this.setVisibility(0);
            ArrayList texts = this.flavorTexts;
            texts.clear();
            texts.addAll(list);
            adapter.notifyDataSetChanged();
            ArrayList states = this.indicatorStates;
            states.clear();
            Boolean falseValue = Boolean.FALSE;
            // One false per text, then the first is set to true. The empty branch above guarantees
            // that index 0 exists. For 3 texts this gives [true, false, false].
            ArrayList iterable = new ArrayList(ListUtils.sizeOrDefault(texts));
            FlavorText destination;
            for (Iterator iterator = ((Iterable) texts).iterator(); iterator.hasNext(); destination = (FlavorText) iterator.next()) {
                iterable.add(falseValue);
            }
            states.addAll(iterable);
            states.set(0, Boolean.TRUE);
            adapter.notifyDataSetChanged();
            int size = list.size();
            RecyclerView dotsRecycler = this.dotsIndicatorRecycler;
            // A single text needs no dots, so the row is hidden; two or more texts show it.
            if (size == 1) {
                dotsRecycler.setVisibility(8);
            } else {
                dotsRecycler.setVisibility(0);
            }
        }
    }

    public static final class FlavorTextLayoutManger extends LinearLayoutManager {
        /**
         * Each call builds a fresh DensityScaleCalculator from the RecyclerView's context, aimed
         * at position n, and passes it to D0.
         */
        @Override
        public final void C0(RecyclerView recyclerView, int n) {
            Context context = recyclerView.getContext();
            DensityScaleCalculator dashDensityScaleCalculator = new DensityScaleCalculator(context);
            dashDensityScaleCalculator.targetPosition = n;
            D0(dashDensityScaleCalculator);
        }

        public FlavorTextLayoutManger(Context context, AttributeSet attributeSet, int i, int i10) {
            super(context, attributeSet, i, i10);
        }

        public FlavorTextLayoutManger(int i) {
            super(i);
        }
    }
}
