// Stand-in for protobuf's ByteString (e_2: size, i = isBalanced) and RopeByteString (b0_2: b = total
// length, c = left, d = right, h = minimum length by depth) under R8's shrunk names; the rope classes are
// package-private in the served jar.
package ow

abstract class e_2 {
    abstract fun size(): Int

    abstract fun i(): Boolean

    open fun depth(): Int = 0
}

class b0_2(@JvmField val c: e_2, @JvmField val d: e_2) : e_2() {
    @JvmField
    val b: Int = c.size() + d.size()

    private val treeDepth: Int = maxOf(c.depth(), d.depth()) + 1

    override fun size(): Int = b

    override fun depth(): Int = treeDepth

    override fun i(): Boolean = b >= h[minOf(treeDepth, h.size - 1)]

    companion object {
        /** Fibonacci lengths: a rope of depth n is balanced when it holds at least h[n] bytes. */
        @JvmField
        val h: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
