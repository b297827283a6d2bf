/*
 * Binds a Pokédex card layout to the inherited PokemonDex. setVariable stores it and marks it
 * dirty, and executeBindings reads stats, types, name, artwork URL and current stat, then passes
 * them to the UiUtils helpers and the name view. It differs from the header binding by loading the
 * official artwork URL and by taking each view from different mapped slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.view.PokeTypeView;

import app.download.state.UiUtils;

import java.util.List;

public final class PokemonDexCardBinding extends PokemonDexBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final PokeTypeView pokeTypeView;

    // Views that are looked up by id but not bound
    static {
        // Only iv_artwork_bg is located by id; it lands in slot 7 and is never bound.
        viewIdMap.put(R.id.iv_artwork_bg, 7);
    }

    public PokemonDexCardBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    private PokemonDexCardBinding(View view, Object[] views) {
        // Slots feed the base views as follows: 0 card, 4 type list, 6 image, 3 genus, 2 name, 1
        // stats. Slot 5 becomes the extra chip view.
        super(view, (CardView) views[0], (PokeTypeView) views[4], (ImageView) views[6], (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        ImageView artworkBackground = (ImageView) views[7];
        this.cardView.setTag(null);
        this.typeView.setTag(null);
        this.imageView.setTag(null);
        pokeTypeView = (PokeTypeView) views[5];
        pokeTypeView.setTag(null);
        this.genusView.setTag(null);
        this.nameView.setTag(null);
        this.statsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with the invalidate-all bit so the first pass runs even without a dex.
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
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PokemonDex pokemonDex = this.pokemonDex;
        // Bit 1 is a new dex and bit 2 a full invalidation; either one refreshes every view.
        long changed = flags & 3L;
        List<Integer> stats;
        List<String> types;
        String name;
        String officialArtwork;
        int currentStat;
        if (changed != 0L && pokemonDex != null) {
            stats = pokemonDex.getStats();
            types = pokemonDex.getTypes();
            name = pokemonDex.getName();
            officialArtwork = pokemonDex.getOfficialArtwork();
            currentStat = pokemonDex.getCurrentStat();
        } else {
            stats = null;
            currentStat = 0;
            types = null;
            name = null;
            officialArtwork = null;
        }

        if (changed != 0L) {
            UiUtils.setTypeList(this.typeView, types);
            UiUtils.loadPokemonImage(this.imageView, officialArtwork);
            UiUtils.bindTypeChips(this.pokeTypeView, types);
            // bindDexNumber receives the whole dex object, which is null when none is set.
            UiUtils.bindDexNumber(this.genusView, pokemonDex);
            this.nameView.setText(name);
            UiUtils.bindStatValue(this.statsView, currentStat, stats);
            // The content description is set only on API level 4 or higher, using the name so the
            // image has an accessible label.
            if (getBuildSdkInt() >= 4) {
                imageView.setContentDescription(name);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled; any other id returns false.
        if (5 == variableId) {
            pokemonDex = (PokemonDex) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        }
        return false;
    }
}
