/*
 * Composes the support screen for a MivaBexFragment. An outer instance of non-zero kind passes a
 * kind 0 instance for the same fragment into ThemeWrapper.wrap. The kind 0 instance places the top
 * bar above a settings section. The section's click handlers are MivaBexItemClick kinds 0-3, the
 * back handler and the purchase query are MivaBexCallback kinds 0 and 1, and the purchase flag
 * shown is the fragment's purchasedState, which the query's answer later updates. The start and
 * end calls on the composer must stay paired in reverse order, or composition fails.
 */
package app.mivabex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import shared.ThemeWrapper;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import common.UiHelper;

import header.ViewFinder;

import java.util.ArrayList;

/**
 * Kind 0 lays out a full-size column with the top bar and the settings section. Any other kind
 * wraps that column in the app theme (ThemeWrapper.wrap).
 */
public final class MivaBexScreen extends Lambda implements Function2 {
    // 0: screen column, otherwise the wrapper around it
    public final int kind;
    /**
     * Source of every callback built here and of the purchasedState given to the section; it is
     * passed unchanged to the inner kind 0 instance.
     */
    public final MivaBexFragment fragment;

    public MivaBexScreen(MivaBexFragment mivaBexFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = mivaBexFragment;
    }

    /**
     * Both kinds take the composer and the changed int and return Unit; Content does the kind
     * split.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Builds the UI for this kind in the given composer; i carries the changed bits used by the
     * skip check.
     */
    public final void Content(Composer composer, int i) {
        MivaBexFragment mivaBexFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Skips only when the bits show no change and the composer reports skipping; the
                // whole group is then jumped over and no callbacks are created or read.
                if ((i & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A full-size Column (Compose's inline Column, spelled out): top bar, then the
                // section.
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                Composer composerImpl2 = composer;
                // Opens the outermost group of the column; it is closed by the last
                // endReplaceableGroup before the return, after the node and the inner groups have
                // ended.
                composerImpl2.startReplaceableGroup(-483455358);
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                composerImpl2.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl2, 0);
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
                // The fill-max-size modifier is resolved against this composer before it is
                // written to the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, fillMaxSize);
                if (!(composerImpl2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                // On the first composition a new layout node is made from the factory; on later
                // passes the existing node is reused and only the changed values below are
                // written.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(composeUiNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                setNodeValue(composerImpl2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                setNodeValue(composerImpl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is handled like the other node values: it is written only on insert
                // or when it differs from the remembered copy.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), compositeKeyHash)) {
                    composerImpl2.updateRememberedValue(compositeKeyHash);
                    composerImpl2.apply(compositeKeyHash, function2);
                }
                setNodeValue(composerImpl2, materialized, ComposeUiNode.Companion.getSetModifier());
                composerImpl2.startReplaceableGroup(2058660585);
                String stringResource = StringResources_androidKt.stringResource(R.string.pokedex_support_us, composerImpl2, 0);
                // Callback caching: a new callback is built only when g reports a changed fragment
                // or the slot still holds the empty marker. Otherwise the stored instance is
                // reused across passes. Every handler below follows the same pattern.
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue = composerImpl2.rememberedValue();
                Object obj = Composer.Companion.getEmpty();
                if (changed || rememberedValue == obj) {
                    rememberedValue = new MivaBexCallback(mivaBexFragment, 0);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                composerImpl2.endReplaceableGroup();
                // The top bar gets its title from resources and the cached kind 0 callback, so its
                // back action sends a back press through the activity's dispatcher.
                ViewFinder.TopBar(stringResource, (Function0) rememberedValue, composerImpl2, 0, 0);
                composerImpl2.startReplaceableGroup(-528062519);
                // A new list is built on every pass. Items are added in the order 0 to 3, and that
                // order is the kind each click handler gets, so a reorder must change both
                // together.
                ArrayList arrayList = new ArrayList();
                // All four items share the Basic type, no icon and the same fixed arguments; only
                // the third argument and the handler differ.
                SettingItemType settingItemType = SettingItemType.Basic;
                IconType iconType = IconType.None;
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed2 = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == obj) {
                    rememberedValue2 = new MivaBexItemClick(mivaBexFragment, 0);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                composerImpl2.endReplaceableGroup();
                // Each item's handler comes from the remembered-slot group just above it, so that
                // group must stay directly before its add call to keep the slot order stable.
                arrayList.add(new SettingItem("", settingItemType, "Google Play", "", iconType, false, null, (Function1) rememberedValue2));
                String stringResource2 = StringResources_androidKt.stringResource(R.string.pokedex_alipay, composerImpl2, 0);
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed3 = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue3 == obj) {
                    rememberedValue3 = new MivaBexItemClick(mivaBexFragment, 1);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                composerImpl2.endReplaceableGroup();
                // Items 1 and 2 take their text from string resources, which are looked up again
                // on each pass.
                arrayList.add(new SettingItem("", settingItemType, stringResource2, "", iconType, false, null, (Function1) rememberedValue3));
                String stringResource3 = StringResources_androidKt.stringResource(R.string.pokedex_wechat, composerImpl2, 0);
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed4 = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue4 == obj) {
                    rememberedValue4 = new MivaBexItemClick(mivaBexFragment, 2);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                composerImpl2.endReplaceableGroup();
                arrayList.add(new SettingItem("", settingItemType, stringResource3, "", iconType, false, null, (Function1) rememberedValue4));
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed5 = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue5 = composerImpl2.rememberedValue();
                if (changed5 || rememberedValue5 == obj) {
                    rememberedValue5 = new MivaBexItemClick(mivaBexFragment, 3);
                    composerImpl2.updateRememberedValue(rememberedValue5);
                }
                composerImpl2.endReplaceableGroup();
                // The fourth item's handler, kind 3, opens a fixed web address through a view
                // intent.
                arrayList.add(new SettingItem("", settingItemType, "buymeacoffee.com", "", iconType, false, null, (Function1) rememberedValue5));
                // Closes the -528062519 group that was opened before the list.
                composerImpl2.endReplaceableGroup();
                // purchasedState is passed in together with the kind 1 callback. That callback's
                // billing result, handled by MivaBexItemClick kind 4, writes back into this same
                // state.
                MutableState mutableState = mivaBexFragment.purchasedState;
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed6 = composerImpl2.changed(mivaBexFragment);
                Object rememberedValue6 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue6 == obj) {
                    // The kind 1 callback queries purchases; it is kept in its own slot, separate
                    // from the kind 0 top-bar callback.
                    rememberedValue6 = new MivaBexCallback(mivaBexFragment, 1);
                    composerImpl2.updateRememberedValue(rememberedValue6);
                }
                composerImpl2.endReplaceableGroup();
                // The section receives the list, the shared state and the query callback; the list
                // is rebuilt on each pass, while the handlers inside it are the cached ones.
                UiHelper.SettingsSection(arrayList, mutableState, (Function0) rememberedValue6, composerImpl2, 8);
                // These close in reverse order of opening: the 2058660585 group, then the node,
                // then -1323940314 and -483455358. Swapping any of them unbalances the composer's
                // groups.
                composerImpl2.endReplaceableGroup();
                composerImpl2.endNode();
                composerImpl2.endReplaceableGroup();
                composerImpl2.endReplaceableGroup();
                return;
            }
            default:
                // The same skip check as in kind 0.
                if ((i & 11) == 2) {
                    Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The wrapped content is a kind 0 MivaBexScreen for the same fragment.
                ThemeWrapper.wrap(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1785320202, true, new MivaBexScreen(mivaBexFragment, 0)), composer, 3072, 7);
                return;
        }
    }

    /** Compose's Updater.set for the node being built: writes the value when inserting or changed. */
    private static void setNodeValue(Composer composer, Object value, Function2 block) {
        // Comparing with the remembered value keeps block from running again when recomposition
        // passes an equal value; on insert it always runs, so a new node gets every value once.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
