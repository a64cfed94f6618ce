package listeners

/**
 * A screen that shows the reality check: AlraDorNotificationService calls [onAlraDor] with the
 * amount wagered and the minutes played when a reminder is due.
 */
interface AlraDorListener {
    fun onAlraDor(amount: Double, count: Int)

    /** Asks for the player's reality check; the game screen does once the service listens (AlraDorServiceConnection). */
    fun onAlraDorAction() {
    }
}
