/*
 * Builds the exception's message each time the class is constructed. buildMessage derives a
 * length, offset and rotation from platform calls and hands them to decodeString, which writes the
 * message into a one-slot array. Each character is offset, then passed with charKey through a
 * method found by reflection, and the array is then rotated and optionally reversed. Reflective
 * methods are looked up once and kept in ReflectionCache.methodCache under fixed integer keys,
 * with their names built by decodeName from nameTable. The companion init runs initTables and
 * initKey first, since decodeString and decodeName read nameTable and charKey.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

@Keep
class VideoUploadException : VideoSelfieException(buildMessage()) {
    companion object {
        /**
         * Byte deltas that decodeName sums into method names. It is set by initTables.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Passed as the second argument to the reflective per-character method.
         */
        private var charKey: Int = 0
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var flowCounter: Int = 0
        private var flowStep: Int = 0

        /**
         * Runs when the class is initialised, before any constructor, so the table and key are in
         * place when buildMessage first runs.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeStep = 1
            flowCounter = 0
            flowStep = 1
            initKey()
            val next = flowStep + 19
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun initKey() {
            charKey = 1270198614
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 151
        }

        // Decodes the exception message through reflectively loaded helpers.
        private fun buildMessage(): String {
            // length is 61 plus the sign (-1, 0 or 1) of comparing the packed position with zero.
            // offset is 141 plus the upper 16 bits of the key repeat timeout. rotation is 7 less
            // the offset that TextUtils returns.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val length = packedPositionForGroup.compareTo(0L) + 61
            val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 141
            val rotation = 7 - TextUtils.getOffsetBefore("", 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, offset, true, rotation, out)
            // intern returns the pooled copy, so equal messages share one String.
            return (out[0] as String).intern()
        }

        // Unwraps reflective failures so the original cause surfaces.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the real one; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Writes its result into out[0] instead of returning it. encoded must hold at least length
         * characters, and rotation must not exceed length.
         */
        private fun decodeString(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            val source = encoded?.toCharArray()
            val state = CharDecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop reads state.index on each pass but never advances it; the only later step
            // that receives state is the reflective call at the end of the pass.
            while (true) {
                val position = state.index
                if (position >= length) {
                    break
                }
                decodeCounter = (decodeStep + 57) % 128
                state.current = source!![position]
                // With offset 141 and a character code of 10, shifted holds code 151, which goes
                // with charKey to the cached method.
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                val key = charKey
                val decoded = unwrapping {
                    // The first pass loads the class, builds the method name and stores the Method
                    // under this key; later passes reuse it.
                    var method = ReflectionCache.methodCache.get(-1527143316)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 41960).toChar(),
                            TextUtils.indexOf("", "") + 2251,
                            29 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val nameByte = (nameTable!![1] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toShort(), nameByte.toShort(), nameByte, nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                }
                // The reflective result replaces the plain shifted character written above.
                result[position] = decoded
                unwrapping {
                    var method = ReflectionCache.methodCache.get(1424251102)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 485,
                            View.getDefaultSize(0, 0) + 29
                        ) as Class<*>
                        val first = (-nameTable!![1]).toByte()
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by shift: copy[shift, length) moves to the front and copy[0, shift) to
            // the end, so "abcde" with shift 2 becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // reversed[i] takes result[length - i - 1], so "cdeab" becomes "baedc". The index
            // again moves only through the reflective state call.
            if (reverse) {
                val step = decodeStep + 73
                decodeCounter = step % 128
                val reversed = CharArray(length)
                state.index = 0
                decodeCounter = (decodeStep + 27) % 128
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        result = reversed
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    unwrapping {
                        var method = ReflectionCache.methodCache.get(1424251102)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 485,
                                KeyEvent.normalizeMetaState(0) + 29
                            ) as Class<*>
                            val first = (-nameTable!![1]).toByte()
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, nameOut)
                            method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a name as a running sum. The first byte is 101 - 3 * valueSeed, and each later
         * byte adds the next nameTable entry, starting at index 3 * indexSeed + 4. The array holds
         * 1 - 4 * lengthSeed bytes, so lengthSeed -1 gives five bytes, read as ISO-8859-1.
         */
        private fun decodeName(valueSeed: Short, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val count = lengthSeed * 4
            var index = indexSeed * 3 + 4
            val table = nameTable
            var value = 101 - valueSeed * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (table == null) {
                val skipped = index
                position = 0
                index++
                value += skipped
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![index]
                index++
                value += delta
            }
        }
    }
}
