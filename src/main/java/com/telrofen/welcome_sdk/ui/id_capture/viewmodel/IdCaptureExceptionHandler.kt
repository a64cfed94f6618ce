/*
 * Handles coroutine failures in the ID capture flow and logs every exception first. A retry-limit
 * upload error or a device environment error closes the screen, and a device environment error is
 * reported to the repository as terminal before the screen closes. Any other exception is passed
 * to showError.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import j00.Logs
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class IdCaptureExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: IdCaptureViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    @Suppress("ComplexCondition")
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logs.instance.e(exception)
        if (exception is IdCaptureUploadError.RetryCountLimit ||
            exception is DeviceEnvironmentException
        ) {
            // Only device environment errors are reported. A retry-limit error closes the screen
            // without a report.
            if (exception is DeviceEnvironmentException) {
                val dataSource = model.idCaptureRepository
                dataSource.reportTerminalError(exception)
            }
            model.activityActionsHandler.closeScreenAction()
        } else {
            model.showError(exception)
        }
    }
}
