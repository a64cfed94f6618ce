// Stand-in for Jetpack Compose UI units (androidx.compose.ui.unit, not served on Maven Central).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size in scaled pixels. */
@JvmInline
value class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

/**
 * Only dp conversions exist here, while Compose's Density also converts sp using fontScale and
 * offers roundToPx.
 */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Float.toDp(): Dp = Dp(this / density)
    fun Int.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density: Float = density
    override val fontScale: Float = fontScale
}

data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

enum class LayoutDirection { Ltr, Rtl }
