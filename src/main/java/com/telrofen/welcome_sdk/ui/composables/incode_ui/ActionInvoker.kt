package com.telrofen.welcome_sdk.ui.composables.incode_ui

/** Invokes the wrapped snackbar action. */
private class ActionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
