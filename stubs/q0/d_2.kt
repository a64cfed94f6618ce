// Stand-in for Jetpack Compose runtime's ScatterSet-backed set under R8's shrunk names (not served on Maven
// Central): a = the number of items, b = the backing array whose first a slots hold them.
package q0

open class d_2<T>(capacity: Int = 16) : AbstractSet<T>() {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Array<Any?> = arrayOfNulls(capacity)

    fun add(element: T) {
        if (a == b.size) b = b.copyOf(maxOf(1, a * 2))
        b[a++] = element
    }

    override val size: Int get() = a

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = (0 until a).map { b[it] as T }.iterator()
}
