/*
 * Wraps one URL string read from an HTTP response, with equality and hashing based only on that
 * URL. fromResponse parses the body as a JSON object, gets the field name from decodeText and
 * builds an instance from optString. toString goes through dispatchToString to describe, which
 * puts text from decodePairs before and after the URL. All instances share the companion's mutable
 * counters, each kept in 0..127 by % 128, and the init block must assign the key arrays and cipher
 * table before either decoder runs. The decoders find helper methods by reflection through
 * LayoutInfo.loadClass and keep them in LayoutInfo.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DigraphState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TextDecodeState
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the URL passed to the constructor. It is a read-only val, so equals, hashCode and toString
 * always see the same value for a given instance.
 */
class ResponseGenerateSessionRecordingUrl(private val url: String) {

    /**
     * Returns the URL given to the constructor and moves slotToggle forward by one from
     * slotSelector; for example, slotSelector 0 gives next 1 and slotToggle 1.
     */
    fun currentUrl(): String {
        val next = slotSelector + 1
        slotToggle = next % 128
        val parity = next % 2
        val result = url
        if (parity == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val guard = 38 / 0
        }
        return result
    }

    /**
     * Checks identity first, then type, then compares the two URL strings by value, so two
     * instances built from equal strings are equal; this matches hashCode, which also uses only
     * url.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Worked step: with slotSelector 0, slotToggle becomes 53 and slotSelector becomes (53
            // + 107) % 128 = 32.
            slotToggle = (slotSelector + 53) % 128
            slotSelector = (slotToggle + 107) % 128
            return true
        }
        if (other !is ResponseGenerateSessionRecordingUrl) {
            slotToggle = (slotSelector + 89) % 128
            return false
        }

        if (url != other.url) {
            slotSelector = (slotToggle + 65) % 128
            return false
        }

        return true
    }

    /**
     * Hashes only url, so instances that equals treats as equal get the same hash code.
     */
    override fun hashCode(): Int {
        val next = slotSelector + 117
        slotToggle = next % 128
        val parity = next % 2
        val value = url
        if (parity == 0) {
            value.hashCode()
            throw NullPointerException()
        }

        return value.hashCode()
    }

    /**
     * Wraps this in a one-element array because describe reads the instance from args[0];
     * dispatchToString passes only that array on and does not read the two integers or the
     * identity hash.
     */
    override fun toString(): String {
        return dispatchToString(
            arrayOf<Any?>(this),
            -1183571075,
            1183571075,
            System.identityHashCode(this)
        ) as String
    }

