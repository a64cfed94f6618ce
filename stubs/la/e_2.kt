// Stand-in for R8's shrunk static host la.e_2 (Kotlin stdlib and kotlin-reflect helpers merged into one class):
// each member says what it stands for; only the members callers name.
package la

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

    /** Compose's mutableStateOf(value, policy). */
    @JvmStatic
    fun k1(value: Any?, policy: o0.o3_2?): o0.o1_2 = o0.o1_2(value, policy)
}
