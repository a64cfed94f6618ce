// Stand-in for a merged library lambda under R8's shrunk name (q.u_2, not served on Maven Central); kind 17 is
// the disposable effect of a lazy layout's cached item content. Plain: effects do not run without a
// composition, so nothing is registered and nothing is disposed.
package q

class u_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
