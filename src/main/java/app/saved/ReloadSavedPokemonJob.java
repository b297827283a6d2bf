/*
 * Coroutine body that replaces the fragment's saved-Pokémon list with a new set of items and
 * redraws the list. invoke builds a fresh instance through create and runs it with Unit, and
 * invokeSuspend does all the work in one step without suspending.
 */
package app.saved;

import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final public class ReloadSavedPokemonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedPokemonFragment fragment;
    public final CopyOnWriteArrayList pokemons;

    public ReloadSavedPokemonJob(SavedPokemonFragment savedPokemonFragment, CopyOnWriteArrayList copyOnWriteArrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = savedPokemonFragment;
        this.pokemons = copyOnWriteArrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        return ((ReloadSavedPokemonJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadSavedPokemonJob(this.fragment, this.pokemons, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed result carries an exception, so a failed resume
        // stops before the list is touched.
        ResultKt.throwOnFailure(result);
        // Clearing before addAll leaves the list equal to pokemons instead of appending
        // duplicates; notifyDataSetChanged then makes the adapter rebind every row from the new
        // contents.
        this.fragment.savedPokemon.clear();
        List list = this.fragment.savedPokemon;
        list.addAll(this.pokemons);
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
