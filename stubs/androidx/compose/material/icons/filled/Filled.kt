// Stand-in for Jetpack Compose Material icons (androidx.compose.material.icons.filled, not served on Maven Central).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Search: ImageVector get() = ImageVector("Filled.Search")
val Icons.Filled.Clear: ImageVector get() = ImageVector("Filled.Clear")
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
