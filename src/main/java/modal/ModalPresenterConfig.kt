package modal

import domain.AppDomain2 as AppDomain

/**
 * trailingActionItem defaults to null, as the callers that leave it out expect.
 */
data class ModalPresenterConfig(
    val titleText: String?,
    val leadingActionItem: ActionState? = null,
    val trailingActionItem: ActionState? = null,
    val appDomain: AppDomain? = null,
    val nested: Boolean = false
)
