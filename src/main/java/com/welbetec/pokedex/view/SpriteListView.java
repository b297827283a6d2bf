/*
 * Shows a horizontal strip of sprites in a RecyclerView, with a capsule card and a name label from
 * the same layout. The constructor inflates the layout, builds a SpriteAdapter over dataList and
 * starts the view hidden. A tap on an item reaches the adapter's callback, which passes the id on
 * to the listener field if one is set. dispatchTouchEvent keeps the parent from taking drags while
 * they are mainly horizontal, using lastX and lastY from the previous event.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.pokedex.widget.SpriteAdapter;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.download.state.ItemClickHandler;
import kotlin.Unit;


public final class SpriteListView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public final View rootView;
    public final RecyclerView recyclerView;
    public final CardView capsuleRoot;
    public final TextView capsuleName;
    public final ArrayList dataList;

    /**
     * Read at click time, so a listener assigned after construction still gets item ids; null
     * drops the clicks.
     */
    public ItemClickHandler listener = null;
    /**
     * Position of the previous touch event in this view's coordinates; updated on every event, so
     * deltas are measured between events, not from the touch-down.
     */
    public int lastX = 0;
    public int lastY = 0;

    public SpriteListView(final Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SpriteListView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SpriteListView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        final View inflater = LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_sprite_list, this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context).inflate(R.\u2026t_view_sprite_list, this)");
        // inflate with a non-null parent returns that parent, so rootView is this view itself.
        this.rootView = inflater;
        final View viewById = this.rootView.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(viewById, "inflater.findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) viewById;
        final View viewById2 = this.rootView.findViewById(R.id.card_capsule_root);
        Intrinsics.checkNotNullExpressionValue(viewById2, "inflater.findViewById(R.id.card_capsule_root)");
        this.capsuleRoot = (CardView) viewById2;
        final View viewById3 = this.rootView.findViewById(R.id.capsule_name);
        Intrinsics.checkNotNullExpressionValue(viewById3, "inflater.findViewById(R.id.capsule_name)");
        this.capsuleName = (TextView) viewById3;
        this.dataList = new ArrayList();
        final SpriteAdapter spriteAdapter = new SpriteAdapter(this.dataList, id -> {
            if (listener != null) {
                listener.invoke(id);
            }
            // The callback must return Unit.INSTANCE to satisfy the Kotlin function type the
            // adapter expects.
            return Unit.INSTANCE;
        });
        this.recyclerView.setAdapter(spriteAdapter);
        // Starts as GONE; callers must make the view visible.
        this.setVisibility(8);
    }

    // Applies default arguments: bit 2 of defaultsMask replaces the attribute set with null
    public SpriteListView(final Context context, final AttributeSet attributeSet, final int defaultsMask, final int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        final int x = (int)motionEvent.getX();
        final int y = (int)motionEvent.getY();
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each gesture starts by blocking the parent from intercepting, so the list gets
                // the first moves.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int dx = Math.abs(x - this.lastX);
                final int dy = Math.abs(y - this.lastY);
                // E.g. a move from (100, 200) to (130, 210) gives dx 30 and dy 10, so the parent
                // stays blocked; equal deltas fall through and let the parent intercept.
                if (dx > dy) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        this.lastX = x;
        this.lastY = y;
        // The event is always passed on to the normal dispatch, whatever was requested of the
        // parent.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Returns the same list object that was given to the adapter.
     */
    public final List<Integer> getDataList() {
        return this.dataList;
    }

    public final View getInflater() {
        return this.rootView;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
