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

import adapters.TextBindingAdapter;
import res.ResourceColors;
import types.PokeTypeUtils;

/**
 * Binds a MoveListItem into a card row. The damage class sets the background colour and icon, the
 * type drives the type view, and the name and power fill the two texts.
 */
public final class MoveListItemBinding extends PokemonListItemBindingBase {

    /**
     * Ids listed here get fixed slots in the views array. Slots 0 to 5 are the tagged views cast
     * in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 means the item was set and bit 2 asks for the first full bind. The binding pass checks
     * both bits through the mask 3.
     */
    public long dirtyFlags = -1L;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.move_bg, 6);
        viewIdMap.put(R.id.move_divider, 7);
    }

    public MoveListItemBinding(View root) {
        this(root, androidx.databinding.g_2.f(root, 8, viewIdMap));
    }

    private MoveListItemBinding(View root, Object[] views) {
        super(root, (CardView) views[4], (ImageView) views[5], (FrameLayout) views[6], (FrameLayout) views[0],
                (PokeTypeView) views[3], (TextView) views[1], (TextView) views[2]);
        View moveDivider = (View) views[7];
        ((CardView) cardView).setTag(null);
        iconImage.setTag(null);
        ((FrameLayout) frameLayout).setTag(null);
        typeView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Makes the first binding pass write every view, even before an item is set.
            dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final void c() {
        long flags;
        // The flags are read and cleared under the lock, so a flag raised during binding stays
        // pending for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MoveListItem moveListItem = (MoveListItem) item;
        long changed = flags & 3L;
        String power;
        PokemonType type;
        String name;
        DamageClass damageClass;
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
            CardView cardView = (CardView) this.cardView;
            gd.f_2.f("<this>", cardView);
            // Skipped when damageClass is null, so a reused card keeps its previous background and
            // icon.
            if (damageClass != null) {
                cardView.setCardBackgroundColor(ResourceColors.colorStateList(cardView.getResources(), damageClass.getBackgroundColor()));
            }

            ImageView imageView = this.iconImage;
            gd.f_2.f("<this>", imageView);
            if (damageClass != null) {
                imageView.setImageResource(damageClass.getDrawableRes());
            }

            PokeTypeView pokeTypeView = this.typeView;
            gd.f_2.f("<this>", pokeTypeView);
            gd.f_2.f("pokemonType", type);
            pokeTypeView.bindPokeTypes(PokeTypeUtils.typesFor(type.name()));

            TextBindingAdapter.setText(titleText, name);
            TextBindingAdapter.setText(subtitleText, power);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean k(int variableId, Object variable) {
        // Only variable id 1 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (1 == variableId) {
            item = (MoveListItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            a(1);
            i();
            return true;
        }
        return false;
    }
}
