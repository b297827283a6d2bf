/*
 * Builds the Compose screen for the common-info list, with two roles picked by the index field. An
 * instance with index 0 emits a full-size settings list of 18 rows; an instance with any other
 * index wraps a fresh index-0 instance in ThemeWrapper, so the list is always drawn inside that
 * wrapper. Both instances share one CommonInfoFragment, which every row's click handler receives
 * and which decides when those handlers are rebuilt. Each handler lives in a positional remember
 * slot, so the rows must be built in the same order and number on every composition.
 */
package app.pokedex.commoninfo;

import kotlin.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.commoninfo.CommonInfoFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.StringResources_androidKt;

import util.ViewFinder;

import kotlin.jvm.internal.Lambda;

import shared.ThemeWrapper;

import app.download.state.PokemonTranslations;

import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Two-argument composable lambda taking a composer and change flags; the index field chooses
 * between the list body and the themed wrapper around it.
 */
public final class SettingsListContent extends Lambda implements Function2 {
    /**
     * 0 selects the list body; every other value selects the wrapper branch in renderSettingsList.
     */
    public final int index;
    /**
     * Passed to each CommonInfoItemClick and compared through composer.changed, so a different
     * fragment instance causes all 18 handlers to be rebuilt.
     */
    public final CommonInfoFragment fragment;

    /**
     * Arity 2 goes to Lambda to match Function2; i is not checked, so any int is accepted and all
     * non-zero values behave alike.
     */
    public SettingsListContent(CommonInfoFragment commonInfoFragment, int i) {
        super(2);
        this.index = i;
        this.fragment = commonInfoFragment;
    }

