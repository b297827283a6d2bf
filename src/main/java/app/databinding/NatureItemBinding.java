/*
 * Binds a nature row to a NatureItem held in the inherited data field. setVariable stores it and
 * flags it dirty, and executeBindings writes the name and the string resources of the raised and
 * lowered stats into three text views. The dirtyFlags mask, read and cleared under the object
 * lock, decides whether a pass updates anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.Stats;

import kotlin.jvm.internal.Intrinsics;

public final class NatureItemBinding extends LinearBaseBinding {

    /**
     * Slots 4 to 7 of the mapped array hold layout_container, layout_stats, move_divider and
     * divider_padding, which are found only by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final TextView nameView;
    public final TextView increasedView;
    public final TextView decreasedView;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.layout_container, 4);
        viewIdMap.put(R.id.layout_stats, 5);
        viewIdMap.put(R.id.move_divider, 6);
        viewIdMap.put(R.id.divider_padding, 7);
    }

    public NatureItemBinding(View view) {
        // Fills an 8-slot array: slots 0 to 3 come from binding tags and slots 4 to 7 from
        // viewIdMap.
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    private NatureItemBinding(View view, Object[] views) {
        // layout_stats from slot 5 becomes the inherited container.
        super(view, (LinearLayout) views[5], 0);
        View dividerPadding = (View) views[7];
        LinearLayout layoutContainer = (LinearLayout) views[4];
        LinearLayout moveDivider = (LinearLayout) views[6];
        ((LinearLayout) views[0]).setTag(null);
        nameView = (TextView) views[1];
        nameView.setTag(null);
        increasedView = (TextView) views[2];
        increasedView.setTag(null);
        decreasedView = (TextView) views[3];
        decreasedView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Forces the first binding pass to run before any item has been set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot and clear happen under the lock. A setVariable that arrives mid-pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        NatureItem natureItem = (NatureItem) data;
        long changed = flags & 3L;
        String name;
        Stats increasedStat;
        Stats decreasedStat;
        // With a null item the name text is cleared to null, but both stat views keep their last
        // text because setText is skipped for null stats.
        if (changed != 0L && natureItem != null) {
            name = natureItem.getName();
            increasedStat = natureItem.getIncreasedStat();
            decreasedStat = natureItem.getDecreasedStat();
        } else {
            name = null;
            increasedStat = null;
            decreasedStat = null;
        }

        if (changed != 0L) {
            nameView.setText(name);

            TextView textView = this.increasedView;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            if (increasedStat != null) {
                // setText with an int treats the value as a string resource id, so the stat's
                // label is looked up in resources.
                textView.setText(increasedStat.getStringRes());
            }

            TextView textView2 = this.decreasedView;
            Intrinsics.checkNotNullParameter(textView2, "<this>");
            if (decreasedStat != null) {
                textView2.setText(decreasedStat.getStringRes());
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; any other id returns false and changes nothing.
        if (3 == variableId) {
            data = (NatureItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }
}
