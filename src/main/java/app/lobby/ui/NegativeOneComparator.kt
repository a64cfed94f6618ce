/*
 * Function that returns -1 for every string and number given.
 */
package app.lobby.ui

object NegativeOneComparator :
    (String, Int) -> Int {
    override fun invoke(p1: String, p2: Int): Int = -1
}
