package modal

import domain.AppDomain2 as AppDomain

/**
 * trailingActionItem has no default and must be passed, even as null.
 */
data class ModalPresenterConfig(
    val titleText: String?,
    val leadingActionItem: ActionState? = null,
    val trailingActionItem: ActionState?,
    val appDomain: AppDomain? = null,
    val nested: Boolean = false
)
