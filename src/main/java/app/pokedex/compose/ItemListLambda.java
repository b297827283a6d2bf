/*
 * Adapts a list of items and a one-argument content callback into a two-argument composable body,
 * and a kind tag chooses whether it draws a card, a Pokémon item list or an item list section. The
 * generic invoke unboxes the change flags and hands them to the typed invoke, which does the
 * rendering. The list paths forward the stored flags with their low bit set, while the card path
 * builds its own callback and remembers it across recompositions.
 */
package app.pokedex.compose;

import cache.FetchDetailsContinuation;
import cards.CardKt;
import core.Unit;
import functions.Function1;
import functions.Function2;
import items.ItemsLambda;
import java.util.List;
import lambda.LambdaBase;
import lists.ListSectionsKt;
import pokedex.ui.util.PokedexUiUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ItemListLambda extends LambdaBase implements Function2 {
    public final Function1 $content;
    public final int $$changed;
    public final List<?> $items;
    // 0 renders the card, 1 the item list, anything else the list section
    public final int kind;

    public ItemListLambda(List<?> $list, Function1 function1, int i, int kind) {
        super(2);
        this.kind = kind;
        this.$content = function1;
        this.$$changed = i;
        this.$items = $list;
    }

    /**
     * Shortcut that always produces the card variant.
     */
    public ItemListLambda(int $changed, List<?> $list, Function1 function1) {
        super(2);
        this.kind = 0;
        this.$content = function1;
        this.$$changed = $changed;
        this.$items = $list;
    }

    @Override
    public final Object invoke(Object ob, Object ob2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) ob, ((Number) ob2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) ob, ((Number) ob2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) ob, ((Number) ob2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer $composer, int $changed) {
        Object obj;
        switch (this.kind) {
            case 0:
                // When the masked change bits equal 2 and the composer reports skipping, the card
                // is left as it was last composed.
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier $this$wrapContentHeight$iv = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a(ModifierCompanion.INSTANCE));
                ComposerImpl composerImpl2 = (ComposerImpl) $composer;
                // The remembered callback lives in its own replaceable group, which end(false)
                // closes before the card is emitted.
                composerImpl2.startReplaceableGroup(1157296644);
                boolean invalid$iv = composerImpl2.changed(this.$content);
                obj = composerImpl2.rememberedValue();
                // recreate the remembered callback when the content changed or nothing is stored yet
                if (invalid$iv || obj == ComposerCompanion.EMPTY) {
                    // Wraps the content in a new callback, and storing it lets later
                    // recompositions with the same content reuse this instance.
                    Object value$iv = new FetchDetailsContinuation(5, this.$content);
                    composerImpl2.updateRememberedValue(value$iv);
                    obj = value$iv;
                }
                composerImpl2.end(false);
                // The card receives a wrap-content-height modifier, the remembered callback, an
                // item lambda built from the list, and the literal flags 48 and 0.
                CardKt.Card((Function1) obj, $this$wrapContentHeight$iv, new ItemsLambda(2, this.$items), composerImpl2, 48, 0);
                return;
            case 1:
                PokedexUiUtils.PokemonItemList(this.$items, this.$content, $composer, com.bumptech.glide.c_2.Q(this.$$changed | 1));
                return;
            default:
                ListSectionsKt.ItemListSection(this.$items, this.$content, $composer, com.bumptech.glide.c_2.Q(this.$$changed | 1));
                return;
        }
    }
}
