/*
 * Click handler for one row of the More screen. When invoked with the clicked item, it checks that
 * the item is non-null and hands a MoreContentNavigation with the same index to
 * UiUtils.runNavigationAction. MoreContentScreen creates one handler per row, with indexes 0 to 2.
 */
package morecontent.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.ui.morecontent.MoreContentFragment;

import kotlin.jvm.functions.Function1;

import app.download.state.UiUtils;

import kotlin.jvm.internal.Lambda;

public final class SettingClickLambda extends Lambda implements Function1 {

    public final int index;

    public final MoreContentFragment fragment;

    public SettingClickLambda(MoreContentFragment moreContentFragment, int index) {
        // Arity 1 matches Function1's single argument, the clicked row.
        super(1);
        this.index = index;
        this.fragment = moreContentFragment;
    }

    public final void onItemClick(SettingItem item) {
        switch (this.index) {
            case 0: {
                // Throws if the item is null, before any navigation is requested; the item is not
                // used for anything else.
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new MoreContentNavigation(this.fragment, 0));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new MoreContentNavigation(this.fragment, 1));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new MoreContentNavigation(this.fragment, 2));
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                onItemClick((SettingItem) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                onItemClick((SettingItem) obj);
                return Unit.INSTANCE;
            }
            default: {
                onItemClick((SettingItem) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
