/*
 * Mutable popup UI state whose fields start null, false or unassigned.
 */
package app.popup

import app.popup.state.DoctorState

class PopupUiState {
    var text: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var state: DoctorState
    var isLoading: Boolean = false
    var isVisible: Boolean = false
    var isEnabled: Boolean = false
    var isDismissed: Boolean = false
    var configOK: Boolean = false
    var vidOK: Boolean = false
}
