/*
 * Keeps the flavor-text dot indicator in step with the selected page. On selection it marks that
 * page's flag true and clears every other true flag. It then asks the indicator adapter to redraw
 * each position that was true. Scroll and idle callbacks do nothing, and out-of-range positions
 * are logged without changing any flag.
 */
package app.pokedex.widget;

import android.util.Log;

import com.welbetec.pokedex.view.FlavorTextView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class FlavorTextPageListener {
    
    public final FlavorTextView flavorTextView;
    
    public FlavorTextPageListener(FlavorTextView flavorTextView) {
        this.flavorTextView = flavorTextView;
    }

    public final void onPageScrolled(int i, float f) {
    }

    public final void onPageScrollIdle() {
    }
    
    public final void onPageSelected(int n) {
        final FlavorTextView flavorTextView = this.flavorTextView;
        if (n >= 0) {
            final ArrayList<Boolean> indicatorStates = flavorTextView.indicatorStates;
            if (n < indicatorStates.size()) {
                // Set before the scan, so the selected position is always collected and redrawn.
                indicatorStates.set(n, Boolean.TRUE);
                final ArrayList<Integer> list = new ArrayList<Integer>();
                int index = 0;
                final Iterator<Boolean> iterator = indicatorStates.iterator();
                int n2 = index;
                while (iterator.hasNext()) {
                    ++n2;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Example: flags [F,T,F] with n=2 become [F,T,T] before the scan. Index 1 is
                    // cleared, and both 1 and 2 are collected, so positions 1 and 2 redraw.
                    if (iterator.next()) {
                        if (index != n) {
                            indicatorStates.set(index, Boolean.FALSE);
                        }
                        list.add(index);
                    }
                    index = n2;
                }
                // Redraws run after the scan, only for positions that were true.
                final Iterator<Integer> iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    final int intValue = iterator2.next();
                    flavorTextView.dotsIndicatorAdapter.notifyItemChanged(intValue);
                }
                return;
            }
        } else {
            flavorTextView.getClass();
        }
        // Reached for negative positions and for positions at or beyond the flag count.
        Log.e("FlavorTextView", "invalid selected position: will abort.");
    }
}
