/*
 * A RelativeLayout that inflates a layout holding a RecyclerView and fills it with a fixed list of
 * two CapsuleDismissItem values, the first labelled with the pokedex_national_pokedex string. The
 * adapter is built from the view itself, not from the list, and a click callback is kept in
 * onItemClickedMethod for callers to set.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.welbetec.pokedex.R;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import app.pokedex.widget.CapsuleDismissAdapter;
import app.pokedex.widget.CapsuleDismissItem;

public final class CapsuleDismissView extends RelativeLayout {
    public final ArrayList items;
    public Function2 onItemClickedMethod;
    public final RecyclerView recyclerView;

    public CapsuleDismissView(Context context) {
        this(context, null, 6, 0);
    }

    public CapsuleDismissView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public /* synthetic */ CapsuleDismissView(Context context, AttributeSet attributeSet, int i,
            int i10) {
        // i works as a bit mask. The one-argument constructor passes 6, and 6 & 2 is 2, so the
        // attribute set becomes null. The two-argument constructor passes 4, and 4 & 2 is 0, so
        // the attribute set is kept. The style argument passed on is 0 either way.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public final Function2 getOnItemClickedMethod() {
        return this.onItemClickedMethod;
    }

    public final void setOnItemClickedMethod(Function2 function2) {
        this.onItemClickedMethod = function2;
    }

    public CapsuleDismissView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate;

        LayoutInflater from = LayoutInflater.from(context);
        inflate = from.inflate(R.layout.pokedex_layout_view_capsule_dismiss, this);

        View findViewById = inflate.findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;

        ArrayList list = CollectionsKt.arrayListOf(new CapsuleDismissItem[]{
                new CapsuleDismissItem(2, context.getString(R.string.pokedex_national_pokedex), null, null, 28),
                new CapsuleDismissItem(1, null, Integer.valueOf(-1), null, 26)
        });
        this.items = list;
        // items is assigned before this line, so the adapter, which receives the view rather than
        // the list, finds the list already filled.
        recyclerView.setAdapter(new CapsuleDismissAdapter(this));
    }
}
