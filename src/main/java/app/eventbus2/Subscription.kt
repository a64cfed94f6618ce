/*
 * Pairs a subscriber with one handler and the dispatcher that delivers to it.
 */
package app.eventbus2

data class Subscription(
    val target: Any,
    val method: (Any, Any) -> Any?,
    val dispatcher: MenuChangeListener
)
