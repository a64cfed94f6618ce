package yd

/**
 * The registry of SDK cores by name: a(name) gives the core registered under that name (null:
 * the default core).
 */
object b_2 {

    /** The registry itself: its lock, and the cores by name in b. */
    class Registry {
        @JvmField
        val b = LinkedHashMap<String, Any>()
    }

    const val DEFAULT_NAME = "_dd.sdk_core.default"

    @JvmField
    val a = Registry()

    @JvmStatic
    fun a(name: String?): Any? = synchronized(a) { a.b[name ?: DEFAULT_NAME] }
}
