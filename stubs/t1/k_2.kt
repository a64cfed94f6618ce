// Stand-in for Jetpack Compose UI's ContentScale companion under R8's shrunk name (t1.k_2, not served on Maven
// Central): b = ContentScale.Fit, the second of the companion's scales (Crop, Fit, ...). Plain: nothing is drawn.
package t1

import androidx.compose.ui.layout.ContentScale

object k_2 {
    @JvmField
    val b: ContentScale = ContentScale.Fit
}
