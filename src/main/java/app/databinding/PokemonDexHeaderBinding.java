/*
 * Binds the Pokédex header layout to the inherited PokemonDex with the same dirty-flag protocol as
 * the card binding. setVariable stores the dex and sets bit 1, a rebind runs executeBindings, and
 * that pass clears the mask under the lock before it updates the views. Unlike the card, it builds
 * the image URL from the dex id through ScreenMetrics.spriteUrl instead of reading an artwork URL.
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

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

import java.util.List;

public final class PokemonDexHeaderBinding extends PokemonDexBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final PokeTypeView pokeTypeView;

    // Views that are looked up by id but not bound
    static {
        viewIdMap.put(R.id.iv_artwork_bg, 7);
    }

    public PokemonDexHeaderBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    private PokemonDexHeaderBinding(View view, Object[] views) {
        // The slots here differ from the card: the image comes from slot 1 and stats from slot 6.
        // Slot 5 becomes the extra chip view and slot 7 is the unbound artwork background.
        super(view, (CardView) views[0], (PokeTypeView) views[4], (ImageView) views[1], (TextView) views[3], (TextView) views[2], (TextView) views[6]);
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
            // Starts with the invalidate-all bit so the first pass runs before any dex is set.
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
        long changed = flags & 3L;
        List<String> types;
        int currentStat;
        String name;
        int id;
        List<Integer> stats;
        if (changed != 0L && pokemonDex != null) {
            types = pokemonDex.getTypes();
            currentStat = pokemonDex.getCurrentStat();
            name = pokemonDex.getName();
            // The id is the only value read here that the card binding does not read; it drives
            // the sprite URL below.
            id = pokemonDex.getId();
            stats = pokemonDex.getStats();
        } else {
            currentStat = 0;
            types = null;
            name = null;
            stats = null;
            // With no dex, id stays 0.
            id = 0;
        }

        if (changed != 0L) {
            UiUtils.setTypeList(this.typeView, types);

            ImageView imageView = this.imageView;
            // The boxed id is never null, so the image always loads. For example, id 25 loads
            // spriteUrl(25), and with no dex the load uses spriteUrl(0).
            Integer integer = id;
            if (integer != null) {
                UiUtils.loadImageInto(imageView, ScreenMetrics.spriteUrl(integer));
            }

            UiUtils.bindTypeChips(this.pokeTypeView, types);
            // bindDexNumber receives the dex itself, so it sees null when none is set.
            UiUtils.bindDexNumber(this.genusView, pokemonDex);
            this.nameView.setText(name);
            UiUtils.bindStatValue(this.statsView, currentStat, stats);
            // The content description is set only on API level 4 or higher; it uses the name,
            // which is null without a dex.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(name);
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
        // Only variable id 6 is handled; any other id returns false and leaves the state as it is.
        if (6 == variableId) {
            pokemonDex = (PokemonDex) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Listeners are told that variable 6 changed before the rebind is queued.
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }
}
