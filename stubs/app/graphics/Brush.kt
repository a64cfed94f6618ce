// Stand-in for Jetpack Compose UI graphics' Brush under R8's shrunk name app.graphics.Brush: what a line
// or shape is painted with.
package app.graphics

abstract class Brush
