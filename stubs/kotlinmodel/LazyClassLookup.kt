// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package kotlinmodel

/** A class looked up lazily: source.lookup(key).result(). */
class LazyClassLookup(val source: ClassLookupSource, val key: Any?)

interface ClassLookupSource {
    fun lookup(key: Any?): ClassLookupResult
}

interface ClassLookupResult {
    fun result(): Any?
}
