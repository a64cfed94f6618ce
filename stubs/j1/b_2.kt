// Stand-in for Jetpack Compose UI's Painter under R8's shrunk name (j1.b_2, not served on Maven Central): its intrinsic
// size (packed) and what it draws in a draw scope.
package j1

abstract class b_2 {
    abstract fun getIntrinsicSize_NH_jbRc(): Long

    abstract fun i1.g_2.onDraw()
}
