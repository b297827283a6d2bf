/*
 * Shows a snapping, scrollable list of app icon choices. onViewCreated reads the saved icon name
 * and turns each enabled AppIconVariant into an AppIconItem, flagged when it is the saved one. It
 * then gives that list to an AppIconAdapter whose click listener also receives the saved variant
 * and this fragment.
 */
package com.welbetec.pokedex.ui.morecontent.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import app.settings.CorePreferenceStore;

import app.settings.handlers.AppIconAdapter;
import app.settings.handlers.AppIconItem;
import app.settings.handlers.AppIconVariant;

import app.ui.AppIconClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.ArrayList;

public final class AppIconFragment extends HideBottomNaviFragment {
    public static final int STABILITY = 0;
    /**
     * Passed to the adapter as is and refilled on each onViewCreated.
     */
    public final ArrayList appIconItems = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.pokedex_layout_fragment_app_icon, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageButton imageButton = view.findViewById(R.id.btn_back);
        // Going through the dispatcher runs any registered back callbacks; the null check skips
        // this once the fragment has no activity.
        imageButton.setOnClickListener(v -> { if (getActivity() != null) getActivity().getOnBackPressedDispatcher().onBackPressed(); });
        // valueOf needs an exact constant name and throws IllegalArgumentException for any other
        // stored string; with nothing saved, "Original" is looked up.
        AppIconVariant selectedIcon = AppIconVariant.valueOf(CorePreferenceStore.CORE.getString(null, "SELECTED_APP_ICON", "Original"));
        AppIconVariant[] appIcons = AppIconVariant.values();
        ArrayList<AppIconVariant> visibleIcons = new ArrayList<>();
        for (AppIconVariant appIcon : appIcons) {
            if (appIcon.enabled) {
                visibleIcons.add(appIcon);
            }
        }
        // Clearing first stops a second onViewCreated on the same fragment from appending
        // duplicate rows.
        this.appIconItems.clear();
        for (AppIconVariant appIcon : visibleIcons) {
            // If the saved variant is not enabled, no row gets the selected flag.
            this.appIconItems.add(new AppIconItem(appIcon, appIcon.iconRes, appIcon.author, appIcon.className, appIcon == selectedIcon));
        }
        View recyclerViewPlaceholder = view.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerViewPlaceholder, "view.findViewById(R.id.recyclerView)");
        RecyclerView recyclerView = (RecyclerView)recyclerViewPlaceholder;
        recyclerView.setAdapter(new AppIconAdapter(this.appIconItems, new AppIconClickListener(selectedIcon, 17, this)));
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(recyclerView);
    }
}
