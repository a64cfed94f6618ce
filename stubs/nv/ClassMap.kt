// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's JavaToKotlinClassMap, R8's shrunk name),
// plain: only the members that app.support.AppHelper's signature enhancement names.
package nv

/** JavaToKotlinClassMap: k = read-only to mutable, j = mutable to read-only collection names. */
object d_2 {
    @JvmField
    val k: Map<Any?, Any?> = mapOf(
        "kotlin.collections.Iterable" to "kotlin.collections.MutableIterable",
        "kotlin.collections.Iterator" to "kotlin.collections.MutableIterator",
        "kotlin.collections.Collection" to "kotlin.collections.MutableCollection",
        "kotlin.collections.List" to "kotlin.collections.MutableList",
        "kotlin.collections.ListIterator" to "kotlin.collections.MutableListIterator",
        "kotlin.collections.Set" to "kotlin.collections.MutableSet",
        "kotlin.collections.Map" to "kotlin.collections.MutableMap",
        "kotlin.collections.Map.Entry" to "kotlin.collections.MutableMap.MutableEntry",
    )

    @JvmField
    val j: Map<Any?, Any?> = k.entries.associate { (readOnly, mutable) -> mutable to readOnly }
}
