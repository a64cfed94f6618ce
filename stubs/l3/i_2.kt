// Stand-in for AndroidX collection's LruCache under R8's shrunk name l3.i_2 (not served on Maven Central):
// b = the access-ordered map that holds the entries, at most maxSize of them.
package l3

class i_2(val maxSize: Int, kind: Int) {
    @JvmField
    val b: LinkedHashMap<Any?, Any?> = object : LinkedHashMap<Any?, Any?>(0, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }
}
