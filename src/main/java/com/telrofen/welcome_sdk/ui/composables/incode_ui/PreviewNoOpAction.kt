package com.telrofen.welcome_sdk.ui.composables.incode_ui

/** No-op action used by the snackbar preview. */
private object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}
