/*
 * Feeds a stats screen from the pokemonDetailState flow of a PokemonDetailViewModel.
 * executeBindings reads the current detail item when any of bit 0x1 (flow emitted), 0x2 (view
 * model set) or 0x4 (full rebind) is set, and registers the flow under local id 0 so emissions
 * come back through onFieldChange. It then copies the item's stats into PokemonStatsView and turns
 * the pokemon's types into the text list shown by PokeTypeTableView. Both views are changed
 * through their own list and adapter fields, not through setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeTableView;
import com.welbetec.pokedex.view.PokemonStatsView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;

import app.pokedex.widget.PokeTypeTableAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class PokemonStatsBinding extends PokemonStatsBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_attacked is looked up by id, into slot 3; slots 0 to 2 are tagged views handed
        // to the base class.
        sViewsWithIds.put(R.id.tv_attacked, 3);
    }

    public PokemonStatsBinding(final View view) {
        this(view, PokemonStatsBinding.mapBindings(view));
    }

    private PokemonStatsBinding(final View view, final Object[] bindings) {
        // Slot 0 is the NestedScrollView root, slot 1 the stats view and slot 2 the type table.
        super(view, (PokemonStatsView) bindings[1], (NestedScrollView) bindings[0], (PokeTypeTableView) bindings[2]);
        final TextView attackedText = (TextView) bindings[3];
        this.statsView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.typeTable.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 0x4 makes the first pass read the flow.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    private static Object[] mapBindings(final View view) {
        // 4 slots, indices 0 to 3.
        return ViewDataBinding.mapBindings(null, view, 4, null, PokemonStatsBinding.sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets an emission during this pass set a new bit
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PokemonDetailViewModel viewModel = this.viewModel;
        List<Integer> stats = null;
        final long n = dirtyFlags & 0x7L;
        List<String> types;
        if (n != 0L) {
            final StateFlow detailItemField;
            if (viewModel != null) {
                detailItemField = viewModel.pokemonDetailState;
            } else {
                detailItemField = null;
            }
            // Local id 0 is the single slot the base class reserves; its listener goes through
            // onFieldChange, which sets 0x1.
            BindingFlows.observe(this, 0, detailItemField, () -> { if (onFieldChange(0, null, 0)) requestRebind(); });
            final PokemonDetailItem detailItem;
            if (detailItemField != null) {
                detailItem = (PokemonDetailItem) detailItemField.getValue();
            } else {
                detailItem = null;
            }
            final List<Integer> itemStats;
            final PokemonDex pokemonDex;
            // A missing model, flow or item leaves both stats and types null, and the blocks below
            // then leave the views as they were.
            if (detailItem != null) {
                itemStats = detailItem.getStats();
                pokemonDex = detailItem.getPokemonDex();
            } else {
                pokemonDex = null;
                itemStats = null;
            }
            if (pokemonDex != null) {
                types = pokemonDex.getTypes();
            } else {
                types = null;
            }
            stats = itemStats;
        } else {
            types = null;
        }
        if (n != 0L) {
            final PokemonStatsView statsView = this.statsView;
            // The list is cleared and refilled in place, and a trailing 0 is appended: six stat
            // values give seven items, the last being 0. Without an adapter the items change but
            // nothing is told to redraw.
            if (stats != null) {
                final ArrayList items = statsView.items;
                items.clear();
                items.addAll(stats);
                items.add(Integer.valueOf(0));
                final RecyclerView.Adapter adapter = statsView.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            final PokeTypeTableView typeTable = this.typeTable;
            // The attacked list is computed only when both the types and the table's adapter are
            // present; otherwise the table keeps its previous texts.
            if (types != null) {
                final PokeTypeTableAdapter adapter2 = typeTable.adapter;
                if (adapter2 != null) {
                    adapter2.updateTexts(PokemonType.Companion.computeAttackedList(types));
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only local id 0 with fieldId 0 marks the item dirty; anything else returns false, so no
        // rebind is requested.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 9 is the only one accepted; the value must be a PokemonDetailViewModel or
        // null.
        if (9 == n) {
            this.setViewModel((PokemonDetailViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final PokemonDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
