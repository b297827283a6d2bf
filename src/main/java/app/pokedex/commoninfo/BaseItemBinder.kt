package app.pokedex.commoninfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoveListItemBinding
import app.databinding.NatureItemBinding
import app.databinding.SectionBinding
import com.welbetec.pokedex.R

/**
 * Data-binding list adapter: inflates [layoutId], binds each item through [bind], then hands the
 * position and binding to the listener. [filter] replaces the shown items.
 */
abstract class BaseItemBinder(private val listener: (Int, ViewDataBinding) -> Unit) :
    RecyclerView.Adapter<BaseItemBinder.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<Any>()

    abstract val layoutId: Int

    abstract fun bind(binding: ViewDataBinding, position: Int, data: Any)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(createBinding(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bind(holder.binding, position, items[position])
        holder.binding.executePendingBindings()
        listener(position, holder.binding)
    }

    fun refresh() = notifyDataSetChanged()

    fun filter(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The hand-written binding of each row layout (what the generated binder mapper would pick). */
    private fun createBinding(view: View): ViewDataBinding = when (layoutId) {
        R.layout.pokedex_layout_item_data_list_nature -> NatureItemBinding(view)
        R.layout.pokedex_layout_item_data_list_name -> SectionBinding(view)
        R.layout.pokedex_layout_item_data_list_move -> MoveListItemBinding(view)
        else -> throw IllegalArgumentException("no binding for layout $layoutId")
    }
}
