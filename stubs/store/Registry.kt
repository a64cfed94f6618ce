// Stand-in for a shrunk library cache class under a renamed name: libphonenumber's RegexCache (a
// size-bounded cache of compiled patterns) merged with Glide's model caches (the other constructors).
package store

import java.util.regex.Pattern

open class Registry {
    @JvmField
    val owner: Any?
    @JvmField
    val kind: Int
    private val size: Int
    private val patterns: LinkedHashMap<String, Pattern>

    constructor(owner: Any?, kind: Int) {
        this.owner = owner
        this.kind = kind
        this.size = 0
        patterns = LinkedHashMap(16, 0.75f, true)
    }

    constructor() : this(null, 0)

    constructor(size: Int) {
        owner = null
        kind = 0
        this.size = size
        patterns = LinkedHashMap(size, 0.75f, true)
    }

    /** The compiled [regex], from the cache when held; the least recently used entry leaves past size. */
    @Synchronized
    fun patternFor(regex: String): Pattern {
        patterns[regex]?.let { return it }
        val pattern = Pattern.compile(regex)
        patterns[regex] = pattern
        if (size > 0 && patterns.size > size) {
            patterns.remove(patterns.keys.first())
        }
        return pattern
    }
}
