// Stand-in for Jetpack Compose UI's TextAlign under R8's shrunk name (n2.i_2, not served on Maven Central): the
// alignment's value as Compose keeps it (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). Plain: nothing is drawn.
package n2

class i_2(@JvmField val value: Int)
