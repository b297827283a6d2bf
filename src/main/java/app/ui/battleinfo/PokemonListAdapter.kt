/*
 * Binds PokemonExtPreview rows, gives the fast-scroll popup "#" plus the item's index, and passes
 * a click on a row's container to the listener with its position and item. The rows are styled as
 * one card: rounded top or bottom corners at the ends, all corners for a single row, a plain
 * colour in between, and the last row loses its divider and gains a 16dp bottom margin.
 */
package app.ui.battleinfo

import adapter.BaseBindingAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.PokemonPreviewBinding
import androidx.recyclerview.widget.RecyclerView
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonExtPreview
import app.util.DisplayUtils
import me.zhanghai.android.fastscroll.PopupTextProvider

class PokemonListAdapter(
    listener: Function2<Int, PokemonExtPreview, Unit>
) : BaseBindingAdapter<PokemonExtPreview>(listener), PopupTextProvider {
    val onItemClick: Function2<Int, PokemonExtPreview, Unit> = listener

    override fun getLayoutId(): Int = R.layout.pokedex_layout_item_data_list_pokemon

    override fun getPopupText(view: View, position: Int): String =
        "#${items[position].index}"

    override fun createBinding(view: View): ViewDataBinding = PokemonPreviewBinding(view)

    override fun bindItem(dataBindingHolder: ViewDataBinding, position: Int, item: PokemonExtPreview) {
        val pokemon = item
        dataBindingHolder.setVariable(7, pokemon)
        val itemView = dataBindingHolder.root
        // The listener captures position at bind time, so a click reports the index from this
        // bind.
        itemView.findViewById<ViewGroup>(R.id.container)!!.setOnClickListener { onItemClick.invoke(position, pokemon) }
        val rootBackground = itemView.findViewById<ViewGroup>(R.id.root_container)!!
        val divider = itemView.findViewById<View>(R.id.divider)!!
        val isFirst = position == 0
        // items.size + (-1) is the last index. With one item, isFirst and isLast are both true,
        // which picks the background rounded on all four corners.
        val isLast = position == items.size + (-1)
        if (isFirst && isLast) {
            rootBackground.setBackgroundResource(R.drawable.pokedex_drawable_rounded_corners_16_pure)
        } else if (isFirst) {
            rootBackground.setBackgroundResource(R.drawable.pokedex_drawable_rounded_top_corners_16_pure)
        } else if (isLast) {
            rootBackground.setBackgroundResource(R.drawable.pokedex_drawable_rounded_bottom_corners_16_pure)
        } else {
            rootBackground.setBackgroundColor(
                ContextCompat.getColor(
                    rootBackground.context,
                    R.color.pokedex_pure
                )
            )
        }
        divider.visibility = if (isLast) View.GONE else View.VISIBLE
        val layoutParams = rootBackground.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Other rows are set back to 0 because a recycled view may still carry the 16dp margin
        // from a last-row bind.
        params.bottomMargin = if (isLast) {
            DisplayUtils.dpToPx(rootBackground.context, 16.0f)
        } else {
            0
        }
    }
}
