/*
 * Binds move rows and shapes the list as one rounded card: the first row gets top corners, the
 * last bottom ones, a lone row all four, and the last row hides its divider. The base binder's
 * callback does nothing; clicks go to host.
 */
package movelist

import android.view.View
import androidx.databinding.ViewDataBinding
import app.pokedex.commoninfo.BaseItemBinder
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.MoveListItem

/** Move rows (damage-class card, type chip, name, power); a tap hands the position and move to [host]. */
class MoveDataListAdapter(val host: (Int, MoveListItem) -> Unit) : BaseItemBinder({ _, _ -> }) {
    override val layoutId: Int
        get() = R.layout.pokedex_layout_item_data_list_move

    override fun bind(binding: ViewDataBinding, position: Int, data: Any) {
        val move = data as MoveListItem
        // 1 is the data-binding variable id of the move item
        binding.setVariable(1, move)
        val background = binding.root.findViewById<View>(R.id.move_bg)!!
        // Example: with three rows, 0 gets top corners, 1 the plain colour, 2 bottom corners; a
        // single row matches the first case.
        when {
            position == 0 && position == itemCount - 1 -> background.setBackgroundResource(R.drawable.pokedex_drawable_rounded_corners_16_pure)
            position == 0 -> background.setBackgroundResource(R.drawable.pokedex_drawable_rounded_top_corners_16_pure)
            position == itemCount - 1 -> background.setBackgroundResource(R.drawable.pokedex_drawable_rounded_bottom_corners_16_pure)
            else -> background.setBackgroundResource(R.color.pokedex_pure)
        }
        binding.root.findViewById<View>(R.id.move_divider)!!.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // Set on each bind, so a recycled row reports its current position and move.
        background.setOnClickListener { host(position, move) }
    }
}
