/*
 * Measure policy that sizes its layout to the width and height read from the incoming constraints.
 * It reports no alignment lines and passes ModifierScopeLambda.LAYOUT as the layout block.
 */
package app.ui;

import app.collections.EmptyMap;
import app.constraints.Constraints;
import app.lang.Intrinsics;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;

import java.util.List;

public final class SizedMeasurePolicy implements MeasurePolicy {
    /**
     * The policy holds no state, so one shared instance is reused.
     */
    public static final SizedMeasurePolicy instance = new SizedMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        Intrinsics.checkNotNullParameter("$this$Layout", scope);
        int width = Constraints.widthOf(constraints);
        int height = Constraints.heightOf(constraints);
        ModifierScopeLambda modifierScopeLambda = ModifierScopeLambda.LAYOUT;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // The reported size comes only from the constraints, so callers must pass bounded
        // constraints.
        return scope.layout(width, height, emptyMap, modifierScopeLambda);
    }
}
