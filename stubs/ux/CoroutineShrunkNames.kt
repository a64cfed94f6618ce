// Stand-in for shrunk kotlinx-coroutines / stdlib internals under R8's names (ux): n_2 = the internal
// LockFreeLinkedListNode (e = next, f = nextNode; a lone node points at itself), s_2 = the host of the
// message helper that appends a class's KClass (handing on to the stdlib's ReflectionFactory).
package ux

import kotlin.jvm.internal.ReflectionFactory

open class n_2 {
    @JvmField
    var next: n_2 = this

    fun e(): Any = next

    fun f(): n_2 = next
}

open class s_2 {
    companion object {
        @JvmStatic
        fun e(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): StringBuilder =
            builder.append(factory.getOrCreateKotlinClass(type))
    }
}
