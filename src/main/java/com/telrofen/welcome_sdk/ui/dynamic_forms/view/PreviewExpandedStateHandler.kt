/*
 * Accepts any FormsCountrySelectorUiState and does nothing with it, so invoking it never changes
 * any state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object PreviewExpandedStateHandler : (FormsCountrySelectorUiState) -> Unit {
    override fun invoke(state: FormsCountrySelectorUiState) = Unit
}
