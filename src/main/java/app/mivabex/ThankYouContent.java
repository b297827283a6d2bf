/*
 * Provides two composable bodies, each taking a composer and an int, picked by kind. Kind 0 embeds
 * a view made by MivaBexViewFactory through c2.h_2.a. The other kind lays out three texts under
 * the group keys -1323940314 and 2058660585, the same keys MivaBexScreen uses for its column.
 * ComposableSingletons wraps previewInstance as MivaBexPreviewLambda, which MivaBexLazyItem shows
 * inside a content card, and wraps thankYouInstance as ThankYouLambda.
 */
package app.mivabex;

import ad.l_2;

import c0.u_2;

import com.welbetec.pokedex.R;

import f0.e0_2;
import f0.t2_2;
import f0.y1_2;

import i1.a0_2;

import k1.j_2;

import nd.k_2;

import q0.m_2;

import app.download.state.q_2;

import app.ui.layout.d0;
import app.ui.layout.n0_2;

/**
 * Two shared, stateless instances: previewInstance (kind 0) embeds a MivaBexView,
 * thankYouInstance draws the thank-you row. The 2 passed to super matches the two arguments Q
 * takes.
 */
public final class ThankYouContent extends k_2 implements md.e_2 {
    public static final ThankYouContent previewInstance = new ThankYouContent(0);
    public static final ThankYouContent thankYouInstance = new ThankYouContent(1);
    // 0: embedded MivaBexView, otherwise the thank-you row
    public final int kind;

    public ThankYouContent(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Casts the first argument to f0.k_2 and the second to Number, runs Content and returns l_2.a;
     * both kinds take this same path.
     */
    @Override
    public final Object Q(Object obj, Object obj2) {
        l_2 unit = l_2.a;
        switch (kind) {
            case 0:
                Content((f0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((f0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void Content(f0.k_2 composer, int i) {
        switch (kind) {
            case 0:
                // The same mask check as in MivaBexScreen; when it passes and C returns true, W is
                // called and nothing else runs.
                if ((i & 11) == 2) {
                    e0_2 composerImpl = (e0_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.W();
                        return;
                    }
                }
                // The view comes from MivaBexViewFactory, which builds a new MivaBexView for
                // each Context it is given.
                c2.h_2.a(MivaBexViewFactory.INSTANCE, null, null, composer, 6, 6);
                return;
            default:
                if ((i & 11) == 2) {
                    e0_2 composerImpl2 = (e0_2) composer;
                    if (composerImpl2.C()) {
                        composerImpl2.W();
                        return;
                    }
                }
                q0.f_2 verticalAlignment = q0.a_2.n;
                e0_2 composerImpl3 = (e0_2) composer;
                composerImpl3.a0(693286680);
                m_2 companion = m_2.b;
                a0_2 measurePolicy = n0_2.a(u.g_2.a, verticalAlignment, composerImpl3);
                composerImpl3.a0(-1323940314);
                int compositeKeyHash = composerImpl3.N;
                y1_2 localMap = composerImpl3.p();
                k1.m_2.e.getClass();
                k1.k_2 composeUiNodeFactory = k1.l_2.b;
                m0.c_2 materializer = androidx.compose.ui.layout.a_2.h(companion);
                if (!(composerImpl3.a instanceof f0.c_2)) {
                    q_2.t();
                    throw null;
                }
                composerImpl3.d0();
                // When M is set, o receives the node factory; otherwise n0 is called. This has the
                // same shape as the insert check in MivaBexScreen.
                if (composerImpl3.M) {
                    composerImpl3.o(composeUiNodeFactory);
                } else {
                    composerImpl3.n0();
                }
                wd.a0_2.s(composerImpl3, measurePolicy, k1.l_2.f);
                wd.a0_2.s(composerImpl3, localMap, k1.l_2.e);
                j_2 function2 = k1.l_2.i;
                // The composite key hash goes through i.e_2.q only when M is set or the value from
                // F differs, in the same way as setNodeValue in MivaBexScreen.
                if (composerImpl3.M || !gd.f_2.a(composerImpl3.F(), compositeKeyHash)) {
                    i.e_2.q(compositeKeyHash, composerImpl3, compositeKeyHash, function2);
                }
                i.e_2.r(0, materializer, new t2_2(composerImpl3), composerImpl3, 2058660585);
                // All three texts share this weight and use 16 for size. Size and color are
                // fetched again for each text, so changing one text's look means editing its own
                // call.
                u1.m_2 fontWeight = u1.m_2.q;
                long fontSize = com.bumptech.glide.d_2.K(16);
                long color = kc.c_2.s(R.color.pokedex_pure, composerImpl3);
                // The value 8 pads the first and third texts through b_2.b, and the second text
                // through b_2.d together with d0.g.
                float padding = 8;
                u_2.b("\ud83c\udf89\ud83c\udf89\n\ud83c\udf89\ud83c\udf89",
                        androidx.compose.foundation.layout.b_2.b(companion, padding), color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 199734, 0, 131024);
                // The middle text is the only one read from string resources; the other two are
                // literals in the code.
                String stringResource = com.bumptech.glide.c_2.N(R.string.pokedex_thank_you, composerImpl3);
                long fontSize2 = com.bumptech.glide.d_2.K(16);
                long color2 = kc.c_2.s(R.color.pokedex_pure, composerImpl3);
                // Only this text passes a2.j_2(3) and its own pair of int arguments, so its extra
                // styling lives in this call alone.
                u_2.b(stringResource, d0.g(androidx.compose.foundation.layout.b_2.d(companion, 0.0F, padding, 1), 1.0F),
                        color2, fontSize2, null, fontWeight, null, 0L, null, new a2.j_2(3), 0L, 0, false, 0, 0, null,
                        null, composerImpl3, 199680, 0, 130512);
                long fontSize3 = com.bumptech.glide.d_2.K(16);
                long color3 = kc.c_2.s(R.color.pokedex_pure, composerImpl3);
                u_2.b("\u2615\ufe0f\u2615\ufe0f\n\u2615\ufe0f\u2615\ufe0f",
                        androidx.compose.foundation.layout.b_2.b(companion, padding), color3, fontSize3, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 199734, 0,
                        131024);
                d0.e(composerImpl3, false, true, false, false);
                return;
        }
    }
}
