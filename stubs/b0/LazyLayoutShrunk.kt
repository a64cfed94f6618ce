// Stand-in for Jetpack Compose foundation's lazy layout internals under R8's shrunk names (not served on Maven
// Central): v_2 = LazyLayoutItemContentFactory (a = the saveable state holder, b = the item provider's getter),
// x_2 = LazyLayoutItemProvider (a = getIndex), u_2 = a cached item content (a = key, c = last known index),
// c0_2 = LazyLayoutMeasureScope over a SubcomposeMeasureScope.
package b0

open class v_2(@JvmField val a: Any?, @JvmField val b: Function0<*>)

interface x_2 {
    val itemCount: Int

    fun getKey(index: Int): Any

    /** getIndex: the index of the item with [key], -1 when none has it. */
    fun a(key: Any): Int {
        for (index in 0 until itemCount) {
            if (getKey(index) == key) return index
        }
        return -1
    }
}

open class u_2(@JvmField val a: Any, @JvmField var c: Int)

open class c0_2(@JvmField val itemContentFactory: v_2, @JvmField val subcomposeMeasureScope: t1.n1_2)
