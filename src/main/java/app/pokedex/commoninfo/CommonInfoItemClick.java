/*
 * Turns a tap on a SettingItem row into a navigation request for a CommonInfoFragment. An instance
 * is built with a fragment and an index. invoke receives the tapped item and passes it to
 * onItemSelected, which null-checks it and builds a CommonInfoNavigation with the same fragment
 * and a matching index. That object is then handed to UiUtils.runNavigationAction. The index,
 * fixed at construction, is the only input that decides the destination; the item's contents are
 * never read.
 */
package app.pokedex.commoninfo;

import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.ui.commoninfo.CommonInfoFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.download.state.UiUtils;
import kotlin.Unit;

/**
 * A one-argument Kotlin function object (arity 1 is passed to Lambda), so it can be supplied
 * wherever a callback taking a single item is expected.
 */
public final class CommonInfoItemClick extends Lambda implements Function1 {
    /**
     * Destination selector fixed at construction; values 0 to 16 are forwarded as they are and any
     * other value becomes 17 in onItemSelected.
     */
    public final int index;
    /**
     * Fragment passed on to every CommonInfoNavigation this object creates; it stays referenced
     * for as long as this callback does.
     */
    public final CommonInfoFragment fragment;

    public CommonInfoItemClick(CommonInfoFragment commonInfoFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = commonInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // The unchecked cast throws ClassCastException if the caller passes anything other than a
        // SettingItem; a null passes the cast and is rejected later in onItemSelected.
        SettingItem settingItem = (SettingItem) obj;
        // Every branch, including default, makes the same call and returns Unit, so the outcome of
        // invoke does not depend on the index here; the destination is chosen in onItemSelected.
        switch (i) {
            case 0:
                onItemSelected(settingItem);
                return unit;
            case 1:
                onItemSelected(settingItem);
                return unit;
            case 2:
                onItemSelected(settingItem);
                return unit;
            case 3:
                onItemSelected(settingItem);
                return unit;
            case 4:
                onItemSelected(settingItem);
                return unit;
            case 5:
                onItemSelected(settingItem);
                return unit;
            case 6:
                onItemSelected(settingItem);
                return unit;
            case 7:
                onItemSelected(settingItem);
                return unit;
            case 8:
                onItemSelected(settingItem);
                return unit;
            case 9:
                onItemSelected(settingItem);
                return unit;
            case 10:
                onItemSelected(settingItem);
                return unit;
            case 11:
                onItemSelected(settingItem);
                return unit;
            case 12:
                onItemSelected(settingItem);
                return unit;
            case 13:
                onItemSelected(settingItem);
                return unit;
            case 14:
                onItemSelected(settingItem);
                return unit;
            case 15:
                onItemSelected(settingItem);
                return unit;
            case 16:
                onItemSelected(settingItem);
                return unit;
            default:
                onItemSelected(settingItem);
                return unit;
        }
    }

    /**
     * Validates the item, then wraps the fragment and a navigation index in a CommonInfoNavigation
     * and hands it to UiUtils.runNavigationAction rather than navigating directly.
     */
    public final void onItemSelected(SettingItem settingItem) {
        int i = this.index;
        CommonInfoFragment commonInfoFragment = this.fragment;
        // Each case performs the null check before building the navigation object, so a null item
        // throws and no navigation is requested.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 1));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 2));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 3));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 4));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 5));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 6));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 7));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 8));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 9));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 10));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 11));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 12));
                return;
            case 13:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 13));
                return;
            case 14:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 14));
                return;
            case 15:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 15));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 16));
                return;
            // Indices outside 0..16 land here and are forwarded as 17, which CommonInfoNavigation
            // has no case for, so it takes its default branch; for example index -1 or 25 both end
            // up opening the regional list with the KANTO region id.
            default:
                Intrinsics.checkNotNullParameter(settingItem, "it");
                UiUtils.runNavigationAction(new CommonInfoNavigation(commonInfoFragment, 17));
                return;
        }
    }
}
