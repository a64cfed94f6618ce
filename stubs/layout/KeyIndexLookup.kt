// Stand-in for Compose's lazy-layout index-for-key semantics function under a renamed name (layout.KeyIndexLookup;
// Compose is not served): the index of the item with a key, -1 if none.
package layout

fun interface KeyIndexLookup {
    fun indexForKey(key: Any): Int
}
