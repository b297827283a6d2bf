/*
 * Draws the pokedex_move_effects string as text in the pokedex_text_strong color, or jumps to the
 * group end when the flags and composer allow skipping.
 */
package app.move.detail;

import lang.Unit;

import material.TextKt;

import com.welbetec.pokedex.R;

import runtime.Composer;

import runtime.ComposerImpl;

import functions.Function2;

import lambdas.LambdaBase;

import support.Composables;

public final class MoveEffectsText extends LambdaBase implements Function2 {
    public static final MoveEffectsText instance = new MoveEffectsText(2);

    public MoveEffectsText(int i) {
        super(i);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skip happens only when the masked flags equal 2 and the composer is skipping; 2 or 6
        // (6 & 11 = 2) can skip, while 3 (3 & 11 = 3) always draws.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String stringResource = com.bumptech.glide.c_2.N(R.string.pokedex_move_effects, composer);
            long sp8 = com.bumptech.glide.d_2.K(16);
            TextKt.Text(stringResource, null, Composables.colorResource(R.color.pokedex_text_strong, composer), sp8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
