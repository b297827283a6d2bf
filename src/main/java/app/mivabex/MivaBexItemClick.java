/*
 * Handles the clicks of the four support items and the purchase-state answer for a
 * MivaBexFragment, with the branch fixed by kind. The item kinds start a billing flow through
 * BillingAction, open a payment page through UiHelper, or launch a view intent. The remaining kind
 * receives a Boolean, stores it in the fragment's purchasedState and persists it under
 * USER_HAS_PURCHASED, so the screen and the saved preference hold the same value.
 */
package app.mivabex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import billing.BillingAction;
import app.download.state.BillingHelper;

import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import common.UiHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

/**
 * Kinds 0-3 match the four items MivaBexScreen builds, in list order. Any other kind takes a
 * Boolean and records purchase state.
 */
public final class MivaBexItemClick extends Lambda implements Function1 {
    // 0-3: clicks on the support items, otherwise the purchase-state callback
    public final int kind;
    /**
     * The same fragment MivaBexScreen draws; that screen builds one instance per item and per
     * kind.
     */
    public final MivaBexFragment fragment;

    public MivaBexItemClick(MivaBexFragment mivaBexFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = mivaBexFragment;
    }

    public final void onItemClick(SettingItem settingItem) {
        MivaBexFragment mivaBexFragment = this.fragment;
        switch (kind) {
            case 0: {
                // A null item fails here with a NullPointerException; beyond this check no branch
                // reads the item.
                Intrinsics.checkNotNullParameter(settingItem, "it");
                BillingHelper billingHelper = new BillingHelper(mivaBexFragment.requireActivity());
                // Item 0 opens its own billing connection, separate from the one MivaBexCallback
                // starts.
                billingHelper.startConnection(new BillingAction(billingHelper, 1));
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                // Kinds 1 and 2 differ only in the key string they hand to
                // UiHelper.openPaymentPage.
                UiHelper.openPaymentPage(mivaBexFragment, "alipay");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiHelper.openPaymentPage(mivaBexFragment, "wechat");
                return;
            default:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                Intrinsics.checkNotNullParameter(mivaBexFragment, "<this>");
                // If no activity can take the view intent, or starting it fails for another
                // reason, the exception is dropped and the click has no effect.
                try {
                    mivaBexFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.buymeacoffee.com/example")));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }

    /**
     * Kinds 0-3 cast the argument to SettingItem, so a call with another type fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onItemClick((SettingItem) obj);
                return unit;
            case 1:
                onItemClick((SettingItem) obj);
                return unit;
            case 2:
                onItemClick((SettingItem) obj);
                return unit;
            case 3:
                onItemClick((SettingItem) obj);
                return unit;
            default: {
                // Unboxing makes a null argument fail here, before the state or the preference is
                // touched.
                boolean booleanValue = (Boolean) obj;
                MivaBexFragment mivaBexFragment = this.fragment;
                // The state is written only when the value changes, so an equal answer causes no
                // state update; the preference below is written on every answer.
                if (booleanValue != ((Boolean) mivaBexFragment.purchasedState.getValue()).booleanValue()) {
                    mivaBexFragment.purchasedState.setValue(Boolean.valueOf(booleanValue));
                }
                PromotionPreferenceStore promotionPreferenceStore = PromotionPreferenceStore.PROMOTION;
                promotionPreferenceStore.getClass();
                PreferenceStore.setBoolean(promotionPreferenceStore, "USER_HAS_PURCHASED", booleanValue);
                return unit;
            }
        }
    }
}
