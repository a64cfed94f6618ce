// Stand-in for Jetpack Compose UI painters (androidx.compose.ui.graphics.painter, not served on Maven
// Central): a painter names the drawable it paints.
package androidx.compose.ui.graphics.painter

open class Painter(val resourceId: Int = 0)
