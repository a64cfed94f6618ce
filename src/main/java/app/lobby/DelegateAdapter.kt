/*
 * RecyclerView adapter that hands each row to one of the delegates given at construction, each
 * registered under its argument position as key. getItemViewType asks the delegates in turn which
 * one handles a position and returns that key as the view type. onCreateViewHolder and
 * onBindViewHolder use the view type to find the same delegate again, and any row or type with no
 * delegate throws IllegalArgumentException.
 */
package app.lobby

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.AdapterDelegatesManager

class DelegateAdapter(vararg delagate: RecyclerAdapterDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any> = emptyList()
    val delegatesManager = AdapterDelegatesManager()

    init {
        delagate.forEachIndexed { index, delegate ->
            delegatesManager.put(index, delegate)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The first delegate that accepts the position wins, so an earlier constructor argument
        // takes priority when two accept the same item.
        for (index in 0..delegatesManager.size()) {
            val delegate = delegatesManager.get(index) as RecyclerAdapterDelegate?
            if (delegate != null && delegate.isForViewType(position, items)) {
                return delegatesManager.keyAt(index)
            }
        }
        throw IllegalArgumentException("No adapter delegate added for " + items[position].javaClass.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegatesManager.get(viewType) as RecyclerAdapterDelegate?
            ?: throw IllegalArgumentException("No adapter delegate added for viewType $viewType")
        return delegate.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegate = delegatesManager.get(holder.itemViewType) as RecyclerAdapterDelegate?
        delegate?.bindViewHolder(holder, position, items)
            ?: throw IllegalArgumentException("No adapter delegate added for " + items[position].javaClass.name)
    }
}
