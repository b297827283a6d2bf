/*
 * Handles a tap on a sort capsule. It first reports the tap to the dismiss view's item-clicked
 * callback, then marks the item dismissed and asks the adapter to rebind that one row. The
 * position and item are those captured when the adapter bound the capsule.
 */
package app.pokedex.widget;

import android.view.View;

import com.welbetec.pokedex.view.CapsuleDismissView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class CapsuleSortClickListener implements View.OnClickListener {
    public final CapsuleDismissAdapter adapter;
    public final CapsuleDismissView dismissView;
    public final int position;
    public final CapsuleDismissItem tmpItem;

    public CapsuleSortClickListener(CapsuleDismissView capsuleDismissView, int position, CapsuleDismissItem capsuleDismissItem, CapsuleDismissAdapter capsuleDismissAdapter) {
        this.dismissView = capsuleDismissView;
        this.position = position;
        this.tmpItem = capsuleDismissItem;
        this.adapter = capsuleDismissAdapter;
    }

    @Override
    public final void onClick(View view) {
        CapsuleDismissView capsuleDismissView = this.dismissView;
        Intrinsics.checkNotNullParameter(capsuleDismissView, "this$0");
        CapsuleDismissItem capsuleDismissItem = this.tmpItem;
        Intrinsics.checkNotNullParameter(capsuleDismissItem, "$tmpItem");
        CapsuleDismissAdapter capsuleDismissAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(capsuleDismissAdapter, "this$1");
        Function2<Integer, CapsuleDismissItem, Unit> onItemClickedMethod = capsuleDismissView.getOnItemClickedMethod();
        int position = this.position;
        if (onItemClickedMethod != null) {
            // The callback runs before sortPosition is cleared, so it still sees the stat position
            // the capsule showed.
            onItemClickedMethod.invoke(Integer.valueOf(position), capsuleDismissItem);
        }
        // -1 followed by notifyItemChanged makes the adapter's sort branch collapse this capsule
        // to zero width. The collapse happens even when no callback is set.
        capsuleDismissItem.sortPosition = -1;
        capsuleDismissAdapter.notifyItemChanged(position);
    }
}
