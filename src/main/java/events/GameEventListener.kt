package events

import listeners.AlraDorListener

/**
 * The V3 shell (MainActivityV33) as the lobby and its games see it: it shows reality checks
 * (AlraDorListener) and lets the player carry on after one, opens URLs, and reruns the lobby.
 */
interface GameEventListener : AlraDorListener {
    fun onAlraDorContinue()

    fun openUrl(url: String)

    fun onRerunRequested(launch: Boolean)
}
