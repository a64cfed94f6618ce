package modal

/**
 * Equality includes onClick by reference, so equal text alone does not make two instances equal.
 */
data class Text(
    val text: String,
    val onClick: () -> Unit,
): ActionState()

/** The name the modal callers use for a text action. */
typealias TextItem = Text
