/*
 * Carries a popup action; each public constructor sets the action type to match the one payload it
 * fills, leaving the other null.
 */
package app.popup

import app.doctor.DoctorActionType
import app.doctor.PopupType
import app.popup.state.DoctorState

class PopupAction private constructor(
    val type: DoctorActionType,
    val state: DoctorState?,
    val popupType: PopupType?
) {
    constructor(type: DoctorActionType) : this(type, null, null)
    constructor(state: DoctorState) : this(DoctorActionType.UPDATE_VIEW, state, null)
    constructor(popupType: PopupType) : this(DoctorActionType.SHOW_POPUP, null, popupType)
}
