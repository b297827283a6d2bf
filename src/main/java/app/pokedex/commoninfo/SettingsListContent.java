package app.pokedex.commoninfo;

import base.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.commoninfo.CommonInfoFragment;

import composition.Composables;

import functions.Function1;

import functions.Function2;

import modifiers.Modifier;

import runtime.Composer;

import runtime.ComposerImpl;

import runtime.Markers;

import screens.ViewFinder;

import shared.LambdaBase;

import shared.ThemeWrapper;

import app.download.state.PokemonTranslations;

import utils.PokeTypeUtils;

/**
 * Compose content lambda taking (Composer, changed flags). The index picks the body: 0 builds the
 * settings list itself, and any other value wraps an index-0 instance in ThemeWrapper. So one
 * class serves as both the outer and the inner content.
 */
public final class SettingsListContent extends LambdaBase implements Function2 {
    public final int index;
    public final CommonInfoFragment fragment;

    public SettingsListContent(CommonInfoFragment commonInfoFragment, int i) {
        super(2);
        this.index = i;
        this.fragment = commonInfoFragment;
    }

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
     * Index 0 emits a titled list of 18 fixed rows. Every other index emits the themed wrapper
     * around that list.
     */
    public final void renderSettingsList(Composer composer, int i) {
        CommonInfoFragment commonInfoFragment = this.fragment;
        switch (this.index) {
            case 0: {
                // Skips recomposition when nothing has changed
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = com.bumptech.glide.c_2.N(R.string.pokedex_common_info, composer);
                Modifier buildSettingList = androidx.compose.foundation.layout.b_2.g();
                // The size must match the assignments below. Entries 0-7 use the information-list
                // category and entries 8-17 use the regional-pokedex category. The array order is
                // the order handed to ViewFinder.show.
                SettingItem[] items = new SettingItem[18];

                String movesCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                SettingItemType type = SettingItemType.Basic;
                String movesTitle = com.bumptech.glide.c_2.N(R.string.pokedex_moves, composer);
                IconType iconType = IconType.CustomDrawable;
                Integer movesIcon = R.drawable.pokedex_ic_pokeball_pokeball;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each click handler is remembered and recreated only when the fragment changes
                composerImpl.startReplaceableGroup(1157296644);
                boolean movesChanged = composerImpl.changed(commonInfoFragment);
                Object movesClick = composerImpl.rememberedValue();
                // rememberedValue returns this marker when the slot holds nothing yet, as on the
                // first composition. The handler is then built and stored.
                Object empty = Markers.EMPTY;
                if (movesChanged || movesClick == empty) {
                    // The second argument does not follow the array position. Moves uses 0,
                    // abilities through status use 10-16, Kanto uses 17, and Johto through Paldea
                    // use 1-9. Keep each code with its own row when moving rows.
                    movesClick = new CommonInfoNavigation(commonInfoFragment, 0);
                    composerImpl.updateRememberedValue(movesClick);
                }
                composerImpl.end(false);
                // Only the category, title, icon and click handler differ between rows. The type,
                // icon type, false, null, 40 and trailing null are the same for all 18.
                items[0] = new SettingItem(movesCategory, type, movesTitle, null, iconType, false, movesIcon, (Function1) movesClick, 40, null);

                String abilitiesCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String abilitiesTitle = com.bumptech.glide.c_2.N(R.string.pokedex_abilities, composer);
                Integer abilitiesIcon = R.drawable.pokedex_ic_pokeball_greatball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean abilitiesChanged = composerImpl.changed(commonInfoFragment);
                Object abilitiesClick = composerImpl.rememberedValue();
                if (abilitiesChanged || abilitiesClick == empty) {
                    abilitiesClick = new CommonInfoNavigation(commonInfoFragment, 10);
                    composerImpl.updateRememberedValue(abilitiesClick);
                }
                composerImpl.end(false);
                items[1] = new SettingItem(abilitiesCategory, type, abilitiesTitle, null, iconType, false, abilitiesIcon, (Function1) abilitiesClick, 40, null);

                String eggGroupsCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String eggGroupsTitle = com.bumptech.glide.c_2.N(R.string.pokedex_egg_groups, composer);
                Integer eggGroupsIcon = R.drawable.pokedex_ic_pokeball_ultraball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean eggGroupsChanged = composerImpl.changed(commonInfoFragment);
                Object eggGroupsClick = composerImpl.rememberedValue();
                if (eggGroupsChanged || eggGroupsClick == empty) {
                    eggGroupsClick = new CommonInfoNavigation(commonInfoFragment, 11);
                    composerImpl.updateRememberedValue(eggGroupsClick);
                }
                composerImpl.end(false);
                items[2] = new SettingItem(eggGroupsCategory, type, eggGroupsTitle, null, iconType, false, eggGroupsIcon, (Function1) eggGroupsClick, 40, null);

                String naturesCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String naturesTitle = com.bumptech.glide.c_2.N(R.string.pokedex_natures, composer);
                Integer naturesIcon = R.drawable.pokedex_ic_pokeball_masterball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean naturesChanged = composerImpl.changed(commonInfoFragment);
                Object naturesClick = composerImpl.rememberedValue();
                if (naturesChanged || naturesClick == empty) {
                    naturesClick = new CommonInfoNavigation(commonInfoFragment, 12);
                    composerImpl.updateRememberedValue(naturesClick);
                }
                composerImpl.end(false);
                items[3] = new SettingItem(naturesCategory, type, naturesTitle, null, iconType, false, naturesIcon, (Function1) naturesClick, 40, null);

                String heldItemsCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String heldItemsTitle = com.bumptech.glide.c_2.N(R.string.pokedex_items, composer);
                Integer heldItemsIcon = R.drawable.pokedex_ic_pokeball_moonball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean heldItemsChanged = composerImpl.changed(commonInfoFragment);
                Object heldItemsClick = composerImpl.rememberedValue();
                if (heldItemsChanged || heldItemsClick == empty) {
                    heldItemsClick = new CommonInfoNavigation(commonInfoFragment, 13);
                    composerImpl.updateRememberedValue(heldItemsClick);
                }
                composerImpl.end(false);
                items[4] = new SettingItem(heldItemsCategory, type, heldItemsTitle, null, iconType, false, heldItemsIcon, (Function1) heldItemsClick, 40, null);

                String weatherCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String weatherTitle = com.bumptech.glide.c_2.N(R.string.pokedex_weather, composer);
                Integer weatherIcon = R.drawable.pokedex_ic_pokeball_lureball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean weatherChanged = composerImpl.changed(commonInfoFragment);
                Object weatherClick = composerImpl.rememberedValue();
                if (weatherChanged || weatherClick == empty) {
                    weatherClick = new CommonInfoNavigation(commonInfoFragment, 14);
                    composerImpl.updateRememberedValue(weatherClick);
                }
                composerImpl.end(false);
                items[5] = new SettingItem(weatherCategory, type, weatherTitle, null, iconType, false, weatherIcon, (Function1) weatherClick, 40, null);

                String terrainCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String terrainTitle = com.bumptech.glide.c_2.N(R.string.pokedex_terrain, composer);
                Integer terrainIcon = R.drawable.pokedex_ic_pokeball_friendball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean terrainChanged = composerImpl.changed(commonInfoFragment);
                Object terrainClick = composerImpl.rememberedValue();
                if (terrainChanged || terrainClick == empty) {
                    terrainClick = new CommonInfoNavigation(commonInfoFragment, 15);
                    composerImpl.updateRememberedValue(terrainClick);
                }
                composerImpl.end(false);
                items[6] = new SettingItem(terrainCategory, type, terrainTitle, null, iconType, false, terrainIcon, (Function1) terrainClick, 40, null);

                String statusCategory = com.bumptech.glide.c_2.N(R.string.pokedex_infomation_list, composer);
                String statusTitle = com.bumptech.glide.c_2.N(R.string.pokedex_status_condition, composer);
                Integer statusIcon = R.drawable.pokedex_ic_pokeball_levelball;
                composerImpl.startReplaceableGroup(1157296644);
                boolean statusChanged = composerImpl.changed(commonInfoFragment);
                Object statusClick = composerImpl.rememberedValue();
                if (statusChanged || statusClick == empty) {
                    statusClick = new CommonInfoNavigation(commonInfoFragment, 16);
                    composerImpl.updateRememberedValue(statusClick);
                }
                composerImpl.end(false);
                items[7] = new SettingItem(statusCategory, type, statusTitle, null, iconType, false, statusIcon, (Function1) statusClick, 40, null);

                String kantoCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                // The translations object is read once and reused for all ten region rows.
                PokemonTranslations translations = PokemonTranslations.INSTANCE;
                String kantoRegionName = translations.getRegionName(FilterType.KANTO.getRegionId());
                // A region with no translated name gets an empty title instead of null. The row is
                // still shown with its icon and handler.
                String kantoTitle = kantoRegionName == null ? "" : kantoRegionName;
                Integer kantoIcon = R.drawable.pokedex_ic_regional_dex_kanto;
                composerImpl.startReplaceableGroup(1157296644);
                boolean kantoChanged = composerImpl.changed(commonInfoFragment);
                Object kantoClick = composerImpl.rememberedValue();
                if (kantoChanged || kantoClick == empty) {
                    kantoClick = new CommonInfoNavigation(commonInfoFragment, 17);
                    composerImpl.updateRememberedValue(kantoClick);
                }
                composerImpl.end(false);
                items[8] = new SettingItem(kantoCategory, type, kantoTitle, null, iconType, false, kantoIcon, (Function1) kantoClick, 40, null);

                String johtoCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String johtoRegionName = translations.getRegionName(FilterType.JOHTO.getRegionId());
                String johtoTitle = johtoRegionName == null ? "" : johtoRegionName;
                Integer johtoIcon = R.drawable.pokedex_ic_regional_dex_johto;
                composerImpl.startReplaceableGroup(1157296644);
                boolean johtoChanged = composerImpl.changed(commonInfoFragment);
                Object johtoClick = composerImpl.rememberedValue();
                if (johtoChanged || johtoClick == empty) {
                    johtoClick = new CommonInfoNavigation(commonInfoFragment, 1);
                    composerImpl.updateRememberedValue(johtoClick);
                }
                composerImpl.end(false);
                items[9] = new SettingItem(johtoCategory, type, johtoTitle, null, iconType, false, johtoIcon, (Function1) johtoClick, 40, null);

                String hoennCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String hoennRegionName = translations.getRegionName(FilterType.HOENN.getRegionId());
                String hoennTitle = hoennRegionName == null ? "" : hoennRegionName;
                Integer hoennIcon = R.drawable.pokedex_ic_regional_dex_hoenn;
                composerImpl.startReplaceableGroup(1157296644);
                boolean hoennChanged = composerImpl.changed(commonInfoFragment);
                Object hoennClick = composerImpl.rememberedValue();
                if (hoennChanged || hoennClick == empty) {
                    hoennClick = new CommonInfoNavigation(commonInfoFragment, 2);
                    composerImpl.updateRememberedValue(hoennClick);
                }
                composerImpl.end(false);
                items[10] = new SettingItem(hoennCategory, type, hoennTitle, null, iconType, false, hoennIcon, (Function1) hoennClick, 40, null);

                String sinnohCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String sinnohRegionName = translations.getRegionName(FilterType.SINNOH.getRegionId());
                String sinnohTitle = sinnohRegionName == null ? "" : sinnohRegionName;
                Integer sinnohIcon = R.drawable.pokedex_ic_regional_dex_sinnoh;
                composerImpl.startReplaceableGroup(1157296644);
                boolean sinnohChanged = composerImpl.changed(commonInfoFragment);
                Object sinnohClick = composerImpl.rememberedValue();
                if (sinnohChanged || sinnohClick == empty) {
                    sinnohClick = new CommonInfoNavigation(commonInfoFragment, 3);
                    composerImpl.updateRememberedValue(sinnohClick);
                }
                composerImpl.end(false);
                items[11] = new SettingItem(sinnohCategory, type, sinnohTitle, null, iconType, false, sinnohIcon, (Function1) sinnohClick, 40, null);

                String unovaCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String unovaRegionName = translations.getRegionName(FilterType.UNOVA.getRegionId());
                String unovaTitle = unovaRegionName == null ? "" : unovaRegionName;
                Integer unovaIcon = R.drawable.pokedex_ic_regional_dex_unova;
                composerImpl.startReplaceableGroup(1157296644);
                boolean unovaChanged = composerImpl.changed(commonInfoFragment);
                Object unovaClick = composerImpl.rememberedValue();
                if (unovaChanged || unovaClick == empty) {
                    unovaClick = new CommonInfoNavigation(commonInfoFragment, 4);
                    composerImpl.updateRememberedValue(unovaClick);
                }
                composerImpl.end(false);
                items[12] = new SettingItem(unovaCategory, type, unovaTitle, null, iconType, false, unovaIcon, (Function1) unovaClick, 40, null);

                String kalosCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String kalosRegionName = translations.getRegionName(FilterType.KALOS.getRegionId());
                String kalosTitle = kalosRegionName == null ? "" : kalosRegionName;
                Integer kalosIcon = R.drawable.pokedex_ic_regional_dex_kalos;
                composerImpl.startReplaceableGroup(1157296644);
                boolean kalosChanged = composerImpl.changed(commonInfoFragment);
                Object kalosClick = composerImpl.rememberedValue();
                if (kalosChanged || kalosClick == empty) {
                    kalosClick = new CommonInfoNavigation(commonInfoFragment, 5);
                    composerImpl.updateRememberedValue(kalosClick);
                }
                composerImpl.end(false);
                items[13] = new SettingItem(kalosCategory, type, kalosTitle, null, iconType, false, kalosIcon, (Function1) kalosClick, 40, null);

                String alolaCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String alolaRegionName = translations.getRegionName(FilterType.ALOLA.getRegionId());
                String alolaTitle = alolaRegionName == null ? "" : alolaRegionName;
                Integer alolaIcon = R.drawable.pokedex_ic_regional_dex_alola;
                composerImpl.startReplaceableGroup(1157296644);
                boolean alolaChanged = composerImpl.changed(commonInfoFragment);
                Object alolaClick = composerImpl.rememberedValue();
                if (alolaChanged || alolaClick == empty) {
                    alolaClick = new CommonInfoNavigation(commonInfoFragment, 6);
                    composerImpl.updateRememberedValue(alolaClick);
                }
                composerImpl.end(false);
                items[14] = new SettingItem(alolaCategory, type, alolaTitle, null, iconType, false, alolaIcon, (Function1) alolaClick, 40, null);

                String galarCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String galarRegionName = translations.getRegionName(FilterType.GALAR.getRegionId());
                String galarTitle = galarRegionName == null ? "" : galarRegionName;
                Integer galarIcon = R.drawable.pokedex_ic_regional_dex_galar;
                composerImpl.startReplaceableGroup(1157296644);
                boolean galarChanged = composerImpl.changed(commonInfoFragment);
                Object galarClick = composerImpl.rememberedValue();
                if (galarChanged || galarClick == empty) {
                    galarClick = new CommonInfoNavigation(commonInfoFragment, 7);
                    composerImpl.updateRememberedValue(galarClick);
                }
                composerImpl.end(false);
                items[15] = new SettingItem(galarCategory, type, galarTitle, null, iconType, false, galarIcon, (Function1) galarClick, 40, null);

                String hisuiCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String hisuiRegionName = translations.getRegionName(FilterType.HISUI.getRegionId());
                String hisuiTitle = hisuiRegionName == null ? "" : hisuiRegionName;
                Integer hisuiIcon = R.drawable.pokedex_ic_regional_dex_hisui;
                composerImpl.startReplaceableGroup(1157296644);
                boolean hisuiChanged = composerImpl.changed(commonInfoFragment);
                Object hisuiClick = composerImpl.rememberedValue();
                if (hisuiChanged || hisuiClick == empty) {
                    hisuiClick = new CommonInfoNavigation(commonInfoFragment, 8);
                    composerImpl.updateRememberedValue(hisuiClick);
                }
                composerImpl.end(false);
                items[16] = new SettingItem(hisuiCategory, type, hisuiTitle, null, iconType, false, hisuiIcon, (Function1) hisuiClick, 40, null);

                String paldeaCategory = com.bumptech.glide.c_2.N(R.string.pokedex_regional_pokedex, composer);
                String paldeaRegionName = translations.getRegionName(FilterType.PALDEA.getRegionId());
                String paldeaTitle = paldeaRegionName == null ? "" : paldeaRegionName;
                Integer paldeaIcon = R.drawable.pokedex_ic_regional_dex_galar;
                composerImpl.startReplaceableGroup(1157296644);
                boolean paldeaChanged = composerImpl.changed(commonInfoFragment);
                Object paldeaClick = composerImpl.rememberedValue();
                if (paldeaChanged || paldeaClick == empty) {
                    paldeaClick = new CommonInfoNavigation(commonInfoFragment, 9);
                    composerImpl.updateRememberedValue(paldeaClick);
                }
                composerImpl.end(false);
                items[17] = new SettingItem(paldeaCategory, type, paldeaTitle, null, iconType, false, paldeaIcon, (Function1) paldeaClick, 40, null);

                // The rows are passed as a list in array order, so items[0] comes first.
                ViewFinder.show(title, buildSettingList, PokeTypeUtils.asList(items), composer, 512);
                return;
            }
            default:
                // This is the same skip check as the index-0 branch, applied to the outer wrapper.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The inner content is a new SettingsListContent with index 0 that shares this
                // fragment. The key 841676468 identifies this composable lambda and must stay the
                // same across compositions.
                ThemeWrapper.wrap(null, null, null, Composables.composableLambda(composer, 841676468, new SettingsListContent(commonInfoFragment, 0)), composer, 3072, 7);
                return;
        }
    }
}
