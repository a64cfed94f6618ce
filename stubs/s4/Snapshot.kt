// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk name s4.Snapshot: the player
// state that its listeners are told of. No caller reads a member of it.
package s4

open class Snapshot
