package tech.solnovia.sdk

/**
 * Named action with its call time.
 *
 * @param name Action name.
 * @param callTime Call time in ms.
 * @param callAction Action implementation.
 */
class Action(
    val name: String,
    val callTime: Long,
    val callAction: suspend () -> Unit
)
