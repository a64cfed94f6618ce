package com.telrofen.welcome_sdk.ui.aes

/**
 * Collects the UI state of [AESActivity]'s view model and hands every
 * emission to [AESUiStateCollector].
 */
internal class AESStateObserver(private val activity: AESActivity) {

    suspend fun observe() {
        activity.viewModel?.uiState?.collect(AESUiStateCollector(activity))
            ?: throw UninitializedPropertyAccessException("")
    }}
