// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package bw

class j_2(@JvmField val k: q5.d_2, private val owner: ov.m_2, @JvmField val i: uv.q_2, outer: ov.g_2?) {
    fun e(): ov.m_2 = owner

    /** The class's declared annotations (AppHelper's type enhancement); none in the stand-in model. */
    @JvmField val l: Lazy<List<Any?>> = lazy { emptyList<Any?>() }
}

class s_2(context: q5.d_2, javaPackage: uv.a0_2)

class x_2(@JvmField val o: Fragment) {
    class Fragment(@JvmField val e: nw.c_2)
}
