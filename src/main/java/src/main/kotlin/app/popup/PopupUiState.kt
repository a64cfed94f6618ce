package app.popup

import diagnostics.DoctorState

class PopupUiState {
    var text: String? = null
    /**
     * Reading state before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var state: DoctorState
    var isLoading: Boolean = false
    var isVisible: Boolean = false
    var isEnabled: Boolean = false
    var isDismissed: Boolean = false
}
