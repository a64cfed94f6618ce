// Stand-in for Jetpack Compose UI pointer input under R8's shrunk names (not served on Maven Central):
// t_2 = PointerInputChange (a = consume, c = position as a packed Offset), m0_2 = AwaitPointerEventScope,
// z_2 = PointerInputScope, l_2 = PointerEventPass. Plain: no pointer events arrive without a composition.
package q1

open class t_2(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val c: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    /** consume: marks the change as used, so later handlers ignore its movement. */
    fun a() {
        isConsumed = true
    }
}

/** AwaitPointerEventScope: the scope in which a gesture waits for pointer events (the next change in [pass]). */
interface m0_2 {
    suspend fun awaitChange(pass: l_2): t_2
}

/** PointerInputScope: the scope of a pointerInput block; its gestures run in an AwaitPointerEventScope. */
interface z_2 {
    suspend fun <R> awaitPointerEventScope(block: suspend m0_2.() -> R): R
}

/** PointerEventPass: the passes an event travels through. */
enum class l_2 { Initial, Main, Final }
