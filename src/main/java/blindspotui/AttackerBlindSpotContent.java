/*
 * Runs the attack blind spot screen as the composable lambda of a ComposeView. When Compose
 * reports unchanged input and may skip, the group is skipped; otherwise AttackerBlindSpotScreen is
 * drawn for the stored fragment.
 */
package blindspotui;

import androidx.compose.runtime.Composer;

import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The attack blind spot's ComposeView content: the screen of {@link AttackerBlindSpotScreenKt}. */
public final class AttackerBlindSpotContent implements Function2<Composer, Integer, Unit> {
    public final AttackerBlindSpotFragment fragment;
    public final int kind;

    public AttackerBlindSpotContent(AttackerBlindSpotFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Both conditions must hold to skip: change bits of 2 mark the input as unchanged, and
        // getSkipping says the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The screen is called with a change mask of 0, so it treats its fragment argument as
            // not known to be unchanged.
            AttackerBlindSpotScreenKt.AttackerBlindSpotScreen(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
