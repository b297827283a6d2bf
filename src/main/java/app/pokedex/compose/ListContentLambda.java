/*
 * Binds a list and its stored change flags into a two-argument composable body that draws either
 * the blind spot header or the item section, depending on its tag.
 */
package app.pokedex.compose;

import com.bumptech.glide.c_2;
import core.Unit;
import functions.Function2;
import java.util.List;
import lambda.LambdaBase;
import pokedex.ui.util.PokedexUiUtils;
import runtime.Composer;
import sections.ItemSectionKt;

public final class ListContentLambda extends LambdaBase implements Function2 {
    public final int $$changed;
    public final List<?> $items;
    // 0 renders the blind spot header, anything else the item section
    public final int kind;

    /**
     * Parameter order differs from the sibling lambdas: flags come first, then the tag, then the
     * list.
     */
    public ListContentLambda(int $changed, int kind, List<?> $list) {
        super(2);
        this.kind = kind;
        this.$items = $list;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object ob, Object ob2) {
        int $dirty;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                List<?> $list = this.$items;
                int $key = this.$$changed;
                // The composer's incoming flags are not used; the stored flags with the low bit
                // set go through c_2.Q and are passed on, as in the item section branch.
                PokedexUiUtils.BlindSpotHeader($list, $composer, c_2.Q($key | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) ob;
                $dirty = ((Number) ob2).intValue();
                List<?> $list2 = this.$items;
                int $key2 = this.$$changed;
                ItemSectionKt.ItemSection($list2, $composer2, c_2.Q($key2 | 1));
                return Unit.INSTANCE;
        }
    }
}
