/*
 * Holds one form component's UI state in a flow seeded by the constructor; subclasses replace it
 * through _state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseFormsViewModel<T : Any>(uiState: T) : ViewModel() {
    val _state: MutableStateFlow<T> = MutableStateFlow(uiState)
    val state: StateFlow<T> = _state
}
