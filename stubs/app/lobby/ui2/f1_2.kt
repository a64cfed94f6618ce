// Stand-in for Compose foundation's ScrollScope (AndroidX Compose, not served on Maven Central) under its
// shrunk name app.lobby.ui2.f1_2: a = scrollBy (scrolls by the pixels, gives the pixels consumed).
package app.lobby.ui2

interface f1_2 {
    fun a(pixels: Float): Float
}
