/*
 * Runs the defense blind spot screen as the composable lambda of a ComposeView. Each call either
 * skips the group when nothing changed and skipping is allowed, or draws DefenderBlindSpotScreen
 * for the stored fragment.
 */
package blindspot;

import androidx.compose.runtime.Composer;

import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The defense blind spot's ComposeView content: the screen of {@link DefenderBlindSpotScreenKt}. */
public final class DefenderBlindSpotContent implements Function2<Composer, Integer, Unit> {
    public final DefenderBlindSpotFragment fragment;
    public final int kind;

    public DefenderBlindSpotContent(DefenderBlindSpotFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low change bits equal to 2 mean the input is known unchanged; only then, and only while
        // the composer can skip, is the content left as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A change mask of 0 tells the screen nothing about its parameter, so it runs in full.
            DefenderBlindSpotScreenKt.DefenderBlindSpotScreen(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
