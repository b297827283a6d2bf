/*
 * Shows four home images for one id, plain and shiny for each gender, inside an inflated layout. A
 * tips button opens a dialog, and a back button passes the press to the activity's back
 * dispatcher. The nested GenderDiffDialog takes its title from a string resource and its text from
 * the "DESC" argument.
 */
package com.welbetec.pokedex.ui.detail.formchanging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseFragment;
import com.welbetec.pokedex.controller.BaseTipsDialogFragment;

public final class GenderDifferencesFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public static final class GenderDiffDialog extends BaseTipsDialogFragment {
        public static final int DEFAULT_INDEX = 0;

        @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
        public final String getDescription() {
            String string;
            Bundle bundle = getArguments();
            // Falls back to an empty string when there are no arguments or no "DESC" entry, so
            // this method never returns null.
            return (bundle == null || (string = bundle.getString("DESC")) == null) ? "" : string;
        }

        @Override // com.welbetec.pokedex.controller.BaseTipsDialogFragment
        public final String getTitle() {
            String string = requireContext().getString(R.string.pokedex_gender_differences);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026kedex_gender_differences)");
            return string;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the view is
        // returned unattached.
        return layoutInflater.inflate(R.layout.pokedex_layout_fragment_gender_differences, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // Without arguments, neither the images nor the tips button are set up; only the back
        // button gets a listener.
        if (bundle != null) {
            // getInt yields 0 when "id" is missing, and that 0 then goes into the image paths.
            int id = bundle.getInt("id");
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_original_male);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_original_female);
            ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_shiny_male);
            ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_shiny_female);
            // The four paths differ only by segment. For id 25 they end in /home/25.png,
            // /home/female/25.png, /home/shiny/25.png and /home/shiny/female/25.png under the same
            // base URL.
            UiUtils.loadImageInto(imageView, ScreenMetrics.baseUrl() + "/home/" + id + ".png");
            UiUtils.loadImageInto(imageView2, ScreenMetrics.baseUrl() + "/home/female/" + id + ".png");
            UiUtils.loadImageInto(imageView3, ScreenMetrics.baseUrl() + "/home/shiny/" + id + ".png");
            UiUtils.loadImageInto(imageView4, ScreenMetrics.baseUrl() + "/home/shiny/female/" + id + ".png");
            ((ImageButton) view.findViewById(R.id.btn_tips)).setOnClickListener(v -> GenderDiffDialogShowerKt.launchGenderDiffDialog(id, this));
        }
        ((ImageButton) view.findViewById(R.id.btn_back)).setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }
}
