/*
 * A coroutine body that refreshes the list behind PokemonDataListBottomSheetDialogFragment. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs that copy's
 * invokeSuspend. That body resolves the fragment's PokemonListViewModel and starts a
 * PokemonListLoader on the view model's own scope. It returns Unit right after, so the loading
 * runs in the view model's scope rather than in this block.
 */
package app.ui.battleinfo;

import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;

import app.core.UnitValue;
import app.core.async.ContinuationHandle;
import app.core.callbacks.Callback2;
import app.core.internal.SuspendBlock;
import app.coroutines.TaskScope;
import app.lifecycle.BundleUtils;
import app.moves.PokemonListLoader;
import app.ui.screens.ViewFinder;
import app.util.ResultChecks;

public final class PokemonListRefreshCoroutine extends SuspendBlock implements Callback2 {
    public final PokemonDataListBottomSheetDialogFragment fragment;

    public PokemonListRefreshCoroutine(PokemonDataListBottomSheetDialogFragment fragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PokemonListRefreshCoroutine pokemonListRefreshCoroutine = (PokemonListRefreshCoroutine) create((TaskScope) p1, (ContinuationHandle) p2);
        UnitValue unit = UnitValue.INSTANCE;

        pokemonListRefreshCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final ContinuationHandle create(Object p2, ContinuationHandle p3) {
        // Only the fragment and the new continuation carry over into the copy. The scope argument
        // is not kept.
        return new PokemonListRefreshCoroutine(fragment, p3);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);

        int initFlag = PokemonDataListBottomSheetDialogFragment.INIT_FLAG;

        PokemonListViewModel viewModel = (PokemonListViewModel) fragment.viewModelLazy.getValue();
        TaskScope coroutineScope = BundleUtils.scopeOf(viewModel);
        // The loader is given the view model and a null continuation, and the launch call supplies
        // the scope it runs in.
        PokemonListLoader lambdaBase = new PokemonListLoader(viewModel, null);

        ViewFinder.launch(coroutineScope, null, 0, lambdaBase, 3);

        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
