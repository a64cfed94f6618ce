// Stand-in for renamed Kotlin standard-library collection helpers (CollectionsKt and friends, shrunk
// names): each hands on to the real stdlib function.
package mu

object e0_2 {
    @JvmStatic fun l0(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun c0(items: List<*>): Any? = items.single()
    @JvmStatic fun P(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
    @JvmStatic fun O(items: Iterable<*>, buffer: StringBuilder, separator: String, prefix: String, postfix: String, transform: Function1<Any?, CharSequence>?, mask: Int): StringBuilder =
        items.joinTo(buffer, separator, prefix, postfix, transform = transform)
}

object w_2 {
    @JvmStatic fun o(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object v_2 {
    @JvmStatic fun <T> h(elements: Array<out T>): List<T> = listOf(*elements)
}

object u_2 {
    @JvmStatic fun b(element: Any?): List<Any?> = listOf(element)
}

object g0_2 {
    @JvmField val a: List<Any?> = emptyList()
}

object i0_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
