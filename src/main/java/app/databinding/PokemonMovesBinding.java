/*
 * Binding for a moves layout that only exposes its RecyclerView. The constructor maps three slots,
 * hands slot 2 to RecyclerBindingBase and schedules a first pass. No view is written from data, so
 * executeBindings only clears the flags, onFieldChange always reports false, and setVariable
 * accepts only variable id 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel;

public final class PokemonMovesBinding extends RecyclerBindingBase {

    /**
     * Slots 1 and 2 are found by id; slot 0 is the root, found through its tag and cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moves, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public PokemonMovesBinding(final View view) {
        this(view, PokemonMovesBinding.mapBindings(view));
    }

    private PokemonMovesBinding(final View view, final Object[] bindings) {
        super(view, (RecyclerView) bindings[2]);
        final FrameLayout movesLayout = (FrameLayout) bindings[1];
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 2, the full-rebind flag, is the only flag this binding sets; it keeps
            // hasPendingBindings true until the first pass runs.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    private static Object[] mapBindings(final View view) {
        // 3 slots, indices 0 to 2.
        return ViewDataBinding.mapBindings(null, view, 3, null, PokemonMovesBinding.sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (8 == n) {
            // The view model is accepted but this layout binds nothing from it.
            final PokemonMoveViewModel viewModel = (PokemonMoveViewModel) o;
            return true;
        }
        return false;
    }
}
