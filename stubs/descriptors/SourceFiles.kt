// Stand-in for kotlin-reflect's SourceFile / SourceElement under renamed names (internal to the jar), plain: a
// source element reports its file, or NO_SOURCE_FILE.
package descriptors

interface SourceReporter {
    fun reportNoSourceFile()
}

object SourceFiles {
    @JvmField
    val NO_SOURCE_FILE: Any = object {
        override fun toString(): String = "NO_SOURCE_FILE"
    }
}