    companion object {

        /**
         * Byte source read by buildMethodName; initKeys sets it to an empty array, so its size,
         * which decodePairs uses as a name seed, is 0.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var cipherTable: CharArray? = null
        /**
         * Encoded grid width; decodePairs passes it through a reflected int-to-char method to get
         * the row length used for every table position.
         */
        private var encodedWidth = '\u0000'
        private var decodeCounter = 0
        private var decodeToggle = 0
        /**
         * Shared counters that nearly every member advances and keeps below 128 with % 128; they
         * are plain static fields, so all instances and calls update the same values.
         */
        private var slotSelector = 0
        private var slotToggle = 0

        /**
         * Byte source read by buildKeyMethodName, set by initTextKeys.
         */
        private var textKeyBytes: ByteArray? = null
        private var textKeySeed = 0
        private var textCounter = 0
        private var textToggle = 0
        private var parseSelector = 0
        private var parseToggle = 0
        /**
         * Base value that decodeText combines with fixed constants to mask each value it decodes.
         */
        private var generations = 0L

        /**
         * Runs when the companion is first used, so the keys, table and counters are assigned
         * before fromResponse or toString can reach the decoders that read them.
         */
        init {
            initKeys()
            decodeCounter = 0
            decodeToggle = 1
            slotSelector = 0
            slotToggle = 1
            initTable()
            initTextKeys()
            textCounter = 0
            textToggle = 1
            parseSelector = 0
            parseToggle = 1
            // Fixed base for the masks applied in decodeText.
            generations = 3424341866184589399L
            val next = slotToggle + 83
            slotSelector = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the whole body with string(); an OkHttp ResponseBody can be consumed only once, so
         * the caller must not read it before or after this call. A body that is not a JSON object
         * throws JSONException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            // Worked step: with slotSelector 32, slotToggle becomes (32 + 53) % 128 = 85.
            slotToggle = (slotSelector + 53) % 128
            val jSONObject = JSONObject(body.string())
            // The seed is a constant plus the result of Process.getGidForName; decodeText stores
            // it in state.seed before decoding the field name.
            val seed = 36682 - android.os.Process.getGidForName("")
            val ov = arrayOfNulls<Any>(1)
            decodeText("", seed, ov)
            // decodeText always fills ov[0] with a String before returning, so the cast holds.
            // optString returns an empty string when the field is missing instead of throwing, so
            // a missing field still yields an instance.
            val value = jSONObject.optString((ov[0] as String).intern())
            val x = ResponseGenerateSessionRecordingUrl(value)
            val next = parseToggle + 95
            parseSelector = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            slotSelector = (slotToggle + 37) % 128
            return x
        }

        /**
         * Ignores key, keyComplement and identityHash and returns whatever describe produces from
         * args.
         */
        @JvmStatic
        fun dispatchToString(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any? {
            return describe(args)
        }

        /**
         * With an empty cipherTable, the table translation loop in decodePairs runs zero times.
         */
        @JvmStatic
        fun initTable() {
            encodedWidth = '\uf35d'
            cipherTable = charArrayOf()
        }

        /**
         * Sets the bytes and seed that buildMethodName reads.
         */
        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 190
        }

        /**
         * Sets the bytes and seed that buildKeyMethodName reads.
         */
        fun initTextKeys() {
            textKeyBytes = byteArrayOf()
            textKeySeed = 170
        }

        /**
         * Reads the URL from args[0], which must be a ResponseGenerateSessionRecordingUrl. It
         * appends a decoded prefix and then the URL to a builder sized for 57 chars, decodes a
         * suffix, and returns the result of g_2.j applied to the suffix and the builder.
         */
        private fun describe(args: Array<Any?>): Any? {
            val value = (args[0] as ResponseGenerateSessionRecordingUrl).url
            val builder = StringBuilder(57)
            // The offset is 104 whenever myTid() is below 2^22, because the shift then yields 0;
            // the length is 40 plus normalizeMetaState(0).
            val prefixOffset = ((android.os.Process.myTid() shr 22) + 104).toByte()
            val prefixLength = KeyEvent.normalizeMetaState(0) + 40
            val prefix = arrayOfNulls<Any>(1)
            decodePairs("", prefixOffset, prefixLength, prefix)
            val withUrl = builder.append((prefix[0] as String).intern()).append(value)
            // The offset is 83 for any jump-tap timeout under 65536 ms. View.getDefaultSize(0, 0)
            // returns the size 0 for an UNSPECIFIED spec, so the length is 1.
            val suffixOffset = (83 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
            val suffixLength = 1 - View.getDefaultSize(0, 0)
            val suffix = arrayOfNulls<Any>(1)
            decodePairs("", suffixOffset, suffixLength, suffix)
            val result = g_2.j(suffix[0] as String, withUrl)
            val next = slotToggle + 107
            slotSelector = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Builds a reflective method name from keyBytes.
        private fun buildMethodName(lengthKey: Byte, offsetKey: Short, seed: Int, out: Array<Any?>) {
            // Produces lengthKey * 4 + 1 bytes: the first is 121 - seed, and each later byte
            // subtracts keyBytes[pos] from the running value, with pos starting at 3 - offsetKey *
            // 3 and moving up by one. Every call here passes lengthKey 0, so last is 0 and the
            // loop stores one byte and returns. For seed 0 that byte is 121.
            var pos = 3 - offsetKey * 3
            val last = lengthKey * 4
            val source = keyBytes
            var value = 121 - seed
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = -source!![pos] + value
            }
        }

        // Decodes an obfuscated string two characters at a time using the cipher table.
        private fun decodePairs(text: String, offset: Byte, length: Int, out: Array<Any?>) {
            // DigraphState carries the current index, the two characters of a pair, and their rows
            // and columns between the reflected helpers. The steps are: translate the cipher
            // table, derive the grid width, map the characters pair by pair, then XOR every output
            // character with 0x359a.
            val chars = text.toCharArray()
            val state = DigraphState()
            var table = cipherTable
            // The table is rebuilt into a fresh array on every call, so cipherTable itself never
            // changes.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    decodeToggle = (decodeCounter + 47) % 128
                    val encoded = table[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        val cache = LayoutInfo.methodCache
                        // The first caller resolves the class and method and stores them under
                        // this key; later calls in any decoder reuse the stored Method and skip
                        // loadClass and getMethod.
                        var method = cache[1555887860]
                        if (method == null) {
                            val classKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 31626).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.loadClass(
                                classKey,
                                687 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                Color.green(0) + 65
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method in
                        // InvocationTargetException, so rethrowing the cause gives callers the
                        // helper's own exception; if there is no cause, the original throwable is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decoded
                }
                table = decodedTable
            }
            // Uses the same cache key and method as the table translation, so whichever path
            // resolves it first serves both.
            val width = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        686 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 65
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves one character without a partner, so it is mapped on its own and
            // the pair loop stops before it. For example, length 40 is even and gives end 40,
            // which is 20 pairs.
            if (length % 2 != 0) {
                val next = decodeToggle + 25
                decodeCounter = next % 128
                if (next % 2 != 0) {
                    end = length + 21
                    result[end] = (chars[end].code / offset).toChar()
                } else {
                    // The unpaired last character is shifted down by offset with no table lookup.
                    end = length - 1
                    result[end] = (chars[end].code - offset).toChar()
                }
            } else {
                end = length
            }
            // Pairs are mapped only when at least two characters are left; with end 0 or 1 the
            // loop is skipped and the XOR pass still runs over all length positions.
            if (end > 1) {
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= end) {
                        break
                    }
                    val next = decodeCounter + 95
                    decodeToggle = next % 128
                    state.first = chars[index]
                    state.second = if (next % 2 == 0) chars[index shr 1] else chars[index + 1]
                    // Two identical characters cannot be placed as a pair in the grid, so each is
                    // simply shifted down by offset.
                    if (state.first == state.second) {
                        result[index] = (state.first.code - offset).toChar()
                        index++
                        result[index] = (state.second.code - offset).toChar()
                    } else {
                        val cache = LayoutInfo.methodCache
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // This 13-argument helper gets the shared state and the width. The
                            // code compares its int result with state.secondColumn, read after the
                            // call, to choose one of three mapping cases.
                            var method = cache[-1754146101]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classKey =
                                    (51700 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val classId = (ViewConfiguration.getTouchSlop() shr 8) + 2897
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = LayoutInfo.loadClass(
                                    classKey,
                                    classId,
                                    (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 28
                                ) as Class<*>
                                // The size of keyBytes is the name seed; with the empty array from
                                // initKeys it is 0.
                                val nameLength = keyBytes!!.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildMethodName(0, 0, nameLength.toInt(), nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same-column case: the first position comes from another reflected
                        // helper, and the second is computed directly in row-major order.
                        if (column == secondColumn) {
                            val firstPos = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                                var method = cache[550220432]
                                if (method == null) {
                                    val owner = LayoutInfo.loadClass(
                                        View.getDefaultSize(0, 0).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2119,
                                        53 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(0, 0, 3, nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 =
                            // 13.
                            val secondPos = state.secondRow * width + state.secondColumn
                            val pos = state.index
                            result[pos] = table!![firstPos]
                            result[pos + 1] = table[secondPos]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same-row case: each column is replaced by g_2.b(column, width, 1,
                            // width), and the new values are written back into state before the
                            // table lookups.
                            if (firstRow == secondRow) {
                                val firstColumn = g_2.b(state.firstColumn, width, 1, width)
                                state.firstColumn = firstColumn
                                val shiftedSecond = g_2.b(secondColumn, width, 1, width)
                                state.secondColumn = shiftedSecond
                                val pos = state.index
                                result[pos] = table!![firstRow * width + firstColumn]
                                result[pos + 1] = table[secondRow * width + shiftedSecond]
                            } else {
                                // Different row and different column: each character takes the
                                // other's column in its own row. With width 5, first (1,0) and
                                // second (3,4) read table[9] and table[15].
                                val secondPos = secondRow * width + state.firstColumn
                                val pos = state.index
                                result[pos] = table!![firstRow * width + secondColumn]
                                result[pos + 1] = table[secondPos]
                            }
                        }
                    }
                    // The index advances by two per pair in every branch; the local index++ in the
                    // equal-pair branch does not change state.index.
                    state.index += 2
                }
            }
            var i = 0
            while (i < length) {
                // XOR with the same constant undoes itself, and it covers every position,
                // including an unpaired last one.
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
                decodeCounter = (decodeToggle + 51) % 128
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from textKeyBytes.
        private fun buildKeyMethodName(seed: Byte, lengthKey: Byte, offsetKey: Byte, out: Array<Any?>) {
            // Produces lengthKey * 3 + 1 bytes: the first is 105 - seed, and each later byte
            // subtracts textKeyBytes[pos] from the running value. Calls here pass lengthKey 0, so
            // each name is one byte. Seeds 0 and 1 give 105 and 104, which keeps the two methods'
            // names distinct.
            var value = 105 - seed
            var pos = 3 - offsetKey * 2
            val last = lengthKey * 3
            val source = textKeyBytes
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = -value + pos
                index = 0
            } else {
                index = 0
            }
            while (true) {
                pos++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -source!![pos] + value
            }
        }

        // Decodes an obfuscated string character by character with the generations mask.
        private fun decodeText(text: String, seed: Int, out: Array<Any?>) {
            // The first pass turns each input character into a Long through a reflected (int,
            // state, state) helper, masks it, and then calls a two-argument helper on the state.
            // The second pass turns each Long into a char. Neither loop increments state.index
            // itself, so both depend on the reflected two-argument helper to move it forward and
            // end the loop.
            val carr = text.toCharArray()
            textToggle = (textCounter + 51) % 128
            val state = TextDecodeState()
            state.seed = seed
            val length = carr.size
            val larr = LongArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                // The loop ends only when state.index reaches the length, and it is advanced only
                // inside the reflected call further down.
                if (index >= carr.size) {
                    break
                }
                val next = textToggle + 21
                textCounter = next % 128
                val cache = LayoutInfo.methodCache
                // The counter's parity picks which cached lookup path runs and whether the value
                // is masked with AND or XOR.
                if (next % 2 != 0) {
                    val code = carr[index].code
                    val value = try {
                        val args = arrayOf<Any?>(code, state, state)
                        var method = cache[-1413310844]
                        if (method == null) {
                            val classKey = (58456 - Color.green(0)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = LayoutInfo.loadClass(
                                classKey,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2309,
                                57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is generations plus a constant, applied with a bitwise AND.
                    larr[index] = value and (generations + 7632133241653217160L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = cache[-1341534857]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 46424).toChar(),
                                2280 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyMethodName(1, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val code = carr[index].code
                    val value = try {
                        val args = arrayOf<Any?>(code, state, state)
                        var method = cache[-1413310844]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58457).toChar(),
                                2310 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                57 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is generations XOR a constant, applied with a bitwise XOR; the XOR
                    // of two constants does not depend on the input.
                    larr[index] = value xor (generations xor 0x69eac8bf1b30c788L)
                    // The same cache key as in the other branch, so both branches share one
                    // resolved method.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = cache[-1341534857]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                                2280 - TextUtils.getOffsetBefore("", 0),
                                30 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyMethodName(1, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The output has one char per input char, because larr was sized from the input
            // length.
            val final = CharArray(length)
            state.index = 0
            textToggle = (textCounter + 17) % 128
            while (true) {
                val pos = state.index
                if (pos >= carr.size) {
                    break
                }
                // toInt().toChar() keeps only the low 16 bits of each masked Long.
                final[pos] = larr[pos].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1341534857]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.loadClass(
                            (46424 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            2280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            View.MeasureSpec.getMode(0) + 30
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyMethodName(1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Always stores a String in out[0], which fromResponse relies on when it casts the
            // result.
            out[0] = String(final)
        }
    }
}
