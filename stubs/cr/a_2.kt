// Stand-in for Ktor's CopyOnWriteHashMap under R8's shrunk name cr.a_2 (the event handlers by definition;
// Ktor's own class is internal API): a = get.
package cr

import java.util.concurrent.ConcurrentHashMap

class a_2 {
    private val map = ConcurrentHashMap<Any, Any>()

    fun a(key: Any): Any? = map[key]
}
