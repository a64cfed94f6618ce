// Stand-in for a renamed Datadog SDK internal (RUM feature, shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package dg

enum class z0_2 { NONE, ALL }

class FeatureRegistry {
    fun b(name: String, updater: Any?) {}
}

class h1_2 {
    @JvmField val b: FeatureRegistry = FeatureRegistry()
    @JvmField val o: MutableMap<String, Any?> = mutableMapOf()
    fun b(): Any? = null
}

class f1_2(monitor: h1_2, config: Any?, flags: Int)

class g0_2(@JvmField val e: Map<String, Any?>)
