package modal

/**
 * destructive defaults to false; equality compares action by reference.
 */
data class ModalPresenterAlertCta(
    val text: String,
    val action: () -> Unit,
    val destructive: Boolean = false
)
