package xf

/** The RUM monitors by core: a (also its lock). */
object b_2 {
    @JvmField
    val a = LinkedHashMap<Any, Any>()
}
