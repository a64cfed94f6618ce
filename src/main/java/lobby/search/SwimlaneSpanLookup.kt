package lobby.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lobby.DelegateAdapter
import app.lobby.RecyclerAdapterDelegate

/**
 * Custom SpanSizeLookup for swimlane items in RecyclerView.
 */
class SwimlaneSpanLookup(private val recyclerView: RecyclerView) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * Returns the span size for the item at the given position.
     * Uses the delegate adapter to determine how many items each view type occupies,
     * or 1 when no delegate is registered for the view type.
     */
    override fun getSpanSize(position: Int): Int {
        // Throws ClassCastException if the adapter is not a DelegateAdapter.
        val adapter = recyclerView.adapter as DelegateAdapter
        val viewType = adapter.getItemViewType(position)

        // The delegate gets the whole items list, not the position; an unregistered view type
        // spans 1.
        val delegate = adapter.delegatesManager.get(viewType) as RecyclerAdapterDelegate?
        return delegate?.countItems(adapter.items) ?: 1
    }
}
