// Stand-in for a library static under R8's shrunk name (unnamed.b_2, not served on Maven Central) that a merged
// composable lambda calls with its one captured value; plain: nothing is composed here.
package unnamed

object b_2 {
    @JvmStatic
    fun A(value: Any?) {
    }
}
