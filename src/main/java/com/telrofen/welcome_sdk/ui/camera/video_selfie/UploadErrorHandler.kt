package com.telrofen.welcome_sdk.ui.camera.video_selfie

import timber.log.Timber.Tree as Logger

/**
 * Passes a failed upload's error on to the logger.
 */
internal class UploadErrorHandler(private val logger: Logger) : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        logger.e(e)
    }
}
