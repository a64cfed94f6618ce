/*
 * Alert content with optional title and message, a required default button and an optional second
 * one.
 */
package modal

data class ModalPresenterAlertConfig(
    val titleText: String?,
    val messageText: String?,
    val defaultAction: ModalPresenterAlertCta,
    val secondaryAction: ModalPresenterAlertCta?,
)
