/*
 * A predicate over MovePreview that is true only when the move's learn method is LEVEL_UP. The
 * static block creates one shared instance, LEVEL_UP_ONLY.
 */
package app.moves;

import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.MovePreview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LevelUpMoveFilter extends Lambda implements Function1 {
    public static final LevelUpMoveFilter LEVEL_UP_ONLY;

    static {
        LEVEL_UP_ONLY = new LevelUpMoveFilter(1);
    }

    public LevelUpMoveFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object value) {
        MovePreview movePreview = (MovePreview) value;
        // A null argument throws before getLearnMethod is called; the result is returned as a
        // boxed Boolean.
        Intrinsics.checkNotNullParameter(movePreview, "it");
        return movePreview.getLearnMethod() == LearnMethod.LEVEL_UP;
    }
}
