package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.OpenTokBinder

import kotlinx.coroutines.flow.first

/**
 * Reads the status flow of [IdCaptureViewModel.openTokBinder].
 *
 * Suspends the current coroutine until the first OpenTok status result arrives.
 */
internal class OpenTokStatusCollector(
    model: IdCaptureViewModel
) {

    private val model: IdCaptureViewModel

    suspend fun collectStatus(): OpenTokBinder.OpenTokSessionInitResult {
        return model.openTokBinder.statusFlow()
            .first()
    }

    init {
        this.model = model
    }
}
