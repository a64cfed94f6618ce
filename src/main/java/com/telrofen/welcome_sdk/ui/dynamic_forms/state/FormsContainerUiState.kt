package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * The dynamic forms container's state: the question on screen, whether it is the form's last one and whether its
 * answer is being sent.
 */
data class FormsContainerUiState(
    val questionUiState: FormsScreenUiState<*>,
    val isLastPage: Boolean,
    val isSubmitting: Boolean = false,
)
