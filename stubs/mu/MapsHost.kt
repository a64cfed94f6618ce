// Stand-in for a renamed Kotlin standard-library helper (MapsKt, shrunk names): hands on to the real emptyMap.
package mu

object p0_2 {
    @JvmStatic fun d(): Map<String, Any?> = emptyMap()

    /** mapOf(vararg pairs). */
    @JvmStatic fun g(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
