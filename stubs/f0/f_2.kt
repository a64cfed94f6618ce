// Jetpack Compose's Shape under R8's shrunk name (f0.f_2): the same stand-in as androidx.compose.ui.graphics.Shape.
package f0

typealias f_2 = androidx.compose.ui.graphics.Shape
