/*
 * Binds one nature row into a list styled as a single card. The item is set on the data binding,
 * and the stat bar is hidden when the nature raises and lowers no stat. The row's background
 * depends on its position. A lone row is rounded on every corner. The first row is rounded on top
 * and the last row on the bottom, where it also gets a 16 dp margin and no divider. Middle rows
 * get a plain color.
 */
package naturelist.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.pokedex.commoninfo.BaseItemBinder
import androidx.core.content.ContextCompat as ColorResources
import app.util.DisplayUtils as ViewFinder
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.NatureItem

class NatureItemBinder(listener: (Int, ViewDataBinding) -> Unit) : BaseItemBinder(listener) {

    override fun bind(binding: ViewDataBinding, position: Int, data: Any) {
        val nature = data as NatureItem
        // 3 is the data-binding variable id of the nature item
        binding.setVariable(3, nature)
        val isDecreaseVisible = nature.decreasedStat != null
        val isIncreaseVisible = nature.increasedStat != null
        // The non-null assertion throws if the item layout lacks this view, and the same holds for
        // the two lookups below.
        val barLayout = binding.root.findViewById<ViewGroup>(R.id.layout_stats)!!
        barLayout.visibility = if (isDecreaseVisible || isIncreaseVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val isFirstItem = position == 0
        // With one item, position 0 is both first and last and takes the fully rounded case.
        val isLastItem = position == itemCount - 1
        val bgLayout = binding.root.findViewById<View>(R.id.layout_container)!!
        val divider = binding.root.findViewById<View>(R.id.move_divider)!!
        when {
            isFirstItem && isLastItem ->
                bgLayout.setBackgroundResource(R.drawable.pokedex_drawable_rounded_corners_16_pure)

            isFirstItem ->
                bgLayout.setBackgroundResource(R.drawable.pokedex_drawable_rounded_top_corners_16_pure)

            isLastItem -> bgLayout.setBackgroundResource(R.drawable.pokedex_drawable_rounded_bottom_corners_16_pure)

            else -> bgLayout.setBackgroundColor(
                ColorResources.getColor(
                    bgLayout.context,
                    R.color.pokedex_pure
                )
            )
        }
        val lp = bgLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (isLastItem) {
            divider.visibility = View.GONE
            lp.bottomMargin = ViewFinder.dpToPx(bgLayout.context, 16f)
        } else {
            // Visibility and margin are reset explicitly because a reused view may still carry the
            // hidden divider or 16 dp margin from an earlier last row.
            divider.visibility = View.VISIBLE
            lp.bottomMargin = ViewFinder.dpToPx(bgLayout.context, 0f)
        }
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.pokedex_layout_item_data_list_nature
}
