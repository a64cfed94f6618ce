package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** A one-time action a question screen's state carries to its container: the question's button was accepted. */
sealed interface ActionEvent {
    object OnButtonClick : ActionEvent
}
