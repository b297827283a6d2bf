/*
 * Holds the suspended state of PokemonMoveViewModel.loadMovePreviews between resumptions.
 * invokeSuspend stores the incoming result, sets the top bit of resumeState and calls
 * loadMovePreviews again with 0 and this object.
 */
package app.moves;

import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PokemonMoveContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public PokemonMoveViewModel savedViewModel;
    public List savedList;
    /**
     * This class writes none of the JSON fields or int counters; they are left open for
     * loadMovePreviews to fill.
     */
    public JSONObject movesObject;
    public JSONArray movesArray;
    public JSONArray levelUpArray;
    public int loopIndex;
    public int moveCount;
    public int learnIndex;
    public int pageIndex;
    public int innerIndex;
    public int matchCount;
    public int total;
    public final PokemonMoveViewModel model;

    public PokemonMoveContinuation(PokemonMoveViewModel pokemonMoveViewModel, Continuation continuation) {
        super(continuation);
        this.model = pokemonMoveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return PokemonMoveViewModel.loadMovePreviews(this.model, 0, this);
    }
}
