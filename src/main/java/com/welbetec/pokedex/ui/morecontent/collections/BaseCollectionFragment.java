/*
 * Base class for collection lists on one shared layout. onCreateView inflates it, and
 * onViewCreated binds the title from getTitle. It also wires the back and tips buttons to
 * CollectionClickListener with codes 0 and 1 and keeps the views in fields. Subclasses must call
 * super.onViewCreated before using those fields. showSortingHint shows or hides the hint and
 * recolours the status bar to match.
 */
package com.welbetec.pokedex.ui.morecontent.collections;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;

import kotlin.jvm.internal.Intrinsics;

import app.saved.CollectionClickListener;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.ColorUtils;

public abstract class BaseCollectionFragment extends HideBottomNaviFragment {
    public static final int initMarker = 0;
    public ImageButton backButton;
    /**
     * Null until onViewCreated runs and, since findViewById can miss, possibly still null after
     * it.
     */
    public RecyclerView recyclerView;
    public FrameLayout sortingHintLayout;
    public ImageButton tipsButton;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.pokedex_layout_fragment_base_collection, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        // Each lookup is null-checked, so a layout missing the title or a button leaves that part
        // unset rather than crashing.
        if (textView != null) {
            textView.setText(getTitle());
        }
        this.sortingHintLayout = (FrameLayout) view.findViewById(R.id.sorting_hint);
        this.backButton = (ImageButton) view.findViewById(R.id.btn_back);
        this.tipsButton = (ImageButton) view.findViewById(R.id.btn_tips);
        ImageButton imageButton = this.backButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(new CollectionClickListener(this, 0));
        }
        ImageButton imageButton2 = this.tipsButton;
        if (imageButton2 != null) {
            imageButton2.setOnClickListener(new CollectionClickListener(this, 1));
        }
    }

    public abstract String getTitle();

    /**
     * Can be called at any time; each step is skipped when its view or the activity is absent.
     */
    public final void showSortingHint(boolean visible) {
        FrameLayout frameLayout = this.sortingHintLayout;
        if (frameLayout != null) {
            // A true argument passes 0 and false passes 8 to setVisibility.
            frameLayout.setVisibility(visible ? 0 : 8);
        }
        Activity activity = getActivity();
        if (activity != null) {
            // The primary colour marks the hint as shown, and the background colour restores the
            // normal bar.
            int colorRes = visible ? R.color.pokedex_color_primary : R.color.pokedex_background;
            // Status bar recolouring happens only on API 23 and above; on older devices only the
            // hint layout changes.
            if (Build.VERSION.SDK_INT >= 23) {
                Window window = activity.getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.clearFlags(67108864);
                int color = ContextCompat.getColor(activity, colorRes);
                window.setStatusBarColor(color);
                // Dark status bar icons over a bright bar colour
                boolean brightColor = ColorUtils.calculateLuminance(color) >= 0.5d;
                // The luminance threshold picks the flag set: a colour of luminance 0.7 gives 9472
                // and one of 0.3 gives 1280.
                window.getDecorView().setSystemUiVisibility(brightColor ? 9472 : 1280);
            }
        }
    }
}
