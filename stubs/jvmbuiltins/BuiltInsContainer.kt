// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package jvmbuiltins

/** The JVM built-ins; settingsComputation yields their settings once, then is cleared. */
class BuiltInsContainer {
    @JvmField
    var settingsComputation: (() -> Any?)? = null
}
