// Stand-in for R8's shrunk static host la.e_2 (Kotlin stdlib and kotlin-reflect helpers merged into one class):
// each member says what it stands for; only the members callers name.
package la

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object e_2 {
    /** enumEntries: an enum class's constants (the $ENTRIES field of shrunk enums). */
    @JvmStatic
    fun d0(entries: Array<out Enum<*>>): su.a_2 = su.a_2(entries)

    /**
     * kotlin-reflect's select (AppHelper's type enhancement). Picks one qualifier from the overrides'
     * set: covariant, the own one unless it widens the overrides' low bound; else the one every side
     * agrees on, or none.
     */
    @JvmStatic
    fun G1(qualifiers: Set<*>, low: Any, high: Any, own: Any?, isCovariant: Boolean): Any? {
        if (isCovariant) {
            val inherited = if (low in qualifiers) low else if (high in qualifiers) high else null
            return if (inherited == low && own == high) null else own ?: inherited
        }
        val effective = if (own != null) (qualifiers + own).toSet() else qualifiers
        return effective.singleOrNull()
    }

    /**
     * Compose's awaitEachGesture(block) on a pointer input scope: runs the gesture block in the scope's
     * AwaitPointerEventScope (plain: one gesture; without a composition no pointer events arrive).
     */
    @JvmStatic
    fun B(pointerInput: q1.z_2, block: Any, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val gesture = block as suspend q1.m0_2.() -> Any?
        val run: suspend () -> Any? = { pointerInput.awaitPointerEventScope { gesture(this) } }
        return run.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Compose's mutableStateOf(value, policy). */
    @JvmStatic
    fun k1(value: Any?, policy: o0.o3_2?): o0.o1_2 = o0.o1_2(value, policy)

    /** Ktor's ParametersBuilder(): an empty parameters builder. */
    @JvmStatic
    fun m(): io.ktor.http.ParametersBuilder = io.ktor.http.ParametersBuilder()
}
