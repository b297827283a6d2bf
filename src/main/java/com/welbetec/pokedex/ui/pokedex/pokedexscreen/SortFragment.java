/*
 * Bottom sheet for choosing a sort stat and direction. onCreateView inflates the layout and checks
 * each required child, failing on the first missing ID. onViewCreated reads the SELECTED_POS and
 * IS_ASCENDING arguments, lists every Stats value as a SortItem in a RadioAdapter, and wires
 * cancel, confirm and the two direction rows to SortClickListener. selectedPosition and ascending
 * hold the sheet's current choice, and confirm starts disabled until a stat is selected, either
 * from the argument or by a tap. enableConfirmButton, selectAscending and selectDescending read
 * binding and requireView(), so they may run only while the view exists.
 */
package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welbetec.pokedex.controller.BaseBottomSheetDialogFragment;
import com.welbetec.pokedex.model.Stats;

import databinding.SortBinding;

import app.pokedex.filter.RadioAdapter;
import app.pokedex.filter.SortClickListener;
import app.pokedex.filter.SortItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class SortFragment extends BaseBottomSheetDialogFragment {

    public final static int initMarker = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public SortBinding binding;
    /**
     * Defaults to true and is overwritten from IS_ASCENDING whenever arguments exist.
     */
    public boolean ascending = true;
    /**
     * Holds one SortItem per Stats value in enum order, so a list position equals that stat's
     * ordinal.
     */
    public final ArrayList statsItems = new ArrayList();
    /**
     * -1 means no stat is chosen. onViewCreated treats any value outside 0 to size-1 the same way.
     */
    public int selectedPosition = -1;

    @Override
    public final ImageView getIndicatorView() {
        View view = this.getView();
        return view == null ? null : (ImageView) view.findViewById(com.welbetec.pokedex.R.id.iv_indicator);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.welbetec.pokedex.R.layout.pokedex_layout_fragment_sort, container, false);
        // btnCancel is reused to hold the ID being checked, so on failure it names the first view
        // that was missing. For example, if iv_ascend is absent, the chain stops with btnCancel
        // equal to R.id.iv_ascend.
        int btnCancel = com.welbetec.pokedex.R.id.btn_cancel;
        ImageButton btnCancel2 = (ImageButton) ViewBindings.findChildViewById(view, btnCancel);
        if ( btnCancel2 != null ) {
            btnCancel = com.welbetec.pokedex.R.id.btn_confirm;
            ImageButton btnConfirm = (ImageButton) ViewBindings.findChildViewById(view, btnCancel);
            if ( btnConfirm != null ) {
                btnCancel = com.welbetec.pokedex.R.id.iv_ascend;
                ImageView ivAscend = (ImageView) ViewBindings.findChildViewById(view, btnCancel);
                if ( ivAscend != null ) {
                    btnCancel = com.welbetec.pokedex.R.id.iv_descend;
                    ImageView ivDescend = (ImageView) ViewBindings.findChildViewById(view, btnCancel);
                    if ( ivDescend != null ) {
                        btnCancel = com.welbetec.pokedex.R.id.iv_indicator;
                        // iv_indicator is checked only for presence and is not stored in the
                        // binding. getIndicatorView looks it up again by ID.
                        if ( ((ImageView) ViewBindings.findChildViewById(view, btnCancel)) != null ) {
                            btnCancel = com.welbetec.pokedex.R.id.layout_ascend;
                            RelativeLayout layoutAscend = (RelativeLayout) ViewBindings.findChildViewById(view, btnCancel);
                            if ( layoutAscend != null ) {
                                btnCancel = com.welbetec.pokedex.R.id.layout_descend;
                                RelativeLayout layoutDescend = (RelativeLayout) ViewBindings.findChildViewById(view, btnCancel);
                                if ( layoutDescend != null ) {
                                    btnCancel = com.welbetec.pokedex.R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, btnCancel);
                                    if ( recyclerView != null ) {
                                        btnCancel = com.welbetec.pokedex.R.id.tv_ascend;
                                        TextView tvAscend = (TextView) ViewBindings.findChildViewById(view, btnCancel);
                                        if ( tvAscend != null ) {
                                            btnCancel = com.welbetec.pokedex.R.id.tv_descend;
                                            TextView tvDescend = (TextView) ViewBindings.findChildViewById(view, btnCancel);
                                            if ( tvDescend != null ) {
                                                // This is reached only when all ten looked-up views
                                                // exist. The root must be a CoordinatorLayout, or
                                                // the cast fails.
                                                this.binding = new SortBinding(((CoordinatorLayout) view), btnCancel2, btnConfirm, ivAscend, ivDescend, layoutAscend, layoutDescend, recyclerView, tvAscend, tvDescend);
                                                Intrinsics.checkNotNullExpressionValue(((CoordinatorLayout) view), "binding.root");
                                                return ((CoordinatorLayout) view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(btnCancel)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is cleared after super.onDestroyView(). The select and enable methods read it and must not
        // run after this.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            // getInt returns 0 for a missing key. Arguments without SELECTED_POS therefore
            // preselect the first stat rather than none.
            this.selectedPosition = arguments.getInt("SELECTED_POS");
        }

        Bundle arguments1 = this.getArguments();
        if(arguments1 != null) {
            // getBoolean defaults to false, so arguments lacking IS_ASCENDING start descending.
            // Having no arguments at all keeps the field's true.
            boolean isAscending = arguments1.getBoolean("IS_ASCENDING");
            this.ascending = isAscending;
        }

        SortBinding sortBinding = this.binding;
        Intrinsics.checkNotNull(sortBinding);
        // Confirm starts disabled, and only enableConfirmButton turns it on.
        sortBinding.btnConfirm.setEnabled(false);

        SortBinding sortBinding1 = this.binding;
        Intrinsics.checkNotNull(sortBinding1);
        SortClickListener sortClickListener = new SortClickListener(this, 0);
        sortBinding1.btnCancel.setOnClickListener(sortClickListener);
        SortClickListener sortClickListener2 = new SortClickListener(this, 1);
        sortBinding1.btnConfirm.setOnClickListener(sortClickListener2);
        SortClickListener sortClickListener3 = new SortClickListener(this, 2);
        sortBinding1.layoutAscend.setOnClickListener(sortClickListener3);
        SortClickListener sortClickListener4 = new SortClickListener(this, 3);
        sortBinding1.layoutDescend.setOnClickListener(sortClickListener4);
        Stats[] statsValues = Stats.values();
        int length = statsValues.length;
        // The list is cleared first because the field outlives the view. After the view is
        // recreated, the list is rebuilt rather than gaining duplicates.
        statsItems.clear();
        for(int i = 0; i < length; ++i) {
            statsItems.add(new SortItem(statsValues[i]));
        }

        int selectedPosition = this.selectedPosition;
        // Out-of-range positions, including the default -1, mark nothing and leave confirm
        // disabled. For example, a selectedPosition of 2 marks the third stat as selected and
        // enables confirm.
        if(selectedPosition >= 0 && selectedPosition < this.statsItems.size()) {
            ((SortItem) this.statsItems.get(this.selectedPosition)).selected = true;
            this.enableConfirmButton();
        }

        SortBinding sortBinding2 = this.binding;
        Intrinsics.checkNotNull(sortBinding2);
        // ItemActionHandler kind 3: the tapped stat becomes the selection and confirm turns on.
        RadioAdapter sortAdapter = new RadioAdapter(this.statsItems, (position, item) -> {
            // The adapter reports the position as a boxed Number, which is unboxed into
            // selectedPosition.
            this.selectedPosition = ((Number) position).intValue();
            this.enableConfirmButton();
            return Unit.INSTANCE;
        });
        sortBinding2.recyclerView.setAdapter(sortAdapter);
        // Direction styling is applied last, once the list is set up. Exactly one of the two
        // methods runs, chosen by ascending.
        if(this.ascending) {
            this.selectAscending();
            return;
        }

        this.selectDescending();
    }

    /**
     * Enables confirm and tints it with pokedex_text_strong, the same colour
     * PokeTypeFilterFragment uses for its enabled state. checkNotNull throws if binding was
     * already cleared.
     */
    public final void enableConfirmButton() {
        SortBinding sortBinding = this.binding;
        Intrinsics.checkNotNull(sortBinding);
        sortBinding.btnConfirm.setEnabled(true);
        SortBinding sortBinding1 = this.binding;
        Intrinsics.checkNotNull(sortBinding1);
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_text_strong, null));
        sortBinding1.btnConfirm.setImageTintList(colorStateList);
    }

    /**
     * Sets ascending to true before recolouring, so the field matches what is shown. The ascending
     * icon and text get pokedex_color_accent, and the descending pair goes back to
     * pokedex_text_strong. requireView() throws if there is no view.
     */
    public final void selectAscending() {
        this.ascending = true;
        SortBinding sortBinding = this.binding;
        Intrinsics.checkNotNull(sortBinding);
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_color_accent, null));
        sortBinding.ivAscend.setImageTintList(colorStateList);
        SortBinding sortBinding1 = this.binding;
        Intrinsics.checkNotNull(sortBinding1);
        int color = ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_color_accent, null);
        sortBinding1.tvAscend.setTextColor(color);

        SortBinding sortBinding2 = this.binding;
        Intrinsics.checkNotNull(sortBinding2);
        colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_text_strong, null));
        sortBinding2.ivDescend.setImageTintList(colorStateList);
        SortBinding sortBinding3 = this.binding;
        Intrinsics.checkNotNull(sortBinding3);
        color = ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_text_strong, null);
        sortBinding3.tvDescend.setTextColor(color);
    }

    /**
     * Mirror of selectAscending. It sets ascending to false, gives the descending icon and text
     * the accent colour, and resets the ascending pair to pokedex_text_strong.
     */
    public final void selectDescending() {
        this.ascending = false;
        SortBinding sortBinding = this.binding;
        Intrinsics.checkNotNull(sortBinding);
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_text_strong, null));
        sortBinding.ivAscend.setImageTintList(colorStateList);
        SortBinding sortBinding1 = this.binding;
        Intrinsics.checkNotNull(sortBinding1);
        int color = ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_text_strong, null);
        sortBinding1.tvAscend.setTextColor(color);

        SortBinding sortBinding2 = this.binding;
        Intrinsics.checkNotNull(sortBinding2);
        colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_color_accent, null));
        sortBinding2.ivDescend.setImageTintList(colorStateList);
        SortBinding sortBinding3 = this.binding;
        Intrinsics.checkNotNull(sortBinding3);
        color = ResourcesCompat.getColor(this.requireView().getResources(), com.welbetec.pokedex.R.color.pokedex_color_accent, null);
        sortBinding3.tvDescend.setTextColor(color);
    }
}
