/*
 * An ActionState variant that carries only the callback run on click.
 */
package modal

data class CloseIcon(val onClick: () -> Unit): ActionState()
