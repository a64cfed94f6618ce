package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecodeTrace
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import j00.e_2
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import zy.a_2

/**
 * ViewModel for the ID capture screen.
 */
class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private var captureJob: Job? = null

    private var autoCaptureExpirationJob: Job? = null

    /**
     * Restarts the auto-capture expiration job, which collects the document analyzer events
     * on [dispatcher].
     */
    private fun startAutoCaptureExpirationTimer() {
        stopAutoCaptureExpirationTimer()
        autoCaptureExpirationJob = viewModelScope.launch(dispatcher) {
            AutoCaptureTimerDecoder.bodyParity = (AutoCaptureTimerDecoder.bodyCounter + 47) % 128
            val scope = this
            val offset = -181339122 - (ViewConfiguration.getTouchSlop() shr 8)
            val delta = (KeyEvent.normalizeMetaState(0) + 127).toShort()
            val lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 30
            val methodSeed = Color.blue(0) - 2041557938
            val mask = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
            e_2.a.d(AutoCaptureTimerDecoder.decode(offset, delta, lengthSeed, methodSeed, mask).intern())
            analytics.clearEventValues()
            val events = documentAnalyzerEvents()
            a_2.K(events.filter { event ->
                event.state == DocumentAnalysisEvent.State.DOCUMENT_FOUND
            }).collect {
                scope.cancel()
            }
        }
        invocationParity = (invocationCounter + 81) % 128
    }

    private fun runDispatchedAction() {
        dispatch(arrayOf<Any?>(this), -1769830496, 1769830496, System.identityHashCode(this))
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 197
        private var cipherChar = 0.toChar()
        private var stringCounter = 0
        private var stringParity = 0
        internal var invocationCounter = 0
        internal var invocationParity = 0
    }
}

/**
 * Reflection-backed string decoder used by the auto-capture expiration timer.
 */
private object AutoCaptureTimerDecoder {
    private const val XOR_KEY = -0x205a47064f314643L

    private val nameTable: ByteArray? = byteArrayOf()
    private val nameSeed = 115
    private var shortTable: ShortArray? = null
    private var loopCounter = 0
    private var loopParity = 1
    var bodyCounter = 0
    var bodyParity = 1
    private var tableOffsetKey = -1174291889
    private var byteTable: ByteArray? = byteArrayOf()
    private var lengthKey = -1328629344
    private var methodKey = -916387250

    fun decode(offset: Int, delta: Short, lengthSeed: Int, methodSeed: Int, mask: Byte): String {
        val trace = DecodeTrace()
        val builder = StringBuilder()
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = lengthSeed
            val methodCache = LayoutInfo.methodCache
            var method = methodCache[827391089]
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val threadTime1 = SystemClock.currentThreadTimeMillis()
                val decoderClass = LayoutInfo.resolveClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 13123).toChar(),
                    (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 3427,
                    TextUtils.getTrimmedLength("") + 46
                ) as Class<*>
                method = decoderClass.getMethod("", Integer.TYPE, Integer.TYPE)
                methodCache[827391089] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val useByteTable = length == -1
        if (useByteTable) {
            var table = byteTable
            if (table != null) {
                loopParity = (loopCounter + 97) % 128
                val size = table.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    loopCounter = (loopParity + 119) % 128
                    val value = table[i]
                    copy[i] = try {
                        val args = arrayOf<Any?>(value.toInt())
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1227501767]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                283 - KeyEvent.getModifierMetaStateMask().toByte(),
                                55 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            methodCache[1227501767] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = copy
            }
            if (table != null) {
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableOffsetKey
                    args[0] = offset
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[827391089]
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass(
                            (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                            3427 - Process.getGidForName(""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46
                        ) as Class<*>
                        method = decoderClass.getMethod("", Integer.TYPE, Integer.TYPE)
                        methodCache[827391089] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (tableOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                loopCounter = (loopParity + 71) % 128
            }
        }
        if (length > 0) {
            trace.position = offset + length - 2 + (tableOffsetKey.toLong() xor XOR_KEY).toInt() +
                    (if (useByteTable) 1 else 0)
            val result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = methodKey
                args[1] = methodSeed
                args[0] = trace
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[760354285]
                if (method == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val decoderClass = LayoutInfo.resolveClass(
                        ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4350).toChar(),
                        TextUtils.indexOf("", '0', 0) + 881,
                        66 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val methodName = decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte())
                    method = decoderClass.getMethod(methodName, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    methodCache[760354285] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(trace.current)
            trace.previous = trace.current
            var table = byteTable
            if (table != null) {
                val size = table.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    copy[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = copy
            }
            val hasByteTable = table != null
            trace.index = 1
            while (trace.index < length) {
                val step = loopCounter + 117
                loopParity = step % 128
                if (step % 2 == 0) {
                    val trap = 17 / 0
                }
                if (!hasByteTable) {
                    val value = (shortTable!![trace.position--].toLong() xor XOR_KEY).toInt().toShort()
                    trace.current = (trace.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (byteTable!![trace.position--].toLong() xor XOR_KEY).toInt().toByte()
                    trace.current = (trace.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(trace.current)
                trace.previous = trace.current
                trace.index++
            }
        }
        return builder.toString()
    }

    private fun decodeName(start: Short, position: Int, count: Byte): String {
        var index = position + 4
        var value = start * 3 + 103
        val last = count * 4
        val table = nameTable
        val bytes = ByteArray(last + 1)
        var i: Int
        if (table == null) {
            value = last + index
            i = 0
        } else {
            i = 0
        }
        while (true) {
            index++
            bytes[i] = value.toByte()
            val next = i + 1
            if (i == last) {
                return java.lang.String(bytes, 0).toString()
            }
            value += table!![index]
            i = next
        }
    }
}
