/*
 * Models the result of a tax-id (RFC) validation call: `parse` reads a response body as JSON and
 * builds an instance from five fields, and `toString` prints those fields with labels. Every JSON
 * key and every label is built at runtime by one of two character decoders, `decodeKey` and
 * `decodePairs`, instead of being written as a literal. Both decoders move through their input
 * with a cursor object and call helper methods found by reflection through `RuntimeLoader`. Each
 * Method is stored in `RuntimeLoader.methodCache` under a fixed integer id, so a later call with
 * the same id skips the lookup while the entry remains. The helper method names are themselves
 * built from the companion's byte tables by `decodeKeyName` and `decodePairName`.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipherCursor
import com.telrofen.welcome_sdk.PairCipherCursor
import com.telrofen.welcome_sdk.RuntimeLoader
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The generated `equals`, `hashCode` and `copy` cover all five constructor properties, including
 * the private ones. `toString` is replaced below.
 */
data class ResponseValidateRfc(
    val validRFC: Boolean,
    private val status: String,
    private val message: String,
    private val rfcType: String,
    private val messageCode: Int
) {
    /** Whether the server verified the tax id (the validation screen's verified state). */
    val isSuccess: Boolean
        get() = validRFC

    /** Whether the tax id is valid, as the module's result reports it. */
    val isValid: Boolean
        get() = validRFC

    override fun toString(): String {
        val builder = StringBuilder(137)
        val validLabel = arrayOfNulls<Any>(1)
        decodePairs("", 29 - (ViewConfiguration.getFadingEdgeLength() shr 16), validLabel)
        // The cast to `String` holds because `decodePairs` always fills `out[0]` unless it throws.
        builder.append((validLabel[0] as String).intern()).append(validRFC)
        val statusLabel = arrayOfNulls<Any>(1)
        decodePairs("", (ViewConfiguration.getTapTimeout() shr 16) + 9, statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)
        val messageLabel = arrayOfNulls<Any>(1)
        decodePairs("", (ViewConfiguration.getEdgeSlop() shr 16) + 10, messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(message)
        val rfcTypeLabel = arrayOfNulls<Any>(1)
        decodePairs("", View.getDefaultSize(0, 0) + 10, rfcTypeLabel)
        builder.append((rfcTypeLabel[0] as String).intern()).append(rfcType)
        val messageCodeLabel = arrayOfNulls<Any>(1)
        decodePairs("", (Process.myTid() shr 22) + 14, messageCodeLabel)
        builder.append((messageCodeLabel[0] as String).intern()).append(messageCode)
        val suffix = arrayOfNulls<Any>(1)
        // `Long.compareTo` yields only a sign. A positive uptime gives a one-character suffix.
        decodePairs("", SystemClock.elapsedRealtime().compareTo(0L), suffix)
        return builder.append(suffix[0] as String).toString()
    }

    /**
     * Holds the cipher keys and byte tables, and the static decoders that `parse` and `toString`
     * share.
     */
    companion object {
        // Round keys of the pair cipher used for the toString labels
        private val rightRoundKey = '\ua3fd'
        /**
         * XORed with a long constant and narrowed to a Char before it is added into the second
         * half-round's mix. `rightMixKey` plays the same part in the first half-round.
         */
        private val leftMixKey = '\u637d'
        private val rightMixKey = '\u3544'
        /**
         * Passed as the last argument of the reflective step that yields the new left character.
         * `rightRoundKey` does the same for the right one.
         */
        private val leftRoundKey = '\u65b9'

        /**
         * Step table for `decodePairName`. It is dereferenced with `!!` only when more than one
         * name byte is needed.
         */
        private val pairNameBytes: ByteArray? = byteArrayOf()

        // Encoded JSON keys and the seed used to decode them
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low bit is used: 31 and 1 gives 1.
         */
        private const val KEY_NAME_SEED = 31
        /**
         * `decodeKey` reads indices offset through offset + length - 1. A range past the end
         * throws `ArrayIndexOutOfBoundsException`.
         */
        private val encodedKeys = charArrayOf()
        /**
         * Passed unchanged as the third argument of every per-character decode step.
         */
        private const val KEY_SEED = 6348437357038959847L

        /**
         * Throws `IOException` if the body cannot be read and `JSONException` if the text is not a
         * JSON object. A missing key does not throw: `optBoolean` falls back to false, `optString`
         * to "" and `optInt` to 0.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseValidateRfc {
            // `body.string()` consumes the OkHttp body, so the caller must not read it again.
            val json = JSONObject(body.string())

            val validKey = arrayOfNulls<Any>(1)
            // Offset 0, because the length of (0, 0) is 0. Length 8, because `resolveSize(0, 0)`
            // with an unspecified spec returns 0. Key char 14357, because `Color.green(0)` is 0.
            decodeKey(
                PointF.length(0.0f, 0.0f).compareTo(0.0f),
                View.resolveSize(0, 0) + 8,
                (Color.green(0) + 14357).toChar(),
                validKey
            )
            // Also accepts the strings "true" or "false", which org.json coerces.
            val validRFC = json.optBoolean((validKey[0] as String).intern())

            val statusKey = arrayOfNulls<Any>(1)
            // `getMirror('0')` returns '0' (code 48), giving offset 8. `getOffsetBefore("", 0)` is
            // 0, giving length 6.
            decodeKey(
                AndroidCharacter.getMirror('0').code - 40,
                6 - TextUtils.getOffsetBefore("", 0),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3934).toChar(),
                statusKey
            )
            val status = json.optString(statusKey[0] as String, "")

            val messageKey = arrayOfNulls<Any>(1)
            decodeKey(
                TextUtils.getOffsetAfter("", 0) + 14,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7,
                (2615 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                messageKey
            )
            val message = json.optString(messageKey[0] as String, "")

            val rfcTypeKey = arrayOfNulls<Any>(1)
            // Any pid below 4194304 shifts to 0, giving offset 21. `getTrimmedLength("")` is 0,
            // giving length 7.
            decodeKey(
                21 - (Process.myPid() shr 22),
                TextUtils.getTrimmedLength("") + 7,
                (Color.alpha(0) + 22840).toChar(),
                rfcTypeKey
            )
            val rfcType = json.optString(rfcTypeKey[0] as String, "")

            val messageCodeKey = arrayOfNulls<Any>(1)
            decodeKey(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 11,
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                messageCodeKey
            )
            // Falls back to 0 when the key is absent or its value is not numeric.
            val messageCode = json.optInt((messageCodeKey[0] as String).intern())

            return ResponseValidateRfc(validRFC, status, message, rfcType, messageCode)
        }

        // Decodes two characters at a time in 16 rounds; the round steps are loaded reflectively
        private fun decodePairs(encrypted: String, length: Int, out: Array<Any?>) {
            val source = encrypted.toCharArray()
            val cursor = PairCipherCursor()
            val result = CharArray(source.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < source.size) {
                pair[0] = source[cursor.index]
                pair[1] = source[cursor.index + 1]
                // Restarts for every pair and drops by 40503 each round: 58224, then 17721, and so
                // on for 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Built from the old left char, the round sum, the left char shifted up 4 bits
                    // and a key truncated to its low 16 bits. It is passed to the step that
                    // replaces the right char.
                    val rightMix = (left.code + sum) xor
                            ((left.code shl 4) + (rightMixKey.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    pair[1] = try {
                        val cache = RuntimeLoader.methodCache
                        // Both half-rounds use id 693029573. Whichever runs first stores the
                        // Method, and the other reuses it.
                        var method = cache[693029573]
                        if (method == null) {
                            val owner = RuntimeLoader.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 31626).toChar(),
                                685 - ImageFormat.getBitsPerPixel(0),
                                65 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodePairName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, rightMix, leftShift, rightRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The left half is mixed from the right char that was just updated, so the two
                    // half-rounds cannot be swapped without changing the output.
                    val updatedRight = pair[1]
                    val leftMix = (updatedRight.code + sum) xor
                            ((updatedRight.code shl 4) + (leftMixKey.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val rightShift = updatedRight.code ushr 5
                    pair[0] = try {
                        val cache = RuntimeLoader.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val owner = RuntimeLoader.loadClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 31626).toChar(),
                                686 - Drawable.resolveOpacity(0, 0),
                                64 - Process.getGidForName("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodePairName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, left.code, leftMix, rightShift, leftRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Decoded chars go back to the same positions they were read from.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    val cache = RuntimeLoader.methodCache
                    // The cursor-advance helper takes two `Object` parameters, and the same cursor
                    // is passed to both.
                    var method = cache[1611344572]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatValue = TypedValue.complexToFloat(0)
                        method = (RuntimeLoader.loadClass(
                            (fraction.compareTo(0.0f) + 31652).toChar(),
                            339 - floatValue.compareTo(0.0f),
                            78 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` decoded chars are kept, and any after them are dropped.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively loaded method for the pair cipher
        private fun decodePairName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = 109 - second * 3
            val data = pairNameBytes
            val scaled = third * 4
            var position = 4 - first * 2
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With no table, the start position is folded into the first byte and then advanced by
            // one.
            if (data == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly as many chars
                    // as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data!![position]
                position++
                value = step + value
            }
        }

        // Decodes a JSON key from the encoded key table; each step is loaded reflectively
        private fun decodeKey(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Runs two passes. The first pass fills `values` through two reflective steps per
            // index and advances the cursor. The second pass narrows each value to a Char.
            val cursor = CharCipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // `offset` selects where in the shared table this key starts.
                val encoded = encodedKeys[offset + index]
                // Step id -764543712 turns the encoded char code into a Long seed.
                val seed = try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[-764543712]
                    if (method == null) {
                        // All three values come from zero inputs; the degree conversion of 0 is
                        // 0.0, giving class-load char 0.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = RuntimeLoader.loadClass(
                            degrees.compareTo(0.0).toChar(),
                            zoomTimeout.compareTo(0L) + 2088,
                            30 - packedPosition.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(-764543712, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Step id 1338015595 combines the seed, the char's index, `KEY_SEED` and the
                // per-key char into the decoded Long.
                val decoded = try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[1338015595]
                    if (method == null) {
                        val owner = RuntimeLoader.loadClass(
                            (TextUtils.indexOf("", "", 0, 0) + 41959).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 2251,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                        ) as Class<*>
                        // `KEY_NAME_SEED` and 1 is 1, so `first` is 1 and `second` is 0.
                        // `decodeKeyName(1, 0, 0)` then builds a one-byte name.
                        val first = (KEY_NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(1338015595, method)
                    }
                    (method as Method).invoke(null, seed, index.toLong(), KEY_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded

                try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val owner = RuntimeLoader.loadClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            2173 - Process.getElapsedCpuTime().compareTo(0L),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 79
                        ) as Class<*>
                        // Reads table index 1, so `keyNameBytes` must be non-null with at least
                        // two bytes, or this throws.
                        val first = (-keyNameBytes!![1]).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            // Resets the cursor for the second pass, which advances through the same id
            // -1823624623 as the first.
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing keeps the low 16 bits: a value of 65601 becomes char code 65.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val owner = RuntimeLoader.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 2172,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79
                        ) as Class<*>
                        val first = (-keyNameBytes!![1]).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds the name of a reflectively loaded method for the key decoder
        private fun decodeKeyName(base: Int, quarterLength: Int, start: Short, out: Array<Any?>) {
            // The result has 4 × quarterLength + 1 bytes. The first byte is 100 - base.
            var value = 100 - base
            val last = quarterLength * 4
            val data = keyNameBytes
            // `position` is incremented before each write, so the first table read is at index 4 -
            // 2 × start.
            var position = 3 - start * 2
            val bytes = ByteArray(last + 1)
            val index: Int
            // With no table, the start position is added to the first byte. A one-byte name never
            // reads the table.
            if (data == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                position++
                bytes[current] = value.toByte()
                if (current == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += data!![position]
            }
        }
    }
}
