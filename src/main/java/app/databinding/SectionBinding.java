/*
 * Binds a section header row to a NameDataItem in the inherited data field. setVariable stores the
 * item and sets bit 1, and executeBindings shows its name and loads its image, hiding the icon
 * when there is no image. The constructor maps six slots and uses the root LinearLayout as the
 * inherited container; the dirty mask is taken and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import app.pokedex.commoninfo.NameDataItem;
import app.download.state.UiUtils;

public final class SectionBinding extends LinearBaseBinding {

    /**
     * Slots 3 to 5 hold name_container, move_divider and divider_padding, which are found only by
     * id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final TextView textView;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.name_container, 3);
        viewIdMap.put(R.id.move_divider, 4);
        viewIdMap.put(R.id.divider_padding, 5);
    }

    public SectionBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private SectionBinding(View view, Object[] views) {
        // Slot 0, the root LinearLayout, becomes the inherited container.
        super(view, (LinearLayout) views[0]);
        View dividerPadding = (View) views[5];
        LinearLayout moveDivider = (LinearLayout) views[4];
        FrameLayout nameContainer = (FrameLayout) views[3];
        imageView = (ImageView) views[1];
        imageView.setTag(null);
        textView = (TextView) views[2];
        textView.setTag(null);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The invalidate-all bit makes the first pass run; with no item there is no image, so
            // that pass hides the icon.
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
        NameDataItem nameDataItem = (NameDataItem) data;
        // Starts as null so that an absent item is treated as having no image.
        String image = null;
        int visibility = 0;
        long changed = flags & 3L;
        String name;
        if (changed != 0L) {
            if (nameDataItem != null) {
                name = nameDataItem.name;
                image = nameDataItem.image;
            } else {
                name = null;
            }
            boolean imageIsNull = image == null;
            if (changed != 0L) {
                // Bit 8 marks a missing image and bit 4 a present one. They are set only in the
                // local copy, and the check below masks with 3, so they change nothing there.
                flags |= imageIsNull ? 8L : 4L;
            }
            // The icon is hidden when there is no image
            if (imageIsNull) {
                // 8 is View.GONE, so the icon gives up its space; the default 0 is View.VISIBLE.
                // An item with an image shows and loads the icon, while a null image leaves it
                // gone.
                visibility = 8;
            }
        } else {
            name = null;
        }
        if ((flags & 3L) != 0L) {
            imageView.setVisibility(visibility);
            // The load still runs when the image is null, after the view has been hidden.
            UiUtils.loadPokemonImage(imageView, image);
            textView.setText(name);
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
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            data = (NameDataItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }
}
