// Stand-in for a one-argument callback with no result under R8's shrunk name v4.Action2: Kotlin's
// (Any?) -> Unit.
package v4

typealias Action2 = (Any?) -> Unit
