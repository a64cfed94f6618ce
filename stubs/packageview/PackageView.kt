// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package packageview

/** A package as the module sees it; memberScope holds its declarations. */
interface PackageView {
    val memberScope: Any?
}
