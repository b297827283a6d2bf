/*
 * Forwards a click on an evolution-chain entry to the chain view's click function, passing the
 * position fixed at construction. Every branch of the switch on action — cases 0 to 14 and the
 * default — does the same work: it checks the view reference, reads the view's clickListener at
 * click time, and invokes it with the position if one is set. The action value therefore never
 * changes what a click does.
 */
package app.pokedex.widget;

import android.view.View;

import com.welbetec.pokedex.view.EvolutionChainView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EvolutionChainClickListener implements View.OnClickListener {
    
    /**
     * Its clickListener is read on every click, not captured here, so replacing the function on
     * the view changes what later clicks call.
     */
    public final EvolutionChainView chainView;
    /**
     * Passed unchanged to the click function. It is fixed when the listener is created, so a
     * listener must be rebuilt to report a different index.
     */
    public final int position;
    /**
     * Selects a switch branch. Values 0 to 14 and any other value all behave identically.
     */
    public final int action;
    
    /**
     * Parameter order is view, position, action. Both trailing values are ints, so swapping them
     * still compiles and would send the action number as the position.
     */
    public EvolutionChainClickListener(EvolutionChainView chainView, int position, int action) {
        this.action = action;
        this.chainView = chainView;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        // Copied to locals once, so every branch uses the same position and view.
        final int n = this.position;
        final EvolutionChainView chainView = this.chainView;
        switch (this.action) {
            case 0: {
                final int defaultIndex = EvolutionChainView.DEFAULT_INDEX;
                // Throws if the view reference is null, before any listener lookup.
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener = chainView.clickListener;
                // A missing click function makes the click a no-op rather than an error.
                if (clickListener != null) {
                    // Example: a listener built with position 2 calls the function with 2,
                    // whatever its action value.
                    clickListener.invoke(n);
                }
                return;
            }
            case 1: {
                final int defaultIndex2 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener2 = chainView.clickListener;
                if (clickListener2 != null) {
                    clickListener2.invoke(n);
                }
                return;
            }
            case 2: {
                final int defaultIndex3 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener3 = chainView.clickListener;
                if (clickListener3 != null) {
                    clickListener3.invoke(n);
                }
                return;
            }
            case 3: {
                final int defaultIndex4 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener4 = chainView.clickListener;
                if (clickListener4 != null) {
                    clickListener4.invoke(n);
                }
                return;
            }
            case 4: {
                final int defaultIndex5 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener5 = chainView.clickListener;
                if (clickListener5 != null) {
                    clickListener5.invoke(n);
                }
                return;
            }
            case 5: {
                final int defaultIndex6 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener6 = chainView.clickListener;
                if (clickListener6 != null) {
                    clickListener6.invoke(n);
                }
                return;
            }
            case 6: {
                final int defaultIndex7 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener7 = chainView.clickListener;
                if (clickListener7 != null) {
                    clickListener7.invoke(n);
                }
                return;
            }
            case 7: {
                final int defaultIndex8 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener8 = chainView.clickListener;
                if (clickListener8 != null) {
                    clickListener8.invoke(n);
                }
                return;
            }
            case 8: {
                final int defaultIndex9 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener9 = chainView.clickListener;
                if (clickListener9 != null) {
                    clickListener9.invoke(n);
                }
                return;
            }
            case 9: {
                final int defaultIndex10 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener10 = chainView.clickListener;
                if (clickListener10 != null) {
                    clickListener10.invoke(n);
                }
                return;
            }
            case 10: {
                final int defaultIndex11 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener11 = chainView.clickListener;
                if (clickListener11 != null) {
                    clickListener11.invoke(n);
                }
                return;
            }
            case 11: {
                final int defaultIndex12 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener12 = chainView.clickListener;
                if (clickListener12 != null) {
                    clickListener12.invoke(n);
                }
                return;
            }
            case 12: {
                final int defaultIndex13 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener13 = chainView.clickListener;
                if (clickListener13 != null) {
                    clickListener13.invoke(n);
                }
                return;
            }
            case 13: {
                final int defaultIndex14 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener14 = chainView.clickListener;
                if (clickListener14 != null) {
                    clickListener14.invoke(n);
                }
                return;
            }
            case 14: {
                final int defaultIndex15 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener15 = chainView.clickListener;
                if (clickListener15 != null) {
                    clickListener15.invoke(n);
                }
                return;
            }
            // Any action outside 0 to 14, including negative values, lands here and behaves like
            // the numbered cases.
            default: {
                final int defaultIndex16 = EvolutionChainView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chainView, "this$0");
                final Function1 clickListener16 = chainView.clickListener;
                if (clickListener16 != null) {
                    clickListener16.invoke(n);
                }
                return;
            }
        }
    }
}
