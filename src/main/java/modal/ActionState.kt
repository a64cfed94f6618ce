package modal

/**
 * An item of a modal's toolbar: a close icon or a text button.
 */
sealed class ActionState
