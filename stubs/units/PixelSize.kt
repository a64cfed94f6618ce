// Stand-in for Jetpack Compose's IntSize (width in the upper 32 bits, height in the lower) under a shrunk name;
// Compose is not served.
package units

class PixelSize(val packed: Long)
