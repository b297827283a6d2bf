package app.ui.battleinfo;

import androidx.compose.foundation.layout.LayoutModifiers;

import com.bumptech.glide.StringResources;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.battleinfo.BattleInfoFragment;

import app.composer.ComposerConstants;
import app.composer.UiComposer;
import app.composer.UiComposerImpl;
import app.core.UnitValue;
import app.core.callbacks.Callback1;
import app.core.callbacks.Callback2;
import app.core.lambda.AppTheme;
import app.core.lambda.LambdaBase;
import app.ui.composition.Composables;
import app.ui.modifier.UiModifier;
import app.ui.screens.ViewFinder;
import app.util.PokeTypeUtils;

/**
 * Composable body for the battle-info screen. Index 0 draws the settings list, and any other index
 * wraps a new index-0 instance in the app theme.
 */
public final class BattleInfoScreenContent extends LambdaBase implements Callback2 {
    public final BattleInfoFragment fragment;

    public final int index;

    public BattleInfoScreenContent(BattleInfoFragment fragment, int index) {
        super(2);
        this.index = index;
        this.fragment = fragment;
    }

    // Reuses the remembered click handler unless the host changed.
    private static Callback1 rememberItemClick(UiComposer composer, BattleInfoFragment host, int index) {
        // Remembered slots are positional, so the seven calls must keep their order: only the
        // host, not the index, is compared before a handler is reused.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(1157296644);
        boolean changed = composerImpl.changed(host);
        Object remembered = composerImpl.rememberedValue();
        // A new handler is built on first composition (EMPTY) or when the host differs. Otherwise
        // the earlier instance is returned, so SettingItem gets an unchanged callback.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new BattleInfoItemClick(host, index);
            composerImpl.updateRememberedValue(remembered);
        }
        // Must pair with startGroup on every path; there is no early exit between them.
        composerImpl.endGroup(false);
        return (Callback1) remembered;
    }

    /**
     * i carries the change flags from the caller and decides whether this group may be skipped.
     */
    public final void composeContent(UiComposer composer, int i) {
        int index = this.index;

        BattleInfoFragment host = fragment;

        switch (index) {
            case 0:
                // Nothing to recompose: skip the group when allowed
                if ((i & 11) == 2) {
                    UiComposerImpl composer2 = (UiComposerImpl) composer;
                    // Skipping also needs the composer's consent; if it refuses, the content is
                    // rebuilt even when the flags read 2.
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        break;
                    }
                }

                String title = StringResources.getString(R.string.pokedex_battle_info, composer);
                UiModifier modifier = LayoutModifiers.fullSize();

                // Array order fixes each row's click index 0..6 and BattleInfoItemClick's switch
                // depends on it, so reordering rows means updating that switch too. Each row's
                // first string puts it under a section header.
                SettingItem[] items = new SettingItem[] {
                        // --- Section 1: Battle ---
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_battle, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_type_effectiveness, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_01),
                                rememberItemClick(composer, host, 0),
                                40,
                                null
                        ),
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_battle, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_type_damage, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_02),
                                rememberItemClick(composer, host, 1),
                                40,
                                null
                        ),
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_battle, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_attack_blind_spot, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_03),
                                rememberItemClick(composer, host, 2),
                                40,
                                null
                        ),
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_battle, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_defense_blind_spot, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_04),
                                rememberItemClick(composer, host, 3),
                                40,
                                null
                        ),
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_battle, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_damage_calc, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_05),
                                rememberItemClick(composer, host, 4),
                                40,
                                null
                        ),

                        // --- Section 2: Breeding ---
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_breeding, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_stat_calc, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_06),
                                rememberItemClick(composer, host, 5),
                                40,
                                null
                        ),
                        new SettingItem(
                                StringResources.getString(R.string.pokedex_breeding, composer),
                                SettingItemType.Basic,
                                StringResources.getString(R.string.pokedex_iv_calc, composer),
                                null,
                                IconType.CustomDrawable,
                                false,
                                Integer.valueOf(R.drawable.pokedex_ic_mega_07),
                                rememberItemClick(composer, host, 6),
                                40,
                                null
                        )
                };

                // The list is rebuilt on every composition; only the click handlers are
                // remembered.
                ViewFinder.settingsScreen(title, modifier, PokeTypeUtils.listOf(items), composer, 512);
                break;
            default:
                if ((i & 11) == 2) {
                    UiComposerImpl composer3 = (UiComposerImpl) composer;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        break;
                    }
                }

                // Always wraps a fresh index-0 instance, so the list renders inside the app theme.
                // The key argument must stay constant so the lambda keeps its slot across
                // compositions.
                AppTheme.wrap(null, null, null, Composables.composableLambda(composer, 696123751, new BattleInfoScreenContent(host, 0)), composer, 3072, 7);
                break;
        }
    }

    /**
     * p2 must be a Number; it is narrowed to int for the flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (index) {
            case 0:
                composeContent((UiComposer) p1, ((Number) p2).intValue());
                return unit;
            default:
                composeContent((UiComposer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
