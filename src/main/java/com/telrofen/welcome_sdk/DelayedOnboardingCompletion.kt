/*
 * Logs a throwable through the logger held in e_2.a, together with a message string that a
 * companion routine assembles character by character. To build the message, each input char is
 * shifted, passed through a method found by reflection and cached in LayoutInfo.methodCache, and
 * the buffer is then rotated and optionally reversed. The names for those reflective lookups come
 * from decodeName, which reads nameBytes, so the companion init must run initNames and initCharKey
 * before decode is used. The invokeFlow and decodeFlow counter pairs are shared mutable state, and
 * every step rewrites them modulo 128.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import j00.e_2
import java.lang.reflect.Method

/**
 * Function object that can be passed wherever a (Throwable) -> Unit callback is expected; the
 * shared INSTANCE is created in the companion init.
 */
internal class DelayedOnboardingCompletion : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The parity is taken before logging and checked after it. With invokeFlow at 1, step is
        // 60, which is even, so a NullPointerException follows the log call.
        val step = invokeFlow + 59
        invokeFlowNext = step % 128
        val parity = step % 2
        cancelWith(throwable)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun cancelWith(throwable: Throwable) {
        invokeFlowNext = (invokeFlow + 31) % 128
        val logger = e_2.a
        val length = TextUtils.indexOf("", "", 0, 0) + 54
        val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 257
        // Color.argb(0, 0, 0, 0) is 0, so rotation is 27.
        val rotation = 27 - Color.argb(0, 0, 0, 0)
        val out = arrayOfNulls<Any>(1)
        // decode writes its String into out[0], and the cast below relies on that single slot
        // being filled.
        decode("", length, offset, false, rotation, out)
        // intern() returns the pooled instance of the message before it goes to logger.e with the
        // throwable.
        logger.e(throwable, (out[0] as String).intern())
        invokeFlowNext = (invokeFlow + 115) % 128
    }

    companion object {
        /**
         * Bytes that decodeName reads by index; initNames sets this to an empty array.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Passed as the second argument to every reflective transform call in decode.
         */
        private var charKey = 0
        /**
         * Each counter pair is updated by writing one member from the other plus a constant,
         * modulo 128, so non-negative values stay in 0..127.
         */
        private var decodeFlow = 0
        private var decodeFlowNext = 0
        private var invokeFlow = 0
        private var invokeFlowNext = 0

        @JvmField
        val INSTANCE: DelayedOnboardingCompletion

        /**
         * nameBytes and charKey are set before INSTANCE exists, and the counters are seeded
         * between those steps.
         */
        init {
            initNames()
            decodeFlow = 0
            decodeFlowNext = 1
            invokeFlow = 0
            invokeFlowNext = 1
            initCharKey()
            INSTANCE = DelayedOnboardingCompletion()
            // Because invokeFlowNext is 1, invokeFlow becomes 80.
            invokeFlow = (invokeFlowNext + 79) % 128
        }

        @JvmStatic
        fun initCharKey() {
            charKey = 1270198725
        }

        @JvmStatic
        fun initNames() {
            nameBytes = byteArrayOf()
            nameSeed = 82
        }

        /**
         * Decodes an obfuscated string: each character is shifted by [offset], passed through a
         * reflectively resolved transform, then the result is rotated by [rotation] and optionally reversed.
         */
        private fun decode(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // With decodeFlow at its initial 0, step is 97, which is odd, so decoding proceeds; an
            // even step throws before any work is done.
            val step = decodeFlow + 97
            decodeFlowNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val source: CharArray?
            if (encoded != null) {
                source = encoded.toCharArray()
                decodeFlow = (decodeFlowNext + 63) % 128
            } else {
                source = null
            }
            // Approval bundles the loop index, the current char and the rotation into one object
            // that is handed to the reflective method below.
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index, so progress depends on the reflective
            // call cached under 1424251102.
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // Example: with offset 257 and an input char of code 10, shifted has code 267
                // before the transform.
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                val key = charKey
                val cache = LayoutInfo.methodCache
                val transformed = try {
                    val transformArgs = arrayOf<Any?>(shifted.code, key)
                    // The int key selects the cached Method, so resolving the class and decoding
                    // the name happen only on the first miss.
                    var transform = cache.get(-1527143316)
                    if (transform == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // The resolved class must have a static method that takes two ints and
                        // returns Char, because it is invoked with a null receiver.
                        val holder = LayoutInfo.resolveClass(
                            (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2251,
                            29 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        transform = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-1527143316, transform)
                    }
                    (transform as Method).invoke(null, *transformArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // passes the underlying exception to the caller.
                    throw e.cause ?: e
                }
                // The transformed char replaces the shifted value stored earlier.
                result[position] = transformed
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advance = cache.get(1424251102)
                    if (advance == null) {
                        val slopChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val holder = LayoutInfo.resolveClass(
                            slopChar,
                            486 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            28 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        advance = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeFlow = (decodeFlowNext + 77) % 128
            }
            // This is a left rotation: for length 6 and rotation 2, "abcdef" becomes "cdefab".
            if (rotation > 0) {
                decodeFlow = (decodeFlowNext + 21) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Fills reversed from the end of result; as in the first loop, the index advances only
            // through the reflective call.
            if (reverse) {
                val reverseStep = decodeFlowNext + 115
                decodeFlow = reverseStep % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val advanceArgs = arrayOf<Any?>(state, state)
                        val cache = LayoutInfo.methodCache
                        var advance = cache.get(1424251102)
                        // On a miss, this path resolves the class with its own arguments but
                        // stores the result under the same key, so whichever path runs first fills
                        // the cache for both.
                        if (advance == null) {
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cpuTime = Process.getElapsedCpuTime()
                            val holder = LayoutInfo.resolveClass(
                                (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 484,
                                Color.alpha(0) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, nameOut)
                            advance = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, advance)
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Decodes a reflective method name from [nameBytes]. */
        private fun decodeName(start: Byte, seed: Int, size: Short, out: Array<Any?>) {
            // length is 1 - size * 2, so a size of 0 gives a one-byte name; nameBytes is read only
            // for positions after the first.
            var value = 101 - seed * 3
            val length = 1 - size * 2
            var index = 3 - start * 3
            val data = nameBytes
            val bytes = ByteArray(length)
            // When nameBytes is null, the starting value becomes length minus value.
            if (data == null) {
                value = -value + length
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char code in 0..255 rather than a
                    // negative code.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next nameBytes entry; index
                // starts at 3 - start * 3 and is incremented before it is read.
                value = -data!![index] + value
                position = next
            }
        }
    }
}
