/*
 * A three-argument lazy-list callback bound to one MoveDetail. Kind 0 draws the full move detail
 * content as an item, and any other kind draws a sticky header naming how many entries learn the
 * move. invoke unboxes the scope, composer and int and passes them to render, which first rejects
 * a null scope and then either draws or skips.
 */
package app.move.detail;

import lang.Unit;

import lazy.LazyItemScope;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.MoveDetail;

import runtime.Composer;
import runtime.ComposerImpl;

import checks.Intrinsics;

import functions.Function3;

import lambdas.LambdaBase;

import pokedex.ui.util.PokedexUiUtils;

import widgets.ViewFinder;

public final class MoveFlavorHeader extends LambdaBase implements Function3 {
    public final MoveDetail detail;
    public final int kind;

    public MoveFlavorHeader(MoveDetail moveDetail, int i) {
        super(3);
        this.kind = i;
        this.detail = moveDetail;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        int i4 = this.kind;
        MoveDetail moveDetail = this.detail;
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                // With mask 81, flags of 16 (16 & 81 = 16) allow a skip when the composer is
                // skipping, while 17 (17 & 81 = 17) always redraws; the header branch uses the
                // same rule inverted.
                if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    PokedexUiUtils.MoveDetailContent(moveDetail, composer, 8);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter("$this$stickyHeader", lazyItemScope);
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    // The header is the resource string followed by the list size in parentheses,
                    // so three learners yields that string plus " (3)" and an empty list yields "
                    // (0)".
                    ViewFinder.header(0, composer, com.bumptech.glide.c_2.N(R.string.pokedex_learn_by_pokemon, composer) + " (" + moveDetail.getLearnedByPokemon().size() + ")");
                    return;
                }
        }
    }
}
