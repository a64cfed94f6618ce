package app.dialog

/**
 * The cookie dialog's callback for screens that only need the cookie set (MainActivity): the
 * name and value it hears about are ignored.
 */
object IgnoredStringPairAction : (String, String) -> Unit {
    override fun invoke(name: String, value: String) {}
}
