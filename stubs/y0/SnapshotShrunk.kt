// Stand-in for Jetpack Compose snapshot internals under R8's shrunk names (not served on Maven Central),
// plain: i0_2 = a state object (h = whether it was read as the given reader kind), b0_2 = the snapshot
// state observer's change queue (b = pending changes, a = the executor handed the drain, companion a =
// whether changes are pending).
package y0

import java.util.concurrent.atomic.AtomicReference

interface i0_2 {
    fun h(readerKind: Int): Boolean
}

open class b0_2(@JvmField val a: Function1<Any?, Any?>) {
    @JvmField
    val b: AtomicReference<Any?> = AtomicReference(null)

    companion object {
        @JvmStatic
        fun a(observer: b0_2): Boolean = observer.b.get() != null
    }
}
