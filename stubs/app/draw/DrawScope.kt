// Stand-in for Jetpack Compose UI's DrawScope under R8's shrunk name app.draw.DrawScope: the draw scope
// stand-in of androidx.compose.ui.graphics.drawscope.
package app.draw

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
