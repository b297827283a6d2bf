package app.mivabex;

import ad.l_2;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import common.UiHelper;

import f0.e0_2;
import f0.t1_2;
import f0.t2_2;
import f0.y1_2;

import header.ViewFinder;

import i1.a0_2;

import java.util.ArrayList;

import k1.j_2;
import k1.m_2;

import nd.k_2;

import q0.p_2;

import app.download.state.q_2;

import app.ui.layout.d0;
import app.ui.layout.r_2;

/**
 * Kind 0 lays out a full-size column with the top bar and the settings section. Any other kind
 * wraps that column through nd.j_2.d.
 */
public final class MivaBexScreen extends k_2 implements md.e_2 {
    // 0: screen column, otherwise the wrapper around it
    public final int kind;
    public final MivaBexFragment fragment;

    public MivaBexScreen(MivaBexFragment mivaBexFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = mivaBexFragment;
    }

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
        MivaBexFragment mivaBexFragment = this.fragment;
        switch (kind) {
            case 0: {
                // When (i & 11) equals 2 and C() holds, W() is called and the column is not
                // rebuilt.
                if ((i & 11) == 2) {
                    e0_2 composerImpl = (e0_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.W();
                        return;
                    }
                }
                p_2 fillMaxSize = androidx.compose.foundation.layout.b_2.g();
                e0_2 composerImpl2 = (e0_2) composer;
                composerImpl2.a0(-483455358);
                a0_2 measurePolicy = r_2.a(u.g_2.b, composerImpl2);
                composerImpl2.a0(-1323940314);
                int compositeKeyHash = composerImpl2.N;
                y1_2 localMap = composerImpl2.p();
                m_2.e.getClass();
                k1.k_2 composeUiNodeFactory = k1.l_2.b;
                m0.c_2 materializer = androidx.compose.ui.layout.a_2.h(fillMaxSize);
                if (!(composerImpl2.a instanceof f0.c_2)) {
                    q_2.t();
                    throw null;
                }
                composerImpl2.d0();
                if (composerImpl2.M) {
                    composerImpl2.o(composeUiNodeFactory);
                } else {
                    composerImpl2.n0();
                }
                wd.a0_2.s(composerImpl2, measurePolicy, k1.l_2.f);
                wd.a0_2.s(composerImpl2, localMap, k1.l_2.e);
                j_2 function2 = k1.l_2.i;
                if (composerImpl2.M || !gd.f_2.a(composerImpl2.F(), compositeKeyHash)) {
                    i.e_2.q(compositeKeyHash, composerImpl2, compositeKeyHash, function2);
                }
                i.e_2.r(0, materializer, new t2_2(composerImpl2), composerImpl2, 2058660585);
                String stringResource = com.bumptech.glide.c_2.N(R.string.pokedex_support_us, composerImpl2);
                // Callback caching: a new callback is built only when g reports a changed fragment
                // or the slot still holds the f0.j_2.k marker. Otherwise the stored instance is
                // reused across passes. Every handler below follows the same pattern.
                composerImpl2.a0(1157296644);
                boolean changed = composerImpl2.g(mivaBexFragment);
                Object rememberedValue = composerImpl2.F();
                fa.f_2 obj = f0.j_2.k;
                if (changed || rememberedValue == obj) {
                    // Kind 0 makes the top bar's action navigate back.
                    rememberedValue = new MivaBexCallback(mivaBexFragment, 0);
                    composerImpl2.l0(rememberedValue);
                }
                composerImpl2.u(false);
                ViewFinder.TopBar(stringResource, (md.a_2) rememberedValue, composerImpl2, 0, 0);
                composerImpl2.a0(-528062519);
                // Each item's handler kind must match its row: 0 starts billing, 1 and 2 open
                // payment pages, 3 opens the external link. Swapping rows without their kinds
                // sends clicks to the wrong action.
                ArrayList arrayList = new ArrayList();
                SettingItemType settingItemType = SettingItemType.Basic;
                IconType iconType = IconType.None;
                composerImpl2.a0(1157296644);
                boolean changed2 = composerImpl2.g(mivaBexFragment);
                Object rememberedValue2 = composerImpl2.F();
                if (changed2 || rememberedValue2 == obj) {
                    rememberedValue2 = new MivaBexItemClick(mivaBexFragment, 0);
                    composerImpl2.l0(rememberedValue2);
                }
                composerImpl2.u(false);
                // The first and last titles are literal text. The middle two come from string
                // resources and follow the locale.
                arrayList.add(new SettingItem("", settingItemType, "Google Play", "", iconType, false, null, (md.c_2) rememberedValue2, 96, null));
                String stringResource2 = com.bumptech.glide.c_2.N(R.string.pokedex_alipay, composerImpl2);
                composerImpl2.a0(1157296644);
                boolean changed3 = composerImpl2.g(mivaBexFragment);
                Object rememberedValue3 = composerImpl2.F();
                if (changed3 || rememberedValue3 == obj) {
                    rememberedValue3 = new MivaBexItemClick(mivaBexFragment, 1);
                    composerImpl2.l0(rememberedValue3);
                }
                composerImpl2.u(false);
                arrayList.add(new SettingItem("", settingItemType, stringResource2, "", iconType, false, null, (md.c_2) rememberedValue3, 96, null));
                String stringResource3 = com.bumptech.glide.c_2.N(R.string.pokedex_wechat, composerImpl2);
                composerImpl2.a0(1157296644);
                boolean changed4 = composerImpl2.g(mivaBexFragment);
                Object rememberedValue4 = composerImpl2.F();
                if (changed4 || rememberedValue4 == obj) {
                    rememberedValue4 = new MivaBexItemClick(mivaBexFragment, 2);
                    composerImpl2.l0(rememberedValue4);
                }
                composerImpl2.u(false);
                arrayList.add(new SettingItem("", settingItemType, stringResource3, "", iconType, false, null, (md.c_2) rememberedValue4, 96, null));
                composerImpl2.a0(1157296644);
                boolean changed5 = composerImpl2.g(mivaBexFragment);
                Object rememberedValue5 = composerImpl2.F();
                if (changed5 || rememberedValue5 == obj) {
                    rememberedValue5 = new MivaBexItemClick(mivaBexFragment, 3);
                    composerImpl2.l0(rememberedValue5);
                }
                composerImpl2.u(false);
                arrayList.add(new SettingItem("", settingItemType, "buymeacoffee.com", "", iconType, false, null, (md.c_2) rememberedValue5, 96, null));
                composerImpl2.u(false);
                // purchasedState is passed in together with the kind 1 callback. That callback's
                // billing result, handled by MivaBexItemClick kind 4, writes back into this same
                // state.
                t1_2 mutableState = mivaBexFragment.purchasedState;
                composerImpl2.a0(1157296644);
                boolean changed6 = composerImpl2.g(mivaBexFragment);
                Object rememberedValue6 = composerImpl2.F();
                if (changed6 || rememberedValue6 == obj) {
                    rememberedValue6 = new MivaBexCallback(mivaBexFragment, 1);
                    composerImpl2.l0(rememberedValue6);
                }
                composerImpl2.u(false);
                UiHelper.SettingsSection(arrayList, mutableState, (md.a_2) rememberedValue6, composerImpl2, 8);
                d0.e(composerImpl2, false, true, false, false);
                return;
            }
            default:
                if ((i & 11) == 2) {
                    e0_2 composerImpl3 = (e0_2) composer;
                    if (composerImpl3.C()) {
                        composerImpl3.W();
                        return;
                    }
                }
                // The wrapped content is a kind 0 MivaBexScreen for the same fragment.
                nd.j_2.d(null, null, null, kc.c_2.u(composer, 1785320202, new MivaBexScreen(mivaBexFragment, 0)), composer, 3072, 7);
                return;
        }
    }
}
