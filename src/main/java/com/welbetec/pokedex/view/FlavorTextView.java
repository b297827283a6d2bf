/*
 * Shows flavor texts as horizontally snapping pages, with a row of dot indicators. setFlavorTexts
 * copies the list into flavorTexts and builds one Boolean per text in indicatorStates. Each
 * adapter holds the very list object that the view refills in place. Page changes travel from the
 * scroll listener to a FlavorTextPageListener built around this view, and smooth scrolls go
 * through FlavorTextLayoutManger's own scroller.
 */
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

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.pokedex.widget.DotIndicatorAdapter;
import app.pokedex.widget.FlavorTextAdapter;
import app.pokedex.widget.FlavorTextPageListener;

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

    public FlavorTextView(Context context, AttributeSet attributeSet, int i, int i10) {
        // i10 is a bit mask of defaults. 14 drops both attributeSet and i, because 14 & 2 and 14 &
        // 4 are both set. 12 keeps attributeSet but uses 0 for i. 8 keeps both. The fourth super
        // argument, the default style resource, is always 0.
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
        RecyclerView flavorTextRecycler = (RecyclerView) findViewById;

        FlavorTextLayoutManger flavorTextLayoutManger = new FlavorTextLayoutManger(context, LinearLayoutManager.HORIZONTAL);
        flavorTextRecycler.setLayoutManager(flavorTextLayoutManger);

        FlavorTextAdapter flavorTextAdapter = new FlavorTextAdapter(this.flavorTexts);
        this.flavorTextAdapter = flavorTextAdapter;
        flavorTextRecycler.setAdapter(flavorTextAdapter);

        // One page per flavor text; the snapped page marks its dot.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(flavorTextRecycler);
        FlavorTextPageListener listener = new FlavorTextPageListener(this);
        flavorTextRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The snapped child is looked up on every state change, but a page is reported
                // only once scrolling is idle. Pages passed during a fling are therefore not
                // reported, only the settled adapter position.
                View snapView = snapHelper.findSnapView(flavorTextLayoutManger);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapView != null) {
                    listener.onPageSelected(flavorTextLayoutManger.getPosition(snapView));
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setFlavorTexts(List<FlavorText> list) {
        // An empty list hides the whole view (8 is GONE) and leaves the old texts and dots in
        // place. Any other list shows the view again (0 is VISIBLE).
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
            ArrayList iterable = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
            FlavorText destination;
            // next() sits in the update clause, so the body runs once per text and adds one FALSE
            // each time. For three texts the states become FALSE, FALSE, FALSE before the first is
            // set to TRUE below.
            for (Iterator iterator = ((Iterable) texts).iterator(); iterator.hasNext(); destination = (FlavorText) iterator.next()) {
                iterable.add(falseValue);
            }
            states.addAll(iterable);
            // Index 0 exists because the list is non-empty on this branch, so the first page
            // starts marked.
            states.set(0, Boolean.TRUE);
            this.dotsIndicatorAdapter.notifyDataSetChanged();
            int size = list.size();
            RecyclerView dotsRecycler = this.dotsIndicatorRecycler;
            // A single text gets no dots, since there is no other page to move to.
            if (size == 1) {
                dotsRecycler.setVisibility(8);
            } else {
                dotsRecycler.setVisibility(0);
            }
        }
    }

    public static final class FlavorTextLayoutManger extends LinearLayoutManager {
        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int n) {
            Context context = recyclerView.getContext();
            DensityScaleCalculator dashDensityScaleCalculator = new DensityScaleCalculator(context);
            dashDensityScaleCalculator.setTargetPosition(n);
            startSmoothScroll(dashDensityScaleCalculator);
        }

        public FlavorTextLayoutManger(Context context, AttributeSet attributeSet, int i, int i10) {
            super(context, attributeSet, i, i10);
        }

        public FlavorTextLayoutManger(Context context, int i) {
            super(context, i, false);
        }
    }
}
