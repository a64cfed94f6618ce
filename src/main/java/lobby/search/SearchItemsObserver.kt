/*
 * Pushes each non-null list into the fragment's adapter and redraws it in full; a null list keeps
 * the current items.
 */
package lobby.search

class SearchItemsObserver(
    private val owner: SearchFragment
) : (List<*>?) -> Unit {
    override fun invoke(p1: List<*>?) {
        if (p1 != null) {
            val adapter = owner.adapter
            @Suppress("UNCHECKED_CAST")
            adapter.items = p1 as List<Any>
            adapter.notifyDataSetChanged()
        }
    }
}
