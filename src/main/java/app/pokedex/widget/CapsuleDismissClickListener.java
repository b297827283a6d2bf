/*
 * Forwards a tap on a text filter or type capsule to the dismiss view's item-clicked callback,
 * passing the position and item captured at bind time. The adapter builds kind 0 for text filter
 * capsules and kind 1 for type capsules. When no callback is set, the tap does nothing.
 */
package app.pokedex.widget;

import android.view.View;

import com.welbetec.pokedex.view.CapsuleDismissView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class CapsuleDismissClickListener implements View.OnClickListener {
    // Selects the variant; both variants report the same click callback.
    public final int kind;
    public final CapsuleDismissView dismissView;
    public final int position;
    /**
     * This is the list's own item object as read by the adapter, so any change the callback makes
     * to it is seen on the next bind.
     */
    public final CapsuleDismissItem tmpItem;

    public CapsuleDismissClickListener(CapsuleDismissView capsuleDismissView, int position, CapsuleDismissItem capsuleDismissItem, int kind) {
        this.kind = kind;
        this.dismissView = capsuleDismissView;
        this.position = position;
        this.tmpItem = capsuleDismissItem;
    }

    @Override
    public final void onClick(View view) {
        // The reported position is the one captured at bind time, not the holder's current adapter
        // position. It matches the list only until items move without a rebind.
        switch (this.kind) {
            case 0:
                CapsuleDismissView capsuleDismissView = this.dismissView;
                int position = this.position;
                CapsuleDismissItem capsuleDismissItem = this.tmpItem;
                Intrinsics.checkNotNullParameter(capsuleDismissView, "this$0");
                Intrinsics.checkNotNullParameter(capsuleDismissItem, "$tmpItem");
                Function2<Integer, CapsuleDismissItem, Unit> onItemClickedMethod = capsuleDismissView.getOnItemClickedMethod();
                if (onItemClickedMethod != null) {
                    onItemClickedMethod.invoke(Integer.valueOf(position), capsuleDismissItem);
                    return;
                }
                return;
            default:
                CapsuleDismissView capsuleDismissView2 = this.dismissView;
                int position2 = this.position;
                CapsuleDismissItem capsuleDismissItem2 = this.tmpItem;
                Intrinsics.checkNotNullParameter(capsuleDismissView2, "this$0");
                Intrinsics.checkNotNullParameter(capsuleDismissItem2, "$tmpItem");
                Function2<Integer, CapsuleDismissItem, Unit> onItemClickedMethod2 = capsuleDismissView2.getOnItemClickedMethod();
                if (onItemClickedMethod2 != null) {
                    onItemClickedMethod2.invoke(Integer.valueOf(position2), capsuleDismissItem2);
                    return;
                }
                return;
        }
    }
}
