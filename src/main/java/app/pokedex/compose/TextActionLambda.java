/*
 * Pairs a text and a no-argument action with stored change flags, and when invoked as a composable
 * draws either the attack or the defend blind spot section with them. Both branches take the same
 * arguments and differ only in the section they call.
 */
package app.pokedex.compose;

import com.bumptech.glide.c_2;
import core.Unit;
import functions.Function0;
import functions.Function2;
import lambda.LambdaBase;
import pokedex.ui.util.PokedexUiUtils;
import runtime.Composer;

public final class TextActionLambda extends LambdaBase implements Function2 {
    /**
     * Passed on to the section as it is; this lambda never runs it itself.
     */
    public final Function0 $action;
    public final int $$changed;
    public final String $text;
    // 0 renders the attack section, anything else the defend section
    public final int kind;

    public TextActionLambda(String str, Function0 function0, int i, int kind) {
        super(2);
        this.kind = kind;
        this.$text = str;
        this.$action = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object ob, Object ob2) {
        int $dirty;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                String str = this.$text;
                Function0 function0 = this.$action;
                int $key = this.$$changed;
                // The incoming flags are read, but the call uses the stored flags with the low bit
                // set, passed through c_2.Q.
                PokedexUiUtils.AttackBindSpotSection(str, function0, $composer, c_2.Q($key | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                String str2 = this.$text;
                Function0 function02 = this.$action;
                int $key2 = this.$$changed;
                PokedexUiUtils.DefendBindSpotSection(str2, function02, $composer2, c_2.Q($key2 | 1));
                return Unit.INSTANCE;
        }
    }
}
