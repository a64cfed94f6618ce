package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecoderRegistry
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import j00.e_2
import kotlinx.coroutines.launch
import px.d0_2
import px.q1_2
import px.u0_2
import java.lang.reflect.Method

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val initializer: ScreenRecordingInitializer,
    internal val type: IdScan.IdType,
    private val scan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder = CaptureResultHolder(),
    private val observable: d0_2 = u0_2.d,
    internal val binder: OpenTokBinder,
    internal val logger: IdCaptureFrameLogger
) : ViewModel() {

    private var job: q1_2? = null
    internal var permissionOpenSettingsScreen: Boolean = false

    // Analyzer events are processed only while no auto-capture result is held.
    private suspend fun shouldProcessAnalyzerEvents(): Boolean =
        !captureResultHolder.containsAutoCaptureResult() && !isDpAccessible()

    // With the zoom test enabled, a classified event while the stored capture result
    // is classified too is treated as a device environment failure.
    private fun checkAnalysisEvent(event: DocumentAnalysisEvent) {
        stateMirror = (stateCounter + 27) % 128
        if (!repository.isZoomTestEnabled) {
            return
        }
        val classified = event.isClassified
        var captureResult: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
        if (captureResult == null) {
            stateMirror = (stateCounter + 17) % 128
            captureResult = captureResultHolder.autoCaptureResult!!
            stateMirror = (stateCounter + 13) % 128
        }
        val resultClassified = captureResult.isClassified
        if (classified && resultClassified) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = 24 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeKey("", length, out)
            e_2.a.d((out[0] as String).intern())
            throw Constants.DEVICE_ENVIRONMENT_EXCEPTION
        }
        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
        val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 297
        val rotation = 1 - (Process.myTid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decodeRotated("", length, offset, true, rotation, out)
        e_2.a.d((out[0] as String).intern())
    }

    private fun handleHelpClick() {
        viewModelScope.launch {
            updateUiState { copy(userFlagged = true) }
        }
        stateCounter = (stateMirror + 35) % 128
    }

    private fun resetCaptureState() {
        val step = stateMirror + 87
        stateCounter = step % 128
        if (step % 2 == 0) {
            cancelAutoCaptureExpirationTimer()
            restartCapture()
            val trap = 90 / 0
        } else {
            cancelAutoCaptureExpirationTimer()
            restartCapture()
        }
        stateCounter = (stateMirror + 93) % 128
    }

    private fun finishCapture() {
        stateCounter = (stateMirror + 117) % 128
        onCaptureFinished()
        stateCounter = (stateMirror + 43) % 128
    }

    companion object {
        private var shiftKey = 0
        private var firstKeyChar = '\u0000'
        private var secondKeyChar = '\u0000'
        private var thirdKeyChar = '\u0000'
        private var fourthKeyChar = '\u0000'
        private var decodeMirror = 0
        private var decodeCounter = 0

        // Control-flow counters.
        internal var stateMirror = 0
        internal var stateCounter = 0

        @JvmStatic
        fun initDecodeKeys() {
            shiftKey = 1270198689
            firstKeyChar = '\ua055'
            secondKeyChar = '\u06e6'
            thirdKeyChar = '\u8c46'
            fourthKeyChar = '\ua6c9'
        }

        // Shifts each char, maps it through a reflectively loaded routine, then
        // optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeRotated(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val entry = decodeCounter + 33
            decodeMirror = entry % 128
            val source: CharArray?
            if (entry % 2 != 0) {
                val trap = 48 / 0
                source = s?.toCharArray()
            } else {
                source = s?.toCharArray()
            }
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeMirror = (decodeCounter + 55) % 128
                val position = state.index
                state.current = source!![position]
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                val cache = DecoderRegistry.methodCache
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = shiftKey
                    args[0] = shifted.code
                    var method = cache[-1527143316]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = DecoderRegistry.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41958).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2251,
                            Color.green(0) + 29
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1, (b1 - 3).toByte(), names)
                        val name = names[0] as String
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1424251102]
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("").toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = DecoderRegistry.loadClass(
                            trimmedLength,
                            486 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1, b1, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val count = state.rotation
                System.arraycopy(copy, 0, result, length - count, count)
                val start = state.rotation
                System.arraycopy(copy, start, result, 0, length - start)
            }
            if (reverse) {
                val reverseEntry = decodeCounter + 85
                decodeMirror = reverseEntry % 128
                val reversed: CharArray
                if (reverseEntry % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = DecoderRegistry.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = DecoderRegistry.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                486 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1, b1, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }
}