    /**
     * Both switch arms make the same call, so index only matters inside renderSettingsList; obj
     * must be a Composer and obj2 a Number holding the flags, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                renderSettingsList((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderSettingsList((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * i carries the change flags for this call and is read only through the mask 11. Example: i =
     * 2 gives 2 & 11 = 2 and may skip, while i = 3 or i = 0 never equals 2 and forces the body to
     * run.
     */
    public final void renderSettingsList(Composer composer, int i) {
        // Read once so the list branch and the wrapper branch hand the same fragment to the
        // handlers and to the nested instance.
        CommonInfoFragment commonInfoFragment = this.fragment;
        // Case 0 emits the rows; default only wraps them, reaching case 0 again through a new
        // instance created below.
        switch (this.index) {
            case 0: {
                // Skips recomposition when nothing has changed
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Matching flags alone are not enough: the composer must also report that it
                    // is skipping, otherwise the whole list is rebuilt.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Title for the whole list; like every label here it is resolved through the
                // composer each time this branch runs rather than stored.
                String title = StringResources_androidKt.stringResource(R.string.pokedex_common_info, composer, 0);
                // The list is asked to fill all available space, 1f being the full fraction.
                Modifier buildSettingList = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                // Fixed size 18: slots 0 to 7 hold the general information rows and 8 to 17 the
                // regional dex rows, and every slot is filled before the array is passed on.
                SettingItem[] items = new SettingItem[18];

                // Category label shared by the first eight rows; it is looked up again for each
                // row instead of being reused, yielding the same string each time.
                String movesCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                // Shared by all 18 rows, as is iconType below; only the labels, icon and handler
                // vary from row to row.
                SettingItemType type = SettingItemType.Basic;
                String movesTitle = StringResources_androidKt.stringResource(R.string.pokedex_moves, composer, 0);
                IconType iconType = IconType.CustomDrawable;
                Integer movesIcon = R.drawable.pokedex_ic_pokeball_pokeball;
                // The cast assumes the runtime's ComposerImpl, whose group and remember methods
                // are called below; any other Composer implementation would throw
                // ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each click handler is remembered and recreated only when the fragment changes
                composerImpl.startReplaceableGroup(1157296644);
                // changed records the fragment in the current slot and reports whether it differs
                // from the value seen there in the previous composition.
                boolean movesChanged = composerImpl.changed(commonInfoFragment);
                Object movesClick = composerImpl.rememberedValue();
                // The sentinel rememberedValue returns when nothing has been stored yet, so the
                // first composition always creates every handler; it is read once and reused by
                // all 18 checks.
                Object empty = Composer.Companion.getEmpty();
                if (movesChanged || movesClick == empty) {
                    // The second argument differs for every row, each value 0 to 17 being used
                    // exactly once, so no two rows share a handler.
                    movesClick = new CommonInfoItemClick(commonInfoFragment, 0);
                    composerImpl.updateRememberedValue(movesClick);
                }
                // Each startReplaceableGroup must be closed by this call before the next group
                // opens, or the composer's groups are left unbalanced.
                composerImpl.endReplaceableGroup();
                // The empty string and false are passed identically for every row; the remembered
                // handler is cast to Function1 because rememberedValue returns Object.
                items[0] = new SettingItem(movesCategory, type, movesTitle, "", iconType, false, movesIcon, (Function1) movesClick);

                // Each following row repeats the moves pattern, changing only its labels, its icon
                // and its handler key.
                String abilitiesCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String abilitiesTitle = StringResources_androidKt.stringResource(R.string.pokedex_abilities, composer, 0);
                Integer abilitiesIcon = R.drawable.pokedex_ic_pokeball_greatball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean abilitiesChanged = composerImpl.changed(commonInfoFragment);
                Object abilitiesClick = composerImpl.rememberedValue();
                if (abilitiesChanged || abilitiesClick == empty) {
                    // Key 10 rather than 1: handler keys do not follow the row index, the general
                    // rows using 0 and then 10 to 16.
                    abilitiesClick = new CommonInfoItemClick(commonInfoFragment, 10);
                    composerImpl.updateRememberedValue(abilitiesClick);
                }
                composerImpl.endReplaceableGroup();
                items[1] = new SettingItem(abilitiesCategory, type, abilitiesTitle, "", iconType, false, abilitiesIcon, (Function1) abilitiesClick);

                String eggGroupsCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String eggGroupsTitle = StringResources_androidKt.stringResource(R.string.pokedex_egg_groups, composer, 0);
                Integer eggGroupsIcon = R.drawable.pokedex_ic_pokeball_ultraball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean eggGroupsChanged = composerImpl.changed(commonInfoFragment);
                Object eggGroupsClick = composerImpl.rememberedValue();
                if (eggGroupsChanged || eggGroupsClick == empty) {
                    eggGroupsClick = new CommonInfoItemClick(commonInfoFragment, 11);
                    composerImpl.updateRememberedValue(eggGroupsClick);
                }
                composerImpl.endReplaceableGroup();
                items[2] = new SettingItem(eggGroupsCategory, type, eggGroupsTitle, "", iconType, false, eggGroupsIcon, (Function1) eggGroupsClick);

                String naturesCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String naturesTitle = StringResources_androidKt.stringResource(R.string.pokedex_natures, composer, 0);
                Integer naturesIcon = R.drawable.pokedex_ic_pokeball_masterball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean naturesChanged = composerImpl.changed(commonInfoFragment);
                Object naturesClick = composerImpl.rememberedValue();
                if (naturesChanged || naturesClick == empty) {
                    naturesClick = new CommonInfoItemClick(commonInfoFragment, 12);
                    composerImpl.updateRememberedValue(naturesClick);
                }
                composerImpl.endReplaceableGroup();
                items[3] = new SettingItem(naturesCategory, type, naturesTitle, "", iconType, false, naturesIcon, (Function1) naturesClick);

                String heldItemsCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String heldItemsTitle = StringResources_androidKt.stringResource(R.string.pokedex_items, composer, 0);
                Integer heldItemsIcon = R.drawable.pokedex_ic_pokeball_moonball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean heldItemsChanged = composerImpl.changed(commonInfoFragment);
                Object heldItemsClick = composerImpl.rememberedValue();
                if (heldItemsChanged || heldItemsClick == empty) {
                    heldItemsClick = new CommonInfoItemClick(commonInfoFragment, 13);
                    composerImpl.updateRememberedValue(heldItemsClick);
                }
                composerImpl.endReplaceableGroup();
                items[4] = new SettingItem(heldItemsCategory, type, heldItemsTitle, "", iconType, false, heldItemsIcon, (Function1) heldItemsClick);

                String weatherCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String weatherTitle = StringResources_androidKt.stringResource(R.string.pokedex_weather, composer, 0);
                Integer weatherIcon = R.drawable.pokedex_ic_pokeball_lureball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean weatherChanged = composerImpl.changed(commonInfoFragment);
                Object weatherClick = composerImpl.rememberedValue();
                if (weatherChanged || weatherClick == empty) {
                    weatherClick = new CommonInfoItemClick(commonInfoFragment, 14);
                    composerImpl.updateRememberedValue(weatherClick);
                }
                composerImpl.endReplaceableGroup();
                items[5] = new SettingItem(weatherCategory, type, weatherTitle, "", iconType, false, weatherIcon, (Function1) weatherClick);

                String terrainCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String terrainTitle = StringResources_androidKt.stringResource(R.string.pokedex_terrain, composer, 0);
                Integer terrainIcon = R.drawable.pokedex_ic_pokeball_friendball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean terrainChanged = composerImpl.changed(commonInfoFragment);
                Object terrainClick = composerImpl.rememberedValue();
                if (terrainChanged || terrainClick == empty) {
                    terrainClick = new CommonInfoItemClick(commonInfoFragment, 15);
                    composerImpl.updateRememberedValue(terrainClick);
                }
                composerImpl.endReplaceableGroup();
                items[6] = new SettingItem(terrainCategory, type, terrainTitle, "", iconType, false, terrainIcon, (Function1) terrainClick);

                String statusCategory = StringResources_androidKt.stringResource(R.string.pokedex_infomation_list, composer, 0);
                String statusTitle = StringResources_androidKt.stringResource(R.string.pokedex_status_condition, composer, 0);
                Integer statusIcon = R.drawable.pokedex_ic_pokeball_levelball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean statusChanged = composerImpl.changed(commonInfoFragment);
                Object statusClick = composerImpl.rememberedValue();
                if (statusChanged || statusClick == empty) {
                    // Last general row; key 16 ends the run 10 to 16 that began with abilities.
                    statusClick = new CommonInfoItemClick(commonInfoFragment, 16);
                    composerImpl.updateRememberedValue(statusClick);
                }
                composerImpl.endReplaceableGroup();
                items[7] = new SettingItem(statusCategory, type, statusTitle, "", iconType, false, statusIcon, (Function1) statusClick);

                // The regional rows switch to the regional category label, and their titles come
                // from translation data instead of string resources.
                String kantoCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                // Looked up once and reused for all ten regional titles.
                PokemonTranslations translations = PokemonTranslations.INSTANCE;
                // FilterType supplies the region id that the translation lookup is keyed by.
                String kantoRegionName = translations.getRegionName(FilterType.KANTO.getRegionId());
                // getRegionName can return null; it is replaced with "" so the row always receives
                // a non-null title.
                String kantoTitle = kantoRegionName == null ? "" : kantoRegionName;
                Integer kantoIcon = R.drawable.pokedex_ic_regional_dex_kanto;
                composerImpl.startReplaceableGroup(1157296644);
                boolean kantoChanged = composerImpl.changed(commonInfoFragment);
                Object kantoClick = composerImpl.rememberedValue();
                if (kantoChanged || kantoClick == empty) {
                    // Kanto takes key 17, the highest of all; the remaining regions take 1 to 9 in
                    // list order.
                    kantoClick = new CommonInfoItemClick(commonInfoFragment, 17);
                    composerImpl.updateRememberedValue(kantoClick);
                }
                composerImpl.endReplaceableGroup();
                items[8] = new SettingItem(kantoCategory, type, kantoTitle, "", iconType, false, kantoIcon, (Function1) kantoClick);

                String johtoCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String johtoRegionName = translations.getRegionName(FilterType.JOHTO.getRegionId());
                String johtoTitle = johtoRegionName == null ? "" : johtoRegionName;
                Integer johtoIcon = R.drawable.pokedex_ic_regional_dex_johto;
                composerImpl.startReplaceableGroup(1157296644);
                boolean johtoChanged = composerImpl.changed(commonInfoFragment);
                Object johtoClick = composerImpl.rememberedValue();
                if (johtoChanged || johtoClick == empty) {
                    // From here each regional key equals the row index minus 8: Johto is row 9
                    // with key 1.
                    johtoClick = new CommonInfoItemClick(commonInfoFragment, 1);
                    composerImpl.updateRememberedValue(johtoClick);
                }
                composerImpl.endReplaceableGroup();
                items[9] = new SettingItem(johtoCategory, type, johtoTitle, "", iconType, false, johtoIcon, (Function1) johtoClick);

                String hoennCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String hoennRegionName = translations.getRegionName(FilterType.HOENN.getRegionId());
                String hoennTitle = hoennRegionName == null ? "" : hoennRegionName;
                Integer hoennIcon = R.drawable.pokedex_ic_regional_dex_hoenn;
                composerImpl.startReplaceableGroup(1157296644);
                boolean hoennChanged = composerImpl.changed(commonInfoFragment);
                Object hoennClick = composerImpl.rememberedValue();
                if (hoennChanged || hoennClick == empty) {
                    hoennClick = new CommonInfoItemClick(commonInfoFragment, 2);
                    composerImpl.updateRememberedValue(hoennClick);
                }
                composerImpl.endReplaceableGroup();
                items[10] = new SettingItem(hoennCategory, type, hoennTitle, "", iconType, false, hoennIcon, (Function1) hoennClick);

                String sinnohCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String sinnohRegionName = translations.getRegionName(FilterType.SINNOH.getRegionId());
                String sinnohTitle = sinnohRegionName == null ? "" : sinnohRegionName;
                Integer sinnohIcon = R.drawable.pokedex_ic_regional_dex_sinnoh;
                composerImpl.startReplaceableGroup(1157296644);
                boolean sinnohChanged = composerImpl.changed(commonInfoFragment);
                Object sinnohClick = composerImpl.rememberedValue();
                if (sinnohChanged || sinnohClick == empty) {
                    sinnohClick = new CommonInfoItemClick(commonInfoFragment, 3);
                    composerImpl.updateRememberedValue(sinnohClick);
                }
                composerImpl.endReplaceableGroup();
                items[11] = new SettingItem(sinnohCategory, type, sinnohTitle, "", iconType, false, sinnohIcon, (Function1) sinnohClick);

                String unovaCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String unovaRegionName = translations.getRegionName(FilterType.UNOVA.getRegionId());
                String unovaTitle = unovaRegionName == null ? "" : unovaRegionName;
                Integer unovaIcon = R.drawable.pokedex_ic_regional_dex_unova;
                composerImpl.startReplaceableGroup(1157296644);
                boolean unovaChanged = composerImpl.changed(commonInfoFragment);
                Object unovaClick = composerImpl.rememberedValue();
                if (unovaChanged || unovaClick == empty) {
                    unovaClick = new CommonInfoItemClick(commonInfoFragment, 4);
                    composerImpl.updateRememberedValue(unovaClick);
                }
                composerImpl.endReplaceableGroup();
                items[12] = new SettingItem(unovaCategory, type, unovaTitle, "", iconType, false, unovaIcon, (Function1) unovaClick);

                String kalosCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String kalosRegionName = translations.getRegionName(FilterType.KALOS.getRegionId());
                String kalosTitle = kalosRegionName == null ? "" : kalosRegionName;
                Integer kalosIcon = R.drawable.pokedex_ic_regional_dex_kalos;
                composerImpl.startReplaceableGroup(1157296644);
                boolean kalosChanged = composerImpl.changed(commonInfoFragment);
                Object kalosClick = composerImpl.rememberedValue();
                if (kalosChanged || kalosClick == empty) {
                    kalosClick = new CommonInfoItemClick(commonInfoFragment, 5);
                    composerImpl.updateRememberedValue(kalosClick);
                }
                composerImpl.endReplaceableGroup();
                items[13] = new SettingItem(kalosCategory, type, kalosTitle, "", iconType, false, kalosIcon, (Function1) kalosClick);

                String alolaCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String alolaRegionName = translations.getRegionName(FilterType.ALOLA.getRegionId());
                String alolaTitle = alolaRegionName == null ? "" : alolaRegionName;
                Integer alolaIcon = R.drawable.pokedex_ic_regional_dex_alola;
                composerImpl.startReplaceableGroup(1157296644);
                boolean alolaChanged = composerImpl.changed(commonInfoFragment);
                Object alolaClick = composerImpl.rememberedValue();
                if (alolaChanged || alolaClick == empty) {
                    alolaClick = new CommonInfoItemClick(commonInfoFragment, 6);
                    composerImpl.updateRememberedValue(alolaClick);
                }
                composerImpl.endReplaceableGroup();
                items[14] = new SettingItem(alolaCategory, type, alolaTitle, "", iconType, false, alolaIcon, (Function1) alolaClick);

                String galarCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String galarRegionName = translations.getRegionName(FilterType.GALAR.getRegionId());
                String galarTitle = galarRegionName == null ? "" : galarRegionName;
                Integer galarIcon = R.drawable.pokedex_ic_regional_dex_galar;
                composerImpl.startReplaceableGroup(1157296644);
                boolean galarChanged = composerImpl.changed(commonInfoFragment);
                Object galarClick = composerImpl.rememberedValue();
                if (galarChanged || galarClick == empty) {
                    galarClick = new CommonInfoItemClick(commonInfoFragment, 7);
                    composerImpl.updateRememberedValue(galarClick);
                }
                composerImpl.endReplaceableGroup();
                items[15] = new SettingItem(galarCategory, type, galarTitle, "", iconType, false, galarIcon, (Function1) galarClick);

                String hisuiCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String hisuiRegionName = translations.getRegionName(FilterType.HISUI.getRegionId());
                String hisuiTitle = hisuiRegionName == null ? "" : hisuiRegionName;
                Integer hisuiIcon = R.drawable.pokedex_ic_regional_dex_hisui;
                composerImpl.startReplaceableGroup(1157296644);
                boolean hisuiChanged = composerImpl.changed(commonInfoFragment);
                Object hisuiClick = composerImpl.rememberedValue();
                if (hisuiChanged || hisuiClick == empty) {
                    hisuiClick = new CommonInfoItemClick(commonInfoFragment, 8);
                    composerImpl.updateRememberedValue(hisuiClick);
                }
                composerImpl.endReplaceableGroup();
                items[16] = new SettingItem(hisuiCategory, type, hisuiTitle, "", iconType, false, hisuiIcon, (Function1) hisuiClick);

                String paldeaCategory = StringResources_androidKt.stringResource(R.string.pokedex_regional_pokedex, composer, 0);
                String paldeaRegionName = translations.getRegionName(FilterType.PALDEA.getRegionId());
                String paldeaTitle = paldeaRegionName == null ? "" : paldeaRegionName;
                Integer paldeaIcon = R.drawable.pokedex_ic_regional_dex_galar;
                composerImpl.startReplaceableGroup(1157296644);
                boolean paldeaChanged = composerImpl.changed(commonInfoFragment);
                Object paldeaClick = composerImpl.rememberedValue();
                if (paldeaChanged || paldeaClick == empty) {
                    // Key 9 closes the regional run: Paldea is row 17, and 17 - 8 = 9.
                    paldeaClick = new CommonInfoItemClick(commonInfoFragment, 9);
                    composerImpl.updateRememberedValue(paldeaClick);
                }
                composerImpl.endReplaceableGroup();
                // The array is now full; adding a row means enlarging the array and adding one
                // more replaceable group in a fixed position, so every composition visits the same
                // slots in the same order.
                items[17] = new SettingItem(paldeaCategory, type, paldeaTitle, "", iconType, false, paldeaIcon, (Function1) paldeaClick);

                // asList keeps array order, so the rows reach showSettingList in the order built
                // above, together with the title, the full-size modifier, the composer and the
                // flags 512.
                ViewFinder.showSettingList(title, buildSettingList, ArraysKt.asList(items), composer, 512);
                return;
            }
            default:
                // Same skip test as the list branch: flags equal to 2 after masking with 11, plus
                // a skipping composer, leave the wrapper untouched.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // composableLambda keeps one lambda object for this key across recompositions and
                // updates it with the new index-0 instance; that lambda becomes ThemeWrapper's
                // content, the first three arguments are null, and 3072 and 7 are passed as flags.
                ThemeWrapper.wrap(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 841676468, true, new SettingsListContent(commonInfoFragment, 0)), composer, 3072, 7);
                return;
        }
    }
}
