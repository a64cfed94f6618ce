// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package descriptors

/** A module: its packages by fully qualified name. */
interface ModuleInfo {
    fun getPackage(fqName: String): Any
}

/** A scope built on first use: scopeFactory applied to scopeKey. */
class ScopeHolder(val scopeKey: Any?, val scopeFactory: (Any?) -> Any?)
