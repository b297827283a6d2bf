/*
 * Captures a preview model, a click callback, selected and enabled flags, and change flags, then
 * renders one of three cards with them: effectiveness, regional pokedex or basic Pokémon preview.
 * Both invoke methods switch on the same tag and call the same card with the same arguments. The
 * generic one casts its first argument to a Composer and ignores the second, and the typed one
 * ignores its int. The preview is held as Object and cast only when drawn, so its type must match
 * the tag.
 */
package app.pokedex.compose;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.model.PokemonBasicPreview;
import com.welbetec.pokedex.model.PokemonEffectivenessPreview;
import com.welbetec.pokedex.model.RegionalPokedex;
import core.Unit;
import functions.Function1;
import functions.Function2;
import lambda.LambdaBase;
import lists.ListSectionsKt;
import pokedex.ui.util.PokedexUiUtils;
import runtime.Composer;

public final class PreviewContentLambda extends LambdaBase implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    // 0 renders the effectiveness card, 1 the regional pokedex card, anything else the preview card
    public final int kind;
    public final boolean $selected;
    /**
     * Cast to PokemonEffectivenessPreview for tag 0, to RegionalPokedex for tag 1 and to
     * PokemonBasicPreview otherwise; a mismatch throws ClassCastException at draw time.
     */
    public final Object $preview;
    public final Function1 $onClick;

    /**
     * The tag is the last parameter, with the stored flags just before it.
     */
    public PreviewContentLambda(Object obj, Function1 function1, boolean z, boolean z2, int i, int kind) {
        super(2);
        this.kind = kind;
        this.$preview = obj;
        this.$onClick = function1;
        this.$selected = z;
        this.$enabled = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object ob, Object ob2) {
        int $dirty;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                PokemonEffectivenessPreview $this$invoke_u24lambda_u243 = (PokemonEffectivenessPreview) this.$preview;
                Function1 function1 = this.$onClick;
                boolean z = this.$selected;
                boolean z2 = this.$enabled;
                int $key = this.$$changed;
                // Like every branch, this forwards the stored flags with the low bit set through
                // c_2.Q, not the flags the caller passed in.
                PokedexUiUtils.EffectivenessCard($this$invoke_u24lambda_u243, function1, z, z2, $composer, c_2.Q($key | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                RegionalPokedex $this$invoke_u24lambda_u242 = (RegionalPokedex) this.$preview;
                Function1 function12 = this.$onClick;
                boolean z3 = this.$selected;
                boolean z4 = this.$enabled;
                int $key2 = this.$$changed;
                ListSectionsKt.RegionalPokedexCard($this$invoke_u24lambda_u242, function12, z3, z4, $composer2, c_2.Q($key2 | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                PokemonBasicPreview $this$invoke_u24lambda_u241 = (PokemonBasicPreview) this.$preview;
                Function1 function13 = this.$onClick;
                boolean z5 = this.$selected;
                boolean z6 = this.$enabled;
                int $key3 = this.$$changed;
                PokedexUiUtils.PokemonPreviewCard($this$invoke_u24lambda_u241, function13, z5, z6, $composer3, c_2.Q($key3 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed twin of the generic invoke with identical dispatch, so a change to one card call must
     * be mirrored here to keep both entry points drawing the same card.
     */
    public final void invoke(Composer $composer, int it) {
        switch (this.kind) {
            case 0:
                PokedexUiUtils.EffectivenessCard((PokemonEffectivenessPreview) this.$preview, this.$onClick, this.$selected, this.$enabled, $composer, c_2.Q(this.$$changed | 1));
                return;
            case 1:
                ListSectionsKt.RegionalPokedexCard((RegionalPokedex) this.$preview, this.$onClick, this.$selected, this.$enabled, $composer, c_2.Q(this.$$changed | 1));
                return;
            default:
                PokedexUiUtils.PokemonPreviewCard((PokemonBasicPreview) this.$preview, this.$onClick, this.$selected, this.$enabled, $composer, c_2.Q(this.$$changed | 1));
                return;
        }
    }
}
