package app.pokedex.commoninfo

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.welbetec.pokedex.R

/**
 * Rows of names (with an optional sprite) for the ability, egg-group, item and common-info lists.
 * A tap hands the position and item to [host]; the sprite shows only while [enabled] (items).
 */
class NameDataAdapter(val host: (Int, NameDataItem) -> Unit) : BaseItemBinder({ _, _ -> }) {
    @JvmField
    var enabled = false

    override val layoutId: Int
        get() = R.layout.pokedex_layout_item_data_list_name

    override fun bind(binding: ViewDataBinding, position: Int, data: Any) {
        val item = data as NameDataItem
        // 2 is the data-binding variable id of the name item
        binding.setVariable(2, item)
        val container = binding.root.findViewById<View>(R.id.name_container)!!
        val divider = binding.root.findViewById<View>(R.id.move_divider)!!
        val isFirst = position == 0
        val isLast = position == itemCount - 1
        when {
            isFirst && isLast -> container.setBackgroundResource(R.drawable.pokedex_drawable_rounded_corners_16_pure)
            isFirst -> container.setBackgroundResource(R.drawable.pokedex_drawable_rounded_top_corners_16_pure)
            isLast -> container.setBackgroundResource(R.drawable.pokedex_drawable_rounded_bottom_corners_16_pure)
            else -> container.setBackgroundColor(ContextCompat.getColor(container.context, R.color.pokedex_pure))
        }
        divider.visibility = if (isLast) View.GONE else View.VISIBLE
        if (!enabled) (binding as app.databinding.SectionBinding).imageView.visibility = View.GONE
        container.setOnClickListener { host(position, item) }
    }
}
