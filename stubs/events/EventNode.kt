// Stand-in for Jetpack Compose's pointer/key event node and its event under shrunk names; Compose is not served.
package events

class EventData(val type: Int, val payload: Any?)

class EventNode(val onEvent: (EventData) -> Unit)
