// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package iv

import nw.g_2

class h0_2 {
    fun i(): Collection<*> = emptyList<Any?>()
    fun j(name: g_2): Collection<*> = emptyList<Any?>()
}

class j0_2(@JvmField val g: h0_2, @JvmField val h: String)

class Signature(private val text: String) {
    fun a(): String = text
}

object e2_2 {
    @JvmStatic fun c(descriptor: Any?): Signature = Signature(descriptor.toString())
}

class w1_2(message: String) : Error(message)

object b_2 {
    @JvmField val o: Function1<Any?, CharSequence> = { it.toString() }
}
