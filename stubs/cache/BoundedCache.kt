// Stand-in for Glide's LruCache under a renamed name (Glide is an AAR that Maven does not put on the
// class path): keeps at most maxSize entries, dropping the least recently used.
package cache

class BoundedCache(private val maxSize: Long) {
    private val entries = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    @Synchronized
    fun get(key: Any?): Any? = entries[key]

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        val previous = entries.put(key, value)
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
        return previous
    }
}
