/*
 * Binds a move row to a MoveListItem. setVariable stores the item and marks it dirty, and a rebind
 * runs executeBindings, which writes power, type, name and damage class to the card colour, icon,
 * type chip and two text views. A dirtyFlags bitmask guarded by the object lock links these calls:
 * bit 1 marks a new item and bit 2 a full invalidation, and executeBindings takes and clears both
 * before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.DamageClass;
import com.welbetec.pokedex.model.MoveListItem;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeView;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class MoveListItemBinding extends PokemonListItemBindingBase {

    /**
     * Maps the ids of views that are looked up but never bound to their slots in the array that
     * mapBindings fills: move_bg to 6 and move_divider to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.move_bg, 6);
        viewIdMap.put(R.id.move_divider, 7);
    }

    public MoveListItemBinding(View root) {
        // Walks the inflated tree into an 8-slot array, placing tagged views at their tag index
        // and views listed in viewIdMap at their mapped slot.
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private MoveListItemBinding(View root, Object[] views) {
        super(root, (CardView) views[4], (ImageView) views[5], (FrameLayout) views[6], (FrameLayout) views[0],
                (PokeTypeView) views[3], (TextView) views[1], (TextView) views[2]);
        View moveDivider = (View) views[7];
        ((CardView) typeContainer).setTag(null);
        iconImage.setTag(null);
        ((FrameLayout) leftFrame).setTag(null);
        typeView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the invalidate-all bit and requesting a rebind makes the first pass run even
            // before any item is set.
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
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MoveListItem moveListItem = (MoveListItem) item;
        // Either bit 1 (new item) or bit 2 (invalidate all) refreshes every view; there is no
        // per-field tracking.
        long changed = flags & 3L;
        String power;
        PokemonType type;
        String name;
        DamageClass damageClass;
        // With no item every value stays null. The text views are then cleared, but the card
        // colour, icon and chip keep their previous state because their setters are skipped on
        // null.
        if (changed != 0L && moveListItem != null) {
            power = moveListItem.getPower();
            type = moveListItem.getType();
            name = moveListItem.getName();
            damageClass = moveListItem.getDamageClass();
        } else {
            power = null;
            type = null;
            name = null;
            damageClass = null;
        }
        if (changed != 0L) {
            CardView cardView = (CardView) this.typeContainer;
            Intrinsics.checkNotNullParameter(cardView, "<this>");
            if (damageClass != null) {
                cardView.setCardBackgroundColor(ResourcesCompat.getColorStateList(cardView.getResources(), damageClass.getBackgroundColor(), null));
            }

            ImageView imageView = this.iconImage;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            if (damageClass != null) {
                imageView.setImageResource(damageClass.getDrawableRes());
            }

            PokeTypeView pokeTypeView = this.typeView;
            Intrinsics.checkNotNullParameter(pokeTypeView, "<this>");
            if (type != null) {
                // The chip view takes a list, so the single type is wrapped as a one-element list
                // of its enum constant name.
                pokeTypeView.bindPokeTypes(java.util.Collections.singletonList(type.name()));
            }

            titleText.setText(name);
            subtitleText.setText(power);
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            item = (MoveListItem) variable;
            synchronized (this) {
                // OR-ing keeps an invalidate-all bit that may still be pending.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }
}
