// Stand-in for Jetpack Compose graphics' AndroidImageBitmap under R8's shrunk name (g1.d_2, not served on Maven
// Central): an image bitmap over an android Bitmap (a).
package g1

import android.graphics.Bitmap

class d_2(@JvmField val a: Bitmap) : z_2
