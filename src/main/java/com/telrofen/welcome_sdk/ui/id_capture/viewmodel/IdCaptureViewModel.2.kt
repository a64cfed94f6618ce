package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import j00.e_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import px.d0_2
import px.f0_2

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    private val analyticsDispatcher: d0_2,
    private val uiState: MutableStateFlow<CaptureUiState>,
    private val captureDispatcher: f0_2,
) : ViewModel() {
    private var analyticsJob: Job? = null
    internal var captureCompleted = false
    internal lateinit var documentType: DocumentType

    /**
     * Switches the capture frame orientation when it differs from the requested one.
     *
     * @return `true` if orientation was switched, `false` otherwise.
     */
    private suspend fun switchOrientationIfNeeded(optimalFocus: Boolean): Boolean {
        val logger = e_2.a
        val firstMessage = arrayOfNulls<Any>(1)
        decodeKey("", ExpandableListView.getPackedPositionGroup(0L) + 18, firstMessage)
        logger.d(StringBuilder(23).append((firstMessage[0] as String).intern()).append(optimalFocus).toString())
        if (uiState.value.captureFrameSpec.vertical == optimalFocus) return false

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val secondLength = 23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val secondMessage = arrayOfNulls<Any>(1)
        decodeKey("", secondLength, secondMessage)
        logger.d(StringBuilder(27).append((secondMessage[0] as String).intern()).append(optimalFocus).toString())
        updateUiState { state ->
            CaptureUiState.Init(
                state,
                CaptureUiState.CaptureFrameSpec.from(documentType, optimalFocus)
            )
        }
        delay(1500L)
        return true
    }

    // Clears the held capture results and starts capturing the next side.
    private suspend fun proceedWithNextSideCapture() {
        captureCompleted = false
        captureResultHolder.clear()
        startCapture()
        turnCounter = (stepCounter + 87) % 128
    }

    companion object {
        // Call counters mixed into the static entry points.
        @JvmField
        internal var stepCounter = 0

        @JvmField
        internal var turnCounter = 0

        @JvmStatic
        private fun sendAnalyticsEventForFirstClassification(args: Array<Any?>): Any? {
            val model = args[0] as IdCaptureViewModel
            val step = turnCounter + 3
            var position = step % 128
            stepCounter = position
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val job = model.analyticsJob
            if (job != null) {
                job.cancel(null)
            } else {
                position += 113
                turnCounter = position % 128
            }
            model.analyticsJob = model.viewModelScope.launch(model.analyticsDispatcher) {
                model.analytics.sendFirstClassificationEvent(model.documentType)
            }
            return null
        }

        // Routes a call to one of the entry points by a value mixed from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, routeKey: Int, routeMask: Int, routeSalt: Int): Any? {
            val invertedKey = routeKey.inv()
            var result: Any? = null
            when (((routeKey or routeSalt).inv() or routeMask) * 272 +
                (((invertedKey or routeSalt).inv() or (invertedKey or routeMask).inv()) * -272 +
                    (((routeMask.inv() or invertedKey or routeSalt.inv()).inv() or
                        (routeKey or routeMask or routeSalt).inv()) * -272 +
                        (routeMask * -271 + routeKey * 273)))
            ) {
                1 -> result = handleDispatchedCall(args)
                2 -> {
                    val model = args[0] as IdCaptureViewModel
                    val scanResult = args[1] as IdScanResult
                    stepCounter = (turnCounter + 95) % 128
                    model.finishCapture(scanResult, null)
                    turnCounter = (stepCounter + 9) % 128
                }
                3 -> result = sendAnalyticsEventForFirstClassification(args)
                4 -> {
                    val model = args[0] as IdCaptureViewModel
                    val error = args[1] as Throwable
                    model.viewModelScope.launch {
                        model.emitError(error)
                    }
                    turnCounter = (stepCounter + 59) % 128
                }
                5 -> result = handleForwardedCall(args)
                6 -> result = handleRelayedCall(args)
                else -> {
                    val model = args[0] as IdCaptureViewModel
                    model.updateUiState { state -> state.copy(manualCaptureRequested = true) }
                    val logger = e_2.a
                    val documentType = model.documentType
                    val builder = StringBuilder(59)
                    val length = 43 - TextUtils.indexOf("", "", 0)
                    val offset = 295 - View.resolveSizeAndState(0, 0, 0)
                    val count = 7 - View.MeasureSpec.getSize(0)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeLookupString("", length, offset, true, count, decoded)
                    logger.d(builder.append((decoded[0] as String).intern()).append(documentType).toString())
                    model.viewModelScope.launch(model.captureDispatcher) {
                        model.repository.captureManually()
                    }
                    turnCounter = (stepCounter + 89) % 128
                }
            }
            return result
        }
    }
}
