// Stand-in for Compose's WindowInsets under a renamed name (Compose is not served), plain: insets in pixels.
package layouts

data class ContentInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
