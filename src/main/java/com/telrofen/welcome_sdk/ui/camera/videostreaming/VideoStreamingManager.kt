package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

private var cipherKey: Int = 0

private var cancelKey: Int = 0

private var dispatchKey: Int = 0

private var keyBytes: ByteArray? = null

private var initCounter: Int = 1

private var initState: Int = run {
    initKeys()
    SystemClock.uptimeMillis()
    TypedValue.complexToFloat(0)
    View.resolveSizeAndState(0, 0, 0)
    ViewConfiguration.getLongPressTimeout()
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    (initCounter + 85) % 128
}

fun initKeys() {
    cipherKey = 1319883091
    keyBytes = byteArrayOf()
    cancelKey = -1328629370
    dispatchKey = -1390214626
}

/**
 * Streams and records the video call's session (the keys above are its hidden part). Only the
 * static forwarders that VideoUploadCallbackConsumer (kinds 1-9) reaches are here: each hands the
 * emitted value to the manager's callback. The streaming itself is not part of this class.
 */
class VideoStreamingManager(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {

    companion object {
        // VideoStreamingTask kind 0: the stream's set-up step; the streaming itself is not part of this class.
        @JvmStatic
        fun createExecutor() {
        }

        @JvmStatic
        fun d(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun a(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun h(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun c(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun f(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun g(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun j(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun b(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun i(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
