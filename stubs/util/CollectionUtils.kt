// Stand-in for Glide's Util.getSnapshot (Glide is served only as an AAR): a copy of a collection to iterate
// while the original may change.
package util

object CollectionUtils {
    @JvmStatic
    fun snapshot(other: Collection<*>): List<Any?> = ArrayList<Any?>(other)
}
