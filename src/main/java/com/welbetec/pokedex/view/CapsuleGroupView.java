/*
 * Shows a RecyclerView of name pairs. setItems turns each string in a list into a Pair of that
 * name and the value the ItemClickHandler returns for it. The adapter holds the same items list
 * object that is passed at construction, so setItems changes that list in place and then calls
 * notifyDataSetChanged. setItems also recomputes hasMultipleItems, and onItemClickedMethod is only
 * stored here for callers.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.download.state.ItemClickHandler;

import app.pokedex.widget.CapsuleGroupAdapter;

public final class CapsuleGroupView extends RelativeLayout {
    public final CapsuleGroupAdapter adapter;
    public final ArrayList items;
    public boolean hasMultipleItems;
    public Function3 onItemClickedMethod;

    public CapsuleGroupView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * The list is cleared first, so a handler that throws leaves the view empty. Each element is
     * cast to String, so any other type fails with ClassCastException. Example: ["a", "b"] gives
     * two pairs and hasMultipleItems true, while an empty list gives no pairs and false.
     */
    public final void setItems(final List list, final ItemClickHandler itemClickHandler) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        final ArrayList destination = new ArrayList();
        Iterator iterator = ((Iterable) list).iterator();
        Object element;

        while (iterator.hasNext()) {
            element = iterator.next();
            String nameValue = (String) element;
            destination.add(new Pair<>(nameValue, itemClickHandler.invoke(nameValue)));
        }

        this.items.addAll(destination);
        this.hasMultipleItems = this.items.size() > 1;
        this.adapter.notifyDataSetChanged();
    }

    public final Function3 getOnItemClickedMethod() {
        return this.onItemClickedMethod;
    }

    public final void setOnItemClickedMethod(Function3 function3) {
        this.onItemClickedMethod = function3;
    }

    public CapsuleGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public /* synthetic */ CapsuleGroupView(Context context, AttributeSet attributeSet, int i,
            int i10) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CapsuleGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate;

        LayoutInflater from = LayoutInflater.from(context);
        inflate = from.inflate(R.layout.pokedex_layout_view_capsule_group, this);

        View findViewById = inflate.findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById;

        ArrayList list = new ArrayList();
        this.items = list;

        // The adapter shares this.items rather than a copy, so items must be changed in place and
        // never reassigned.
        this.adapter = new CapsuleGroupAdapter(this, this.items);
        recyclerView.setAdapter(this.adapter);
    }
}
