package actions

/** Receives the lobby's user actions (SwitchingLambda case 3 sends a [CategorySelectedAction]). */
interface LobbyActionHandler {
    fun onAction(action: Any)
}
