/*
 * A stateless lazy-list item body shared through a single instance. It passes the empty modifier
 * and 16 through c_2.b and hands the result, with the composer, to b_2.a, unless recomposition can
 * be skipped.
 */
package app.pokedex.compose;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import checks.Checks;
import core.Unit;
import functions.Function3;
import lambda.LambdaBase;
import lazy.ItemScope;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.ModifierCompanion;

public final class SpacerItemLambda extends LambdaBase implements Function3 {
    public static final SpacerItemLambda INSTANCE = new SpacerItemLambda(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$item", item);
        ComposerImpl composerImpl;
        // Skips only when the masked flags equal 16 and the composer reports skipping; otherwise
        // the spacer is emitted again.
        if (($changed & 81) == 16 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b_2.a(c_2.b(ModifierCompanion.INSTANCE, 16), $composer);
        }
        return Unit.INSTANCE;
    }

    public SpacerItemLambda(int i) {
        super(i);
    }
}
