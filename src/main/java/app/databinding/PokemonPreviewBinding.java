/*
 * Binds a Pokémon list row to a PokemonExtPreview kept in the inherited item field. setVariable
 * stores it and sets bit 1, and executeBindings loads the sprite, passes the types to two type
 * views, writes a zero-padded index and shows the name. Construction maps eight slots, hands the
 * views to the base constructor and registers the binding on the root; the dirty bits are read and
 * cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.view.PokeTypeView;

import java.util.Collections;
import app.download.state.UiUtils;

import java.util.List;

public final class PokemonPreviewBinding extends PokemonListItemBindingBase {

    /**
     * Slots 6 and 7 hold the container and divider, which are found only by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, and neither constructor sets a bit, so nothing is pending until setVariable or
     * invalidateAll runs.
     */
    public long dirtyFlags;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.container, 6);
        viewIdMap.put(R.id.divider, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the same bit setVariable uses, which the mask of 3 in executeBindings
            // picks up.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PokemonExtPreview preview = (PokemonExtPreview) item;
        long changed = flags & 3L;
        int index;
        List<String> types;
        String name;
        String sprite;
        // Without a preview, index is 0 and the strings and list are null; these values still
        // reach the helpers and the padding below.
        if (changed != 0L && preview != null) {
            index = preview.getIndex();
            types = preview.getTypes();
            name = preview.getName();
            sprite = preview.getSprite();
        } else {
            types = null;
            index = 0;
            name = null;
            sprite = null;
        }

        if (changed != 0L) {
            UiUtils.loadPokemonImage(iconImage, sprite);
            UiUtils.setTypeList(typeView, types);
            UiUtils.bindTypeChips((PokeTypeView) leftFrame, types);

            TextView textView = this.titleText;
            Integer integer = index;
            
            // Examples: 7 becomes "#007", 42 becomes "#042", 151 stays "#151" and 1000 becomes
            // "#1000"; with no preview, 0 gives "#000".
            if (integer != null) {
                // Zero-pads the index to three digits
                textView.setText((integer.intValue() < 10 ? new StringBuilder("#00")
                        : integer.intValue() < 100 ? new StringBuilder("#0") : new StringBuilder("#")).append(integer)
                        .toString());
            }
            // The name goes to the second text view, while the number goes to the first.
            subtitleText.setText(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is handled; any other id returns false.
        if (7 == variableId) {
            item = (PokemonExtPreview) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Binds an inflated pokedex_layout_item_data_list_pokemon row: 0 root, 1 sprite, 2 and 3 types,
     * 4 number, 5 name, 6 container, 7 divider.
     */
    public PokemonPreviewBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private PokemonPreviewBinding(View root, Object[] b) {
        // Slot 6 is passed as the inner layout; slot 7, the divider, is mapped but not kept.
        this(root, (LinearLayout) b[0], (ImageView) b[1], (PokeTypeView) b[2], (PokeTypeView) b[3], (LinearLayout) b[6],
                (TextView) b[4], (TextView) b[5]);
        root.setTag(R.id.dataBinding, this);
    }

    public PokemonPreviewBinding(View root, LinearLayout layout, ImageView imageView, PokeTypeView firstTypeView,
            PokeTypeView secondTypeView, LinearLayout innerLayout, TextView firstTextView, TextView secondTextView) {
        super(root, layout, imageView, firstTypeView, secondTypeView, innerLayout, firstTextView, secondTextView);
    }
}
