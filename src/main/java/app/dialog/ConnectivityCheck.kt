package app.dialog

/**
 * A screen's connectivity check: shows the offline dialog when there is no connection, and hooks
 * into the screen's start.
 */
interface ConnectivityCheck {
    fun showConnectionDialogIfOffline()

    fun onStart()
}
