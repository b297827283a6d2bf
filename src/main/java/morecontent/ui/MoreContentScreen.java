package morecontent.ui;

import base.Unit;

import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.morecontent.MoreContentFragment;

import composables.Composables;

import composition.Composer;
import composition.ComposerConstants;
import composition.ComposerImpl;

import functions.Function1;
import functions.Function2;

import java.util.ArrayList;

import modifiers.Modifier;

import shape.SlotMarker;

import support.LambdaBase;
import support.ThemedContent;

import util.ViewFinder;

/**
 * Index 0 composes the "More" settings list. Any other index wraps a new index-0 instance in
 * ThemedContent.
 */
public final class MoreContentScreen extends LambdaBase implements Function2 {
    public final int index;
    public final MoreContentFragment fragment;

    public MoreContentScreen(MoreContentFragment moreContentFragment, int index) {
        super(2);
        this.index = index;
        this.fragment = moreContentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                // The second argument must be a Number. Its int value is the Compose change
                // bitmask.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.index) {
            case 0: {
                // Work is skipped only when the masked change bits equal 2 and the composer
                // reports it may skip. Otherwise the whole list is rebuilt.
                if ((changed & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                String title = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_more, composer);
                Modifier modifier = androidx.compose.foundation.layout.b_2.g();
                ((ComposerImpl) composer).startReplaceableGroup(893800428);
                // This list is rebuilt on every composition that is not skipped. Only the click
                // lambdas survive across recompositions.
                ArrayList items = new ArrayList();

                String collections = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_collections, composer);
                SettingItemType basicType = SettingItemType.Basic;
                String savedPokemon = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_saved_pokemon, composer);
                IconType iconType = IconType.CustomDrawable;
                Integer starIcon = com.welbetec.pokedex.R.drawable.pokedex_ic_star_solid;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                // The handler is replaced only when the fragment has changed or nothing is stored
                // yet. Otherwise the same SettingClickLambda instance is reused. Each remember
                // group must end with endGroup(false) so the slot table stays balanced.
                boolean hostChanged = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda = ((ComposerImpl) composer).rememberedValue();
                SlotMarker emptyValue = ComposerConstants.EMPTY;
                if (hostChanged || clickLambda == emptyValue) {
                    clickLambda = new SettingClickLambda(this.fragment, 0);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda);
                }
                ((ComposerImpl) composer).endGroup(false);
                // This cast holds because the slot only ever receives the SettingClickLambda
                // stored just above.
                final Function1 onClick1 = (Function1) clickLambda;

                SettingItem collectionsItem = new SettingItem(collections, basicType, savedPokemon, null, iconType, false, starIcon, onClick1, 40, null);
                items.add(collectionsItem);

                String otherTitle1 = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_other, composer);
                String settings = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_settings, composer);
                Integer settingsIcon = com.welbetec.pokedex.R.drawable.pokedex_ic_settings;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                boolean hostChanged2 = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda2 = ((ComposerImpl) composer).rememberedValue();
                if (hostChanged2 || clickLambda2 == emptyValue) {
                    clickLambda2 = new SettingClickLambda(this.fragment, 1);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda2);
                }
                ((ComposerImpl) composer).endGroup(false);
                final Function1 onClick2 = (Function1) clickLambda2;

                // This row reuses basicType and iconType from the collections row. Only the title,
                // label, icon and handler differ.
                SettingItem settingsItem = new SettingItem(otherTitle1, basicType, settings, null, iconType, false, settingsIcon, onClick2, 40, null);
                items.add(settingsItem);

                String otherTitle2 = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_other, composer);
                String mivaBex = com.bumptech.glide.c_2.N(com.welbetec.pokedex.R.string.pokedex_support_us, composer);
                IconType supportIconType = IconType.Savings;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                boolean hostChanged3 = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda3 = ((ComposerImpl) composer).rememberedValue();
                if (hostChanged3 || clickLambda3 == emptyValue) {
                    clickLambda3 = new SettingClickLambda(this.fragment, 2);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda3);
                }
                ((ComposerImpl) composer).endGroup(false);
                final Function1 onClick3 = (Function1) clickLambda3;

                // Unlike the other rows, this one has no drawable id and uses the Savings icon
                // type.
                SettingItem mivaBexItem = new SettingItem(otherTitle2, basicType, mivaBex, null, supportIconType, false, null, onClick3, 104, null);
                items.add(mivaBexItem);

                ((ComposerImpl) composer).endGroup(false);

                // The replaceable group opened before the list is closed first, so the list
                // composable sits outside it.
                ViewFinder.showSettingList(title, modifier, items, composer, 512);
                break;
            }
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The composable key must stay stable across compositions, or the remembered inner
                // content is discarded.
                ThemedContent.render(null, null, null, Composables.composableLambda(composer, -1200192789, new MoreContentScreen(this.fragment, 0)), composer, 3072, 7);
                break;
            }
        }
    }
}
