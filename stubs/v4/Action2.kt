// Stand-in for a one-argument callback with no result under R8's shrunk name v4.Action2: an interface
// (not a typealias) so that the Java frames can implement it as well as the Kotlin dispatchers.
package v4

fun interface Action2 {
    operator fun invoke(p1: Any?)
}
