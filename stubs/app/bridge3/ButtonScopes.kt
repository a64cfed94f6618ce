// Stand-in for Jetpack Compose layout/Material types under R8's shrunk names that R8 moved into package
// app.bridge3 (not served on Maven Central): g1_2 = RowScope (a button's content scope), y0_2 = ButtonDefaults.
package app.bridge3

interface g1_2

open class y0_2
