// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; q0_2 = the player's internal queue holder (c = its analytics collector), a1_2 = a listener holder
// (h = the collector), f0_2 = the player (r = its analytics collector, v = the current timeline),
// g_2 = DecoderReuseEvaluation.
package app.adapter

open class q0_2(@JvmField val c: Any?)

open class a1_2(@JvmField val h: Any?)

open class f0_2(@JvmField val r: Any?) {
    @JvmField
    var timeline: Any? = null

    fun v(): Any? = timeline
}

open class g_2(@JvmField val decoderName: String?)
