package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-bound layouts: [getLayoutId] names the row layout,
 * [createBinding] binds an inflated row, [bindItem] fills it. [host] hears row clicks
 * (position, item).
 */
abstract class BaseBindingAdapter<T>(val host: Function2<*, *, *>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<T>()

    abstract fun getLayoutId(): Int

    abstract fun createBinding(view: View): ViewDataBinding

    abstract fun bindItem(dataBindingHolder: ViewDataBinding, position: Int, item: T)

    /** Called once the adapter is attached to its list; the list starts empty. */
    open fun prepare() {
        notifyDataSetChanged()
    }

    /** Replaces the rows. */
    fun submit(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(createBinding(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindItem(holder.binding, position, items[position])
        holder.binding.executePendingBindings()
    }
}
