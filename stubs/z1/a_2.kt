// Stand-in for Jetpack Compose UI's colorResource helper under R8's shrunk name (z1.a_2, not served on Maven
// Central): a(context, id) = the colour resource as a Compose colour (its ARGB in the high 32 bits of the Long).
package z1

class a_2 private constructor() {
    fun a(context: android.content.Context, id: Int): Long =
        (context.resources.getColor(id, context.theme).toLong() and 0xffffffffL) shl 32

    companion object {
        @JvmField
        val a: a_2 = a_2()
    }
}
