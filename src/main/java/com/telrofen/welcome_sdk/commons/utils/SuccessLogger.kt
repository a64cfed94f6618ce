/*
 * Writes the same debug message each time a ResponseSuccess is passed in; the response itself is
 * never read. invoke steps the shared counters and calls logEvent, which picks one of two
 * decryptString configurations by the parity of logState + 83 and passes the text to d on e_2.a.
 * decryptString shifts each char, maps it together with externalSeed through a reflected static
 * method, then may rotate and reverse the result. Method lookups are cached in
 * LayoutInfo.isDuplicateParentStateEnabled, and their names come from decodeBytes. The companion
 * initializer sets the key and seed and creates the single INSTANCE.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import j00.e_2
import java.lang.reflect.Method

/**
 * Holds no state of its own; all counters live in the companion, so separate instances share them.
 */
internal class SuccessLogger : (ResponseSuccess) -> Unit {

    /**
     * Trace after init (logState 1): logCounter becomes 48, logEvent sees step 84 (even, second
     * branch) and next 40 (even, no throw), and logState ends at (40 + 105) % 128 = 17.
     */
    override fun invoke(
        p1: ResponseSuccess
    ) {
        logCounter = (logState + 47) % 128
        logEvent()
        logState = (logCounter + 105) % 128
    }

    companion object {
        private var keyBytes: ByteArray? = null

        private var keyOffset: Int = 0

        // Counters that drive the parity checks around each call
        private var decryptCounter: Int = 0

        private var decryptState: Int = 1

        private var logCounter: Int = 0

        private var logState: Int = 1

        /**
         * Second argument of the reflected per-char method; only setExternalSeed writes it, with
         * one constant.
         */
        private var externalSeed: Int = 0

        @JvmField
        val INSTANCE: SuccessLogger

        /**
         * Runs once when the class is first used; starting from logState 1, the last step sets
         * logCounter to 52.
         */
        init {
            initKey()
            setExternalSeed()
            INSTANCE = SuccessLogger()
            logCounter = (logState + 51) % 128
        }

        private fun initKey() {
            keyBytes = byteArrayOf(
            )
            keyOffset = 51
        }

        /**
         * Always writes the same constant, so repeat calls change nothing.
         */
        fun setExternalSeed() {
            externalSeed = 1270198601
        }

        /**
         * normalizeMetaState(0) and Color.alpha(0) return 0, and thread CPU time is never below
         * zero, so the sign term is 1. The odd branch therefore asks for 109 chars, offset 27979,
         * rotation 3 and reversal. The even branch asks for 37 chars, offset 142, rotation 4 and
         * no reversal.
         */
        private fun logEvent() {
            val step = logState + 83
            logCounter = step % 128
            if (step % 2 != 0) {
                val log = e_2.a
                val threadTime = SystemClock.currentThreadTimeMillis()
                val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) * 109
                val offset = 27979 - KeyEvent.normalizeMetaState(0)
                val rotation = Color.alpha(0) + 3
                val message = arrayOfNulls<Any>(1)
                decryptString("", length, offset, true, rotation, message)
                // This branch also passes a one-element null array as varargs; the other branch
                // passes the message alone.
                log.d((message[0] as String).intern(), *arrayOfNulls<Any>(1))
            } else {
                val log = e_2.a
                val threadTime = SystemClock.currentThreadTimeMillis()
                val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36
                val offset = KeyEvent.normalizeMetaState(0) + 142
                val rotation = 4 - Color.alpha(0)
                val message = arrayOfNulls<Any>(1)
                decryptString("", length, offset, false, rotation, message)
                log.d((message[0] as String).intern())
            }
            // next is derived from logState, not the fresh logCounter, and an odd value throws
            // after the message has been written.
            val next = logState + 39
            logCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The input must hold at least length chars: a null input or a shorter one fails at
         * source!![index], and the error is rethrown from the catch.
         */
        private fun decryptString(input: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, result: Array<Any?>) {
            val source = input?.toCharArray()
            // OverlayImagePainter is the loop index, cancel the current char and
            // CipherOutputStream the rotation; the loop only ends if the reflected advance call
            // moves OverlayImagePainter forward.
            val state = Approval()
            var decoded = CharArray(length)
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < length) {
                val index = state.OverlayImagePainter
                try {
                    state.cancel = source!![index]
                    // The sum is an Int and toChar keeps only the low 16 bits, so with offset
                    // 27979 any char code of 37557 or more wraps around.
                    val shifted = (offset + state.cancel.code).toChar()
                    decoded[index] = shifted
                    val seed = externalSeed
                    val methods = LayoutInfo.isDuplicateParentStateEnabled
                    var method: Any? = methods[-1527143316]
                    if (method == null) {
                        // With zero inputs these calls return 0, giving the arguments 41959, 2251
                        // and 29.
                        val first = (41959 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val second = 2251 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val length0 = PointF.length(0.0f, 0.0f)
                        val cls = LayoutInfo.CipherOutputStream(
                            first, second,
                            29 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, -1, methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1527143316] = method
                    }
                    decoded[index] = (method as Method).invoke(null, shifted.code, seed) as Char
                    var advance: Any? = methods[1424251102]
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // These resolve to 0, 485 and 29, the same arguments the reversal loop
                        // builds, so both share the method cached under this key.
                        val cls = LayoutInfo.CipherOutputStream(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            485 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, methodName)
                        advance = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methods[1424251102] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the caller sees the target's own
                    // exception.
                    throw e.cause ?: e
                }
                decryptState = (decryptCounter + 7) % 128
            }
            // Rotates left by rotation. Example with length 5 and rotation 2: the copy is abcde,
            // ab goes to positions 3 and 4, and cde to positions 0 to 2, giving cdeab. rotation
            // must not exceed length.
            if (rotation > 0) {
                state.CipherOutputStream = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val tail = state.CipherOutputStream
                System.arraycopy(copy, 0, decoded, length - tail, tail)
                val head = state.CipherOutputStream
                System.arraycopy(copy, head, decoded, 0, length - head)
            }
            // Mirrors the array, so cdeab becomes baedc; the cursor is reset first because the
            // main loop left it at length.
            if (reverse) {
                val reversed = CharArray(length)
                state.OverlayImagePainter = 0
                decryptCounter = (decryptState + 77) % 128
                while (state.OverlayImagePainter < length) {
                    val index = state.OverlayImagePainter
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val methods = LayoutInfo.isDuplicateParentStateEnabled
                        var advance: Any? = methods[1424251102]
                        if (advance == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 485,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 29
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, -1, methodName)
                            advance = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            methods[1424251102] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The whole array is used, so the result has exactly length chars.
            result[0] = String(decoded)
        }

        /**
         * The first byte is start * 3 + 98, and each later byte adds the next keyBytes entry,
         * starting at index size + 5; the result has 1 - 4 * base bytes. Both callers pass base 0,
         * so one byte is written, 101 for start 1 and 98 for start 0, and the method returns
         * before reading keyBytes.
         */
        private fun decodeBytes(base: Byte, start: Int, size: Byte, result: Array<Any?>) {
            var inputPointer = size + 4
            val count = base * 4
            val bytes = keyBytes
            var value = start * 3 + 98
            val decoded = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            if (bytes == null) {
                value += inputPointer
            }
            while (true) {
                position++
                inputPointer++
                decoded[position] = value.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![inputPointer]
            }
        }
    }
}
