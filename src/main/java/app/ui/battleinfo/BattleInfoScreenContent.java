/*
 * Compose content for the battle-info screen, written as a two-argument function that takes a
 * Composer and change flags. An instance with index 0 draws a full-size setting list titled from
 * resources, with five rows under the battle heading and two under breeding. Each row gets a
 * remembered click callback whose index equals the row's position. Any other index draws a theme
 * wrapper whose body is a new index-0 instance, so the outer instance supplies theming and the
 * inner one the list. invoke unboxes the flags and forwards them to composeContent.
 */
package app.ui.battleinfo;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.res.StringResources_androidKt;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.battleinfo.BattleInfoFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import shared.ThemeWrapper;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import util.ViewFinder;
import kotlin.collections.CollectionsKt;

public final class BattleInfoScreenContent extends Lambda implements Function2 {
    public final BattleInfoFragment fragment;

    public final int index;

    public BattleInfoScreenContent(BattleInfoFragment fragment, int index) {
        super(2);
        this.index = index;
        this.fragment = fragment;
    }

    // Reuses the remembered click handler unless the host changed.
    private static Function1 rememberItemClick(Composer composer, BattleInfoFragment host, int index) {
        // Every row calls this from its own place in the composition. Each of the seven calls
        // therefore keeps its own remembered slot, even though all of them share this group key.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1157296644);
        boolean changed = composerImpl.changed(host);
        Object remembered = composerImpl.rememberedValue();
        // A new callback is built on the first composition, when the slot still holds the empty
        // marker, or when the host differs from the one recorded last time. The index is not
        // compared, since each call site always passes the same constant.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new BattleInfoItemClick(host, index);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endReplaceableGroup();
        return (Function1) remembered;
    }

    public final void composeContent(Composer composer, int i) {
        int index = this.index;

        BattleInfoFragment host = fragment;

        switch (index) {
            case 0:
                // Nothing to recompose: skip the group when allowed
                if ((i & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    // The group is skipped only if the composer allows it. Otherwise the list is
                    // rebuilt even though the inputs are unchanged.
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        break;
                    }
                }

                // String lookups and SettingItem construction run again on every composition that
                // is not skipped. Only the click callbacks are cached.
                String title = StringResources_androidKt.stringResource(R.string.pokedex_battle_info, composer, 0);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);

                // Array order fixes the click index. Rows 0 to 3 navigate to the type screens and
                // row 4, the damage calculation row, opens a web page. Rows 5 and 6 reach
                // navigation indices 4 and 5, which matches the shift in BattleInfoItemClick. Each
                // row has its own drawable, numbered 01 to 07.
                SettingItem[] items = new SettingItem[] {
                        // --- Section 1: Battle ---
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_battle, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_type_effectiveness, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_01),
                                rememberItemClick(composer, host, 0)
                        ),
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_battle, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_type_damage, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_02),
                                rememberItemClick(composer, host, 1)
                        ),
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_battle, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_attack_blind_spot, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_03),
                                rememberItemClick(composer, host, 2)
                        ),
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_battle, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_defense_blind_spot, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_04),
                                rememberItemClick(composer, host, 3)
                        ),
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_battle, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_damage_calc, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_05),
                                rememberItemClick(composer, host, 4)
                        ),

                        // --- Section 2: Breeding ---
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_breeding, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_stat_calc, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_06),
                                rememberItemClick(composer, host, 5)
                        ),
                        new SettingItem(
                                StringResources_androidKt.stringResource(R.string.pokedex_breeding, composer, 0),
                                SettingItemType.Basic,
                                StringResources_androidKt.stringResource(R.string.pokedex_iv_calc, composer, 0),
                                "",
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_07),
                                rememberItemClick(composer, host, 6)
                        )
                };

                // listOf keeps the array order, so the setting list shows the rows in the order
                // they were built.
                ViewFinder.showSettingList(title, modifier, CollectionsKt.listOf(items), composer, 512);
                break;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composer3 = (ComposerImpl) composer;
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        break;
                    }
                }

                // Wraps a fresh index-0 instance in a composable lambda. The fixed key lets
                // Compose match the lambda across recompositions, and the true flag makes it a
                // tracked lambda.
                ThemeWrapper.wrap(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 696123751, true, new BattleInfoScreenContent(host, 0)), composer, 3072, 7);
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
                // The second argument arrives boxed as a Number and is unboxed into the int flags
                // that composeContent masks with 11.
                composeContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                composeContent((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
