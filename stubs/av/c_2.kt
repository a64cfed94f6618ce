// Stand-in for a Kotlin stdlib math helper under R8's shrunk name (av.c_2): c = Float.roundToInt.
package av

import kotlin.math.roundToInt

object c_2 {
    @JvmStatic
    fun c(value: Float): Int = value.roundToInt()
}
