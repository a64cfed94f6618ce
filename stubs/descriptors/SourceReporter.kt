// Stand-in for kotlin-reflect's SourceElement under a renamed name (internal to the jar), plain: a source
// element reports its file (kotlin-reflect's own SourceFile.NO_SOURCE_FILE).
package descriptors

interface SourceReporter {
    fun reportNoSourceFile()
}
