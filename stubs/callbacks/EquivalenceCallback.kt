// Stand-in for kotlin-reflect's OverridingUtil equality-axiom lambda (internal to the jar, merged by R8 under a
// kind number): two declarations count as equivalent when they are the pair it was made with.
package callbacks

class EquivalenceCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Boolean {
    override fun invoke(x: Any?, y: Any?): Boolean = x == first && y == second
}
