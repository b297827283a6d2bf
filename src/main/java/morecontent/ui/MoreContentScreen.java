/*
 * Compose content for the More screen, with two roles chosen by index. Any index other than 0
 * wraps the screen in the app theme and passes a new index-0 instance as the themed content. Index
 * 0 builds three setting rows and hands them to ViewFinder.showSettingList with a full-size
 * modifier. Each row's click handler is a SettingClickLambda remembered in the composition and
 * recreated only when the fragment changes. The handler's index selects the destination that
 * MoreContentNavigation opens.
 */
package morecontent.ui;

import kotlin.Unit;

import com.welbetec.pokedex.model.IconType;
import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.model.SettingItemType;
import com.welbetec.pokedex.ui.morecontent.MoreContentFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Lambda;
import shared.ThemeWrapper;

import util.ViewFinder;

public final class MoreContentScreen extends Lambda implements Function2 {
    public final int index;
    public final MoreContentFragment fragment;

    public MoreContentScreen(MoreContentFragment moreContentFragment, int index) {
        // Arity 2 matches Function2, whose two arguments are the composer and the change flags.
        super(2);
        this.index = index;
        this.fragment = moreContentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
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
                // Skips recomposition when the masked change flags equal 2 and the composer allows
                // skipping, which keeps the earlier output. For example, changed 2 gives 2 & 11 =
                // 2 and may skip, while changed 3 gives 3 and always recomposes.
                if ((changed & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                // The screen title, plus a modifier that fills all available space.
                String title = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_more, composer, 0);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                ((ComposerImpl) composer).startReplaceableGroup(893800428);
                // The row list is built inside a replaceable group that closes just before the
                // list is shown.
                ArrayList items = new ArrayList();

                String collections = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_collections, composer, 0);
                SettingItemType basicType = SettingItemType.Basic;
                String savedPokemon = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_saved_pokemon, composer, 0);
                IconType iconType = IconType.CustomDrawable;
                Integer starIcon = com.welbetec.pokedex.R.drawable.pokedex_ic_star_solid;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                // Remember pattern: a new handler is created on the first composition, when the
                // remembered slot is still empty, or when the fragment differs from the last
                // composition. Otherwise the stored handler is reused, so the row keeps the same
                // click object.
                boolean hostChanged = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda = ((ComposerImpl) composer).rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (hostChanged || clickLambda == emptyValue) {
                    clickLambda = new SettingClickLambda(this.fragment, 0);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda);
                }
                ((ComposerImpl) composer).endReplaceableGroup();
                final Function1 onClick1 = (Function1) clickLambda;

                // This row is built from the collections string, the saved-pokemon label, the star
                // drawable and the handler with index 0.
                SettingItem collectionsItem = new SettingItem(collections, basicType, savedPokemon, "", iconType, false, starIcon, onClick1);
                items.add(collectionsItem);

                String otherTitle1 = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_other, composer, 0);
                String settings = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_settings, composer, 0);
                Integer settingsIcon = com.welbetec.pokedex.R.drawable.pokedex_ic_settings;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                boolean hostChanged2 = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda2 = ((ComposerImpl) composer).rememberedValue();
                if (hostChanged2 || clickLambda2 == emptyValue) {
                    // The same remember pattern with index 1, so this row opens settings.
                    clickLambda2 = new SettingClickLambda(this.fragment, 1);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda2);
                }
                ((ComposerImpl) composer).endReplaceableGroup();
                final Function1 onClick2 = (Function1) clickLambda2;

                // This row and the next one both pass the other string as their first argument.
                SettingItem settingsItem = new SettingItem(otherTitle1, basicType, settings, "", iconType, false, settingsIcon, onClick2);
                items.add(settingsItem);

                String otherTitle2 = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_other, composer, 0);
                String mivaBex = StringResources_androidKt.stringResource(com.welbetec.pokedex.R.string.pokedex_support_us, composer, 0);
                IconType supportIconType = IconType.Savings;

                ((ComposerImpl) composer).startReplaceableGroup(1157296644);
                boolean hostChanged3 = ((ComposerImpl) composer).changed(this.fragment);
                Object clickLambda3 = ((ComposerImpl) composer).rememberedValue();
                if (hostChanged3 || clickLambda3 == emptyValue) {
                    // Index 2 falls into the default branch of both SettingClickLambda and
                    // MoreContentNavigation, which opens the support-us destination.
                    clickLambda3 = new SettingClickLambda(this.fragment, 2);
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda3);
                }
                ((ComposerImpl) composer).endReplaceableGroup();
                final Function1 onClick3 = (Function1) clickLambda3;

                // This row passes the Savings icon type and a null drawable id instead of a
                // drawable resource.
                SettingItem mivaBexItem = new SettingItem(otherTitle2, basicType, mivaBex, "", supportIconType, false, null, onClick3);
                items.add(mivaBexItem);

                ((ComposerImpl) composer).endReplaceableGroup();

                // Hands the title, the modifier and the three rows to the shared list renderer.
                ViewFinder.showSettingList(title, modifier, items, composer, 512);
                break;
            }
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Wraps a new index-0 instance in a tracked composable lambda and passes it as the
                // themed content, so the list is built inside the theme.
                ThemeWrapper.wrap(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1200192789, true, new MoreContentScreen(this.fragment, 0)), composer, 3072, 7);
                break;
            }
        }
    }
}
