/*
 * Holds the suspended state of BlindSpotViewModel.loadAbilityPreviews. When resumed, invokeSuspend
 * records the incoming result, flags resumeState and calls loadAbilityPreviews again with this
 * object as its continuation.
 */
package app.moves;

import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlindSpotRefreshContinuation extends ContinuationImpl {
    public int resumeState;
    public Object savedResult;
    public BlindSpotViewModel savedViewModel;
    /**
     * Nothing in this class writes savedViewModel or savedList; they are left for
     * loadAbilityPreviews to fill.
     */
    public List savedList;
    public final BlindSpotViewModel model;

    public BlindSpotRefreshContinuation(BlindSpotViewModel blindSpotViewModel, Continuation continuation) {
        super(continuation);
        this.model = blindSpotViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Marks the call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return BlindSpotViewModel.loadAbilityPreviews(this.model, null, this);
    }
}
