// Stand-in for Jetpack Compose vector images (androidx.compose.ui.graphics.vector, not served on Maven Central).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
