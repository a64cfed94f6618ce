package listeners

/**
 * A screen that shows the reality check: AlraDorNotificationService calls [onAlraDor] with the
 * amount wagered and the minutes played when a reminder is due.
 */
interface AlraDorListener {
    fun onAlraDor(amount: Double, count: Int)

    /** The player acted on the reminder; screens that offer an action override this. */
    fun onAlraDorAction() {
    }
}
