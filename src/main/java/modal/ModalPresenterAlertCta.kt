/*
 * One alert button: its label, a callback with an untyped result, and a destructive flag that
 * defaults to false.
 */
package modal

data class ModalPresenterAlertCta(
    val text: String,
    val action: () -> Any?,
    val destructive: Boolean = false
)
