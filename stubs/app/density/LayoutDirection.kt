// Compose's LayoutDirection under R8's renamed package app.density: the androidx.compose.ui.unit stand-in.
package app.density

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
