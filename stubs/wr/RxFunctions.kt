// Stand-in for RxJava 3's functional interfaces under R8's shrunk names (the served interfaces take non-null
// values only, the shrunk callers pass nullable ones): b_2 = BiConsumer, c_2 = BiFunction.
package wr

fun interface b_2 {
    fun accept(t: Any?, u: Any?)
}

fun interface c_2 {
    fun apply(t: Any?, u: Any?): Any?
}
