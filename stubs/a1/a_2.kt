// Stand-in for Jetpack Compose UI's Alignment companion under R8's shrunk name (a1.a_2, not served on Maven Central):
// k = Alignment.CenterVertically (the 11th of the companion's alignments), the vertical offset that centres.
package a1

import kotlin.math.roundToInt

object a_2 {
    @JvmField
    val k: f_2 = f_2 { size, space -> ((space - size) / 2f).roundToInt() }
}
