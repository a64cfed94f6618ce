/*
 * Handles the Long produced when a delayed onboarding entry is created. invoke calls
 * onEntryCreated, which logs a decoded debug message through e_2.a. It then passes the result,
 * followed by the stored FlowConfig, to two static methods on DelayedOnboardingHandler, in that
 * order. The message text comes from the companion's decodeString, which shifts characters, runs
 * each through a reflected helper with charKey, steps a shared Approval state through a second
 * helper, and may rotate and reverse the output. The reflected methods are cached in
 * LayoutInfo.methodCache under the same keys CompleteProcessIdCallback uses, so whichever class
 * looks one up first fills the entry for both.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import j00.e_2
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Handles the result of creating a delayed onboarding entry.
internal class CreateDelayedOnboardingEntryCallback(private val handler: DelayedOnboardingHandler, private val flowConfig: FlowConfig) : Lambda<Unit>(1), Function1<Long, Unit> {

    // Logs the result, then hands it and the flow configuration back to the handler.
    private fun onEntryCreated(result: Long) {
        // Advances the flow counter modulo 128; this has no effect on what gets logged.
        flowCounterAlt = (flowCounter + 63) % 128
        val logger = e_2.a
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position for group 0 is 0, so length is 55. With the usual tap timeout offset
        // is 124, and Color.blue(0) makes rotation 21, which is within length.
        val length = 55 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val offset = 124 - (ViewConfiguration.getTapTimeout() shr 16)
        val rotation = 21 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decodeString("",
                length, offset, true, rotation, out)
        logger.d((out[0] as String).intern())
        // The entry result is handed over before the flow configuration; the two calls keep this
        // order.
        DelayedOnboardingHandler.handleEntryResult(handler, result)
        DelayedOnboardingHandler.continueWithFlowConfig(handler, flowConfig)
        flowCounterAlt = (flowCounter + 9) % 128
    }

    /**
     * Entry point for the callback; only the counters change around onEntryCreated.
     */
    override fun invoke(result: Long) {
        flowCounter = (flowCounterAlt + 17) % 128
        onEntryCreated(result)
        flowCounterAlt = (flowCounter + 113) % 128
    }

    companion object {
        /**
         * Byte steps that decodeName walks; initTable sets it.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Counters kept modulo 128; decodeString's null-pointer branch depends on the parity of
         * decodeCounterAlt.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterAlt: Int = 0
        private var flowCounter: Int = 0
        private var flowCounterAlt: Int = 0
        /**
         * This key differs from CompleteProcessIdCallback's, yet both are passed to the same
         * cached helper method.
         */
        private var charKey: Int = 0

        /**
         * Runs once, before any instance decodes, so nameTable and charKey are set before
         * decodeString needs them.
         */
        init {
            initTable()
            decodeCounter = 0
            decodeCounterAlt = 1
            flowCounter = 0
            flowCounterAlt = 1
            charKey = 1270198652
        }

        // Rebuilds an encoded string; every character passes through helpers resolved by reflection and cached.
        private fun decodeString(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val source: CharArray?
            if (encoded != null) {
                val counter = decodeCounterAlt + 71
                decodeCounter = counter % 128
                // When decodeCounterAlt + 71 is odd, decodeString throws NullPointerException.
                // With the initial decodeCounterAlt of 1 the sum is 72, so the first call goes on
                // to decode.
                if (counter % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            } else {
                source = null
            }
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= length) {
                    break
                }
                decodeCounter = (decodeCounterAlt + 47) % 128
                // encoded must be non-null whenever length is positive; the loop never increments
                // state.index and depends on the stepping helper to advance it.
                state.current = source!![position]
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                val key = charKey
                val methodCache = LayoutInfo.methodCache
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Key -1527143316 is shared with CompleteProcessIdCallback, so this lookup is
                    // skipped if that class already filled the entry.
                    var method = methodCache[-1527143316]
                    if (method == null) {
                        val classChar = (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val helper = LayoutInfo.loadClass(classChar,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2251,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29) as Class<*>
                        val seed: Byte = 0
                        val count = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // halfLength 0 yields a single byte starting from 101 - 0*3, written
                        // before any table read.
                        decodeName(seed, count.toInt(), (count + 1).toByte().toShort(), nameOut)
                        val name = nameOut[0] as String
                        method = helper.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-1527143316, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methodCache[1424251102]
                    if (method == null) {
                        val classChar = Color.blue(0).toChar()
                        val classOffset = 485 - (ViewConfiguration.getTouchSlop() shr 8)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val helper = LayoutInfo.loadClass(classChar, classOffset,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28) as Class<*>
                        val seed: Byte = 0
                        val count = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // base 1 starts this single-byte name at 98.
                        decodeName(seed, count.toInt(), (-count).toByte().toShort(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates result by rotation, which must be at most length; rotation 21 on length
            // 55 moves the first 21 characters to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = state.rotation
                System.arraycopy(copy, 0, result, length - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, result, 0, length - head)
            }
            // Reversal applies after rotation, filling a new array from the back of result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        result = reversed
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1424251102]
                        if (method == null) {
                            val helper = LayoutInfo.loadClass(View.resolveSizeAndState(0,
                                    0, 0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 485,
                                    29 - TextUtils.getTrimmedLength("")) as Class<*>
                            val seed: Byte = 0
                            val count = (seed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, count.toInt(), (-count).toByte().toShort(), nameOut)
                            method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        // Builds a helper method name from the name table.
        private fun decodeName(halfLength: Byte, start: Int, base: Short, out: Array<Any?>) {
            val table = nameTable
            var value = 101 - base * 3
            val last = halfLength * 2
            var index = start + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            // Without a table the start value is raised by last instead.
            if (table == null) {
                value += last
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                // Returns right after the byte at last is written, so the table is read last
                // times.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }

        fun initTable() {
            nameTable = byteArrayOf()
            nameSeed = 215
        }
    }
}
