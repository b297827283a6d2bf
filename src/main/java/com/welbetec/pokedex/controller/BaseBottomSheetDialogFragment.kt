/*
 * Base for bottom-sheet dialogs that applies a shared style in onCreate and lays the sheet out in
 * onStart. The sheet is stretched to full height and peeks at half the window height. It opens
 * collapsed or expanded according to initialSheetState. Subclasses may supply an indicator image
 * that a sheet callback switches between a plain and a downward drawable as the state changes.
 * showOnce tags the dialog with its class name, so a second call is ignored while one is already
 * present.
 */
package com.welbetec.pokedex.controller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.download.state.ScreenMetrics
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * When this is null, every indicator update is skipped.
     */
    abstract val indicatorView: ImageView?

    // 0 starts the sheet collapsed, anything else starts it expanded
    open val initialSheetState: Int
        get() = 0

    /**
     * It is final so subclasses cannot drop the style; setStyle only takes effect when called
     * before the dialog is created.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.PokedexBottomSheetDialog)
    }

    final override fun onStart() {
        super.onStart()

        indicatorView?.setImageResource(
            if (initialSheetState == 0) {
                R.drawable.pokedex_ic_indicator
            } else {
                R.drawable.pokedex_ic_indicator_downward
            }
        )

        // If there is no dialog or sheet view, the rest of the layout setup is skipped.
        val designBottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        designBottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // The fragment view's parent is the sheet container, whose CoordinatorLayout params carry
        // the behavior; the casts throw if that container is different.
        val parentView = view?.parent as? View ?: return
        val bottomSheet =
            (parentView.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior as BottomSheetBehavior<*>

        // The peek height is half of ScreenMetrics.windowHeight, so a value of 2000 gives 1000.
        bottomSheet.peekHeight = ScreenMetrics.windowHeight(UiUtils.applicationRef?.get() as android.content.Context?) / 2

        // BottomSheetStateListener kind 0: dragging and collapsed show the plain indicator,
        // expanded the downward one.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    1, 4 -> indicatorView?.setImageResource(R.drawable.pokedex_ic_indicator)
                    3 -> indicatorView?.setImageResource(R.drawable.pokedex_ic_indicator_downward)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        bottomSheet.addBottomSheetCallback(bottomSheetCallback)

        bottomSheet.state = if (initialSheetState == 0) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Closes the sheet (its back and confirm buttons). */
    fun handleBackPressed() {
        dismiss()
    }

    fun showOnce(manager: FragmentManager) {
        val tag = this::class.simpleName
        // A fragment already registered under this tag, from an earlier call, stops a duplicate
        // from being shown.
        manager.findFragmentByTag(tag)?.let { return }
        show(manager, tag)
    }
}
