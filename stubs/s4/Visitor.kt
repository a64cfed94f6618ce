// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk name s4.Visitor: a player
// listener, told of a new state snapshot and the reason code that came with it.
package s4

interface Visitor {
    fun visit(snapshot: Snapshot?, reason: Int)
}
