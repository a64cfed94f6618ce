package app.animation

/**
 * Function that returns its argument unchanged.
 */
object IdentityFunction : (Any?) -> Any? {
    /**
     * Returns the same reference, null included; nothing is copied.
     */
    override fun invoke(p: Any?): Any? {
        return p
    }
}
