/*
 * Click callback for the battle-info setting rows. Each instance is bound to one row index, and
 * when it is invoked with the tapped SettingItem it either hands a BattleInfoNavigation to
 * UiUtils.runNavigationAction or opens a web page in an external app. invoke casts its argument to
 * SettingItem, delegates to onSettingItemClick and returns Unit, so the object fits anywhere a
 * Kotlin one-argument function is expected. The row index is fixed at construction and picks the
 * action on every call.
 */
package app.ui.battleinfo;

import android.content.Intent;
import android.net.Uri;

import com.welbetec.pokedex.model.SettingItem;
import com.welbetec.pokedex.ui.battleinfo.BattleInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.download.state.UiUtils;

public final class BattleInfoItemClick extends Lambda implements Function1 {
    public final BattleInfoFragment fragment;

    public final int index;

    public BattleInfoItemClick(BattleInfoFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    public final void onSettingItemClick(SettingItem item) {
        // Rows 0 to 3 map one to one onto navigation indices 0 to 3. Row 4 opens a browser
        // instead, so the rows after it shift down by one navigation index.
        int index = this.index;

        BattleInfoFragment host = fragment;

        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 0));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 1));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 2));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(item, "it");
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 3));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(item, "it");

                // The view intent is started from the host fragment. Any exception, such as no
                // installed app handling the link, is caught and dropped, so the tap then does
                // nothing.
                try {
                    Uri uri = Uri.parse("https://calc.pokemonshowdown.com/");
                    host.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                }

                break;
            case 5:
                Intrinsics.checkNotNullParameter(item, "it");
                // Row 5 uses navigation index 4 because row 4 has no navigation target.
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 4));
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                // Row 6 and any other unlisted index all go to navigation index 5.
                UiUtils.runNavigationAction(new BattleInfoNavigation(host, 5));
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;

        // Every branch does the same thing. The cast throws ClassCastException if the argument is
        // not a SettingItem.
        switch (index) {
            case 0:
                onSettingItemClick((SettingItem) p1);
                return unit;
            case 1:
                onSettingItemClick((SettingItem) p1);
                return unit;
            case 2:
                onSettingItemClick((SettingItem) p1);
                return unit;
            case 3:
                onSettingItemClick((SettingItem) p1);
                return unit;
            case 4:
                onSettingItemClick((SettingItem) p1);
                return unit;
            case 5:
                onSettingItemClick((SettingItem) p1);
                return unit;
            default:
                onSettingItemClick((SettingItem) p1);
                return unit;
        }
    }
}
