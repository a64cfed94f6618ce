// Stand-in for Jetpack Compose UI's Constraints under R8's shrunk name (p2.a_2, not served on Maven Central):
// the value class boxed, a = the packed min/max width and height.
package p2

class a_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
