/*
 * Runs the manual-capture step as a coroutine: it builds a flow from a ManualCaptureLambda bound
 * to the view model and collects it with a ManualCaptureCollector. invoke makes a fresh instance
 * through create, then drives invokeSuspend, whose label field records whether collection has
 * already suspended once. The companion holds counters that every call path steps, plus a
 * character-decoding helper used only to build the message for an unexpected label. decodeString
 * depends on decodeBytes for reflected method names, and decodeBytes reads the keyTable that init0
 * fills at class load.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of arity two whose body takes a CoroutineScope; the continuation goes to the
 * superclass as the completion resumed when the body finishes.
 */
internal class HandleManualCaptureClick2(
    private val viewModel: IdCaptureViewModel,
    continuation: Continuation<in HandleManualCaptureClick2>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 = collection not started yet, 1 = resumed after the collection suspended
    private var label: Int = 0

    /**
     * Each call builds a new instance through create, so every start has its own label, and the
     * first step runs directly on the caller's thread; the value returned is either
     * COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val i = dateFlag + 67
        cancelFlag = i % 128
        val odd = i % 2
        dateFlag = (cancelFlag + 43) % 128
        // Starting with Result.success(Unit) lets the first throwOnFailure check pass.
        val result = (create(p1, p2) as HandleManualCaptureClick2).invokeSuspend(Result.success(Unit))
        cancelFlag = (dateFlag + 87) % 128
        if (odd != 0) {
            throw NullPointerException()
        }
        dateFlag = (cancelFlag + 51) % 128
        return result
    }

    /**
     * The scope argument is ignored; only viewModel is carried over, and completion becomes the
     * continuation this new instance resumes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = HandleManualCaptureClick2(viewModel, completion as Continuation<HandleManualCaptureClick2>)
        val i = cancelFlag + 91
        dateFlag = i % 128
        if (i % 2 == 0) {
            // deliberate ArithmeticException on an even counter
            val zero = 18 / 0
        }
        return created
    }

    /**
     * State machine: label 0 is first entry, label 1 is re-entry after collect suspended, and any
     * other label leads to the IllegalStateException branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        cancelFlag = (dateFlag + 27) % 128
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                val length = ImageFormat.getBitsPerPixel(0) + 48
                val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 181
                val rotation = 17 - View.MeasureSpec.getSize(0)
                val out = arrayOfNulls<Any>(1)
                // The message text is written into out[0] by decodeString and interned before it
                // is thrown.
                decodeString("", length, offset, true, rotation, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // On resume, result holds the outcome of collect, so a failed collection is rethrown
            // here; a successful one falls through to return Unit.
            results.ResultUtils.throwOnFailure(result)
        } else {
            results.ResultUtils.throwOnFailure(result)
            val captureFlow = zy.a_2.v(ManualCaptureLambda(viewModel, null))
            val collector = ManualCaptureCollector(viewModel)
            // label must be 1 before collect starts, because a suspended collect resumes by
            // calling invokeSuspend again and must enter the label-1 branch.
            label = 1
            val collect: suspend () -> Unit = { captureFlow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
            // collect runs with this instance as its continuation; if it suspends, the marker goes
            // back to the caller, and if it finishes synchronously the method returns Unit.
            if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                val i = cancelFlag + 109
                dateFlag = i % 128
                if (i % 2 == 0) {
                    // deliberate ArithmeticException on an even counter
                    val zero = 7 / 0
                }
                return suspended
            }
        }
        return Unit
    }

    companion object {
        /**
         * Filled by init0 and read by decodeBytes as the table of steps added to its running
         * value.
         */
        private var keyTable: ByteArray? = null
        private var seed = 0

        // Counters stepped on every call path; some parities end in a deliberate exception.
        private var counterA = 0
        private var counterB: Int = 1
        private var cancelFlag: Int = 0
        private var dateFlag = 1
        private var overlayFlag = 1270198591

        /**
         * Runs init0 once, when the class is loaded.
         */
        init {
            init0()
        }

        @JvmStatic
        fun init0() {
            keyTable = byteArrayOf()
            seed = 212
        }

        // Shifts each character, maps it through a reflected helper, then optionally rotates and reverses the result.
        private fun decodeString(text: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // A null text makes source null, so reading source!! throws when length is positive.
            val source = text?.toCharArray()
            val approval = Approval()
            var chars = CharArray(length)
            approval.OverlayImagePainter = 0
            // The loop exits only when approval.OverlayImagePainter reaches length; nothing in
            // this function writes it after the reset except the reflected call that receives
            // approval.
            while (true) {
                val index = approval.OverlayImagePainter
                if (index >= length) {
                    break
                }
                approval.cancel = source!![index]
                // Each character is first shifted by offset, then replaced by what the reflected
                // static method returns for that code and overlayFlag.
                val shifted = (offset + approval.cancel.code).toChar()
                chars[index] = shifted
                val key = overlayFlag
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                val mapped = try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    // Reflected methods are cached in LayoutInfo.isDuplicateParentStateEnabled
                    // under fixed int keys, so the class lookup and name decoding run only on the
                    // first miss; key 1424251102 is shared with the reverse loop.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val classKey = (41959 - TextUtils.indexOf("", "", 0)).toChar()
                        val classOffset = TextUtils.indexOf("", '0', 0, 0) + 2252
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = LayoutInfo.CipherOutputStream(
                            classKey,
                            classOffset,
                            java.lang.Long.signum(elapsedCpuTime) + 28
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the callee's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                chars[index] = mapped
                try {
                    val args = arrayOf<Any?>(approval, approval)
                    var method = cache[1424251102]
                    if (method == null) {
                        val classKey = View.resolveSize(0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = LayoutInfo.CipherOutputStream(
                            classKey,
                            486 - java.lang.Long.signum(elapsedRealtimeNanos),
                            View.resolveSize(0, 0) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), (zero + 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, for example length 5, rotation 2: "abcde" becomes "cdeab";
            // a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                counterA = (counterB + 53) % 128
                approval.CipherOutputStream = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - approval.CipherOutputStream, approval.CipherOutputStream)
                System.arraycopy(copy, approval.CipherOutputStream, chars, 0, length - approval.CipherOutputStream)
            }

            // Writes the characters in reverse order, for example "cdeab" becomes "baedc"; the
            // index again advances only through the reflected call.
            if (reverse) {
                counterA = (counterB + 37) % 128
                val reversed = CharArray(length)
                approval.OverlayImagePainter = 0
                while (true) {
                    val index = approval.OverlayImagePainter
                    if (index >= length) {
                        chars = reversed
                        break
                    }
                    counterB = (counterA + 65) % 128
                    reversed[index] = chars[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1424251102]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                485 - TextUtils.getOffsetAfter("", 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), (zero + 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result goes through out because this method returns nothing.
            out[0] = String(chars)
        }

        /**
         * Builds a string of count * 3 + 1 characters: value starts at 101 - 3 * last, and each
         * later character adds the next keyTable byte, read from position 4 - 4 * first. With
         * count 0, as every call here passes, one byte is written and the method returns before
         * reading the table.
         */
        private fun decodeBytes(first: Byte, count: Int, last: Byte, out: Array<Any?>) {
            var value = 101 - last * 3
            val end = count * 3
            val table = keyTable
            var position = 4 - first * 4
            val bytes = ByteArray(end + 1)
            var index: Int
            // With no table, value becomes position + end and position moves one step ahead.
            if (table == null) {
                var next = position
                index = 0
                next++
                value = position + end
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == end) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
