/*
 * A shared three-argument composable item, taking the item scope, the composer and an int. It
 * shows ComposableSingletons.MivaBexPreviewLambda inside PokedexUiUtils.ContentCard and uses 16 as
 * the padding in both layout calls.
 */
package app.mivabex;

import ad.l_2;

import pokedex.ui.util.PokedexUiUtils;

import f0.e0_2;

import nd.k_2;

import q0.m_2;

public final class MivaBexLazyItem extends k_2 implements md.f_2 {
    public static final MivaBexLazyItem INSTANCE = new MivaBexLazyItem(3);

    @Override
    public final Object M(Object obj, Object obj2, Object obj3) {
        v.c_2 lazyItemScope = (v.c_2) obj;
        f0.k_2 composer = (f0.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        gd.f_2.f("$this$item", lazyItemScope);
        // The card is composed when the mask check fails or C returns false; otherwise W is called
        // and the card is not composed.
        if ((intValue & 81) != 16 || !((e0_2) composer).C()) {
            m_2 companion = m_2.b;
            float padding = 16;
            PokedexUiUtils.ContentCard(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(companion, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7), ComposableSingletons.MivaBexPreviewLambda, composer, 54, 0);
        } else {
            ((e0_2) composer).W();
        }
        return l_2.a;
    }

    public MivaBexLazyItem(int i) {
        super(i);
    }
}
