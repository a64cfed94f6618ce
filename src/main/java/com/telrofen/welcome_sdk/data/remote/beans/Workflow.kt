/*
 * Holds one workflow record and turns a JSON response body into a list of them. Workflow.parse
 * hands the body to the private Decoder, which reads a top-level array and maps each element's
 * fields, getting every JSON key from decodeBlocks, a 16-round Feistel decryption of int pairs
 * under roundKeys. The companion's decodeChars and decodeMasked build the label text that toString
 * uses from the keyChars and maskChars tables, and both name their helpers through decodeName.
 * Every decoder finds its helper methods by reflection once and keeps them in
 * LayoutInfo.methodCache. The decoders also share the mutable counters of their enclosing object,
 * so any branch chosen by counter parity depends on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.IndexCounter
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.remote.RemoteUtils

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import unnamed.StringHelpers as HashUtils

@Keep
data class Workflow (
    val id: String,
    val createdAt: Int,
    val name: String,
    val numberOfSessions: Int,
    val rootNode: String,
    val active: Boolean
) {
    /**
     * Static state for the decoders used by toString. The property initializers run first, and the
     * init block below then overwrites them the first time the companion is used.
     */
    companion object {
        /**
         * decodeName subtracts bytes of this table from a running value, one byte per output char
         * after the first.
         */
        private var nameKey: ByteArray? = null
        /**
         * decodeChars masks nameSeed with 0x7d to form a decodeName offset; 155 masked this way
         * gives 25.
         */
        private var nameSeed = 0
        /**
         * Source table for decodeMasked: when it is non-null, every char is converted by a
         * reflective helper before a slice is copied out.
         */
        private var maskChars: CharArray? = null
        /**
         * Encoded input for decodeChars, which reads positions start through start + count - 1.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * decodeChars passes this value unchanged as the third argument of its second reflective
         * step, for every char.
         */
        private var charKey = 0L
        /**
         * counterA and counterB are always rewritten as (other + constant) % 128, so each stays in
         * 0..127; decodeMasked reads their parity to choose branches.
         */
        private var counterA = 0
        private var counterB = 0

        /**
         * Runs once on first access: initNameKey sets nameKey and overwrites nameSeed with 155,
         * and initCharTables fills the tables the decoders read.
         */
        init {
            nameSeed = 0
            initNameKey()
            counterA = 0
            counterB = 1
            initCharTables()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): List<Workflow> {
            // The first call here also triggers Decoder's init, which sets its key material.
            return Decoder.parseWorkflows(body)
        }

        /**
         * Calling this again resets keyChars, charKey and maskChars, and later decodes read the
         * reset values.
         */
        @JvmStatic
        fun initCharTables() {
            keyChars = charArrayOf()
            charKey = 1240364049532846976L
            maskChars = charArrayOf()
        }

        @JvmStatic
        fun initNameKey() {
            nameKey = byteArrayOf()
            // Must run after the init block's nameSeed = 0, because this assignment is the one
            // that stays.
            nameSeed = 155
        }

        // Decodes count chars of keyChars from start through reflective helpers cached in LayoutInfo.methodCache.
        private fun decodeChars(start: Int, count: Int, key: Char): String {
            // The cursor is a mutable index that reflective helpers can move. Both loops below
            // test only cursor.index, so each ends only if the helper invoked with the cursor
            // advances it.
            val cursor = IndexCounter()
            // Holds one Long per output char; the second loop narrows each value to a char.
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val index = cursor.index
                // Input is keyChars[start + index], so start + count must not exceed
                // keyChars.size.
                val encoded = keyChars[start + index]
                // Step one turns the char code into a Long through a static method that takes one
                // int.
                val first = try {
                    val cache = LayoutInfo.methodCache
                    // The method is resolved once per slot key and then cached, so later chars and
                    // later calls skip both resolveClass and decodeName.
                    var method = cache[-764543712]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            2089 - View.getDefaultSize(0, 0),
                            30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b: Byte = -1
                        // decodeName(22, -1, 0) has half 0, so the name is a single byte computed
                        // from the offset before nameKey is indexed.
                        method = type.getMethod(decodeName(22, b, (b + 1).toByte()), Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause passes the original exception to the caller, and e
                    // itself is thrown for reflection errors that have no cause.
                    throw e.cause ?: e
                }
                // Step two mixes the first result with the char's position, charKey and the key
                // char, so the same encoded char can decode differently at different positions.
                val position = cursor.index.toLong()
                val value = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (41959 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            2251 - (android.os.Process.myTid() shr 22),
                            TextUtils.indexOf("", '0', 0, 0) + 30
                        ) as Class<*>
                        val b: Byte = -1
                        method = type.getMethod(
                            decodeName(23, b, (b + 1).toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, first, position, charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value
                // Step three is the only code in this loop that can change cursor.index; it
                // receives the cursor as both arguments.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2171 - KeyEvent.getModifierMetaStateMask().toByte(),
                            78 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        // nameSeed 155 and 0x7d gives 25, the offset for this one-byte name.
                        val b = (nameSeed and 0x7d).toByte()
                        val b1: Byte = -1
                        method = type.getMethod(decodeName(b.toShort(), b1, (b1 + 1).toByte()), Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 101) % 128
            }
            val chars = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val index = cursor.index
                // toInt().toChar() keeps the low 16 bits; for example, 65601 (0x10041) becomes
                // char code 65.
                chars[index] = values[index].toInt().toChar()
                // This is the same slot as in the first loop, so once that loop has filled it, the
                // resolveClass arguments below are not computed.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 2172,
                            (android.os.Process.myPid() shr 22) + 79
                        ) as Class<*>
                        val b = (nameSeed and 0x7d).toByte()
                        val b1: Byte = -1
                        method = type.getMethod(decodeName(b.toShort(), b1, (b1 + 1).toByte()), Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 33) % 128
            }
            return String(chars)
        }

        // Decodes a slice of maskChars; params holds offset, length, shift and rotation.
        private fun decodeMasked(params: IntArray, reverse: Boolean, mask: String?): String {
            // When a mask is given, counterA is also reset here, and it later picks the flag
            // loop's starting index.
            var step = (counterA + 31) % 128
            counterB = step
            var flags: ByteArray? = null
            if (mask != null) {
                step += 69
                counterA = step % 128
                // Each mask byte becomes one flag, and flags[index] is read for indexes below
                // length, so the mask bytes must cover the slice.
                flags = (mask as java.lang.String).getBytes("")
            }
            val holder = PreviewView()
            // params[0] is the offset into the table, [1] the slice length, [2] the shift amount
            // and [3] the rotation; the shift loop can also read params[5].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = maskChars
            if (table != null) {
                counterA = (counterB + 125) % 128
                // The whole table is converted, not just the slice, so the cost grows with
                // maskChars.size.
                val size = table.size
                val converted = CharArray(size)
                var pos = 0
                while (pos < size) {
                    val ch = table[pos]
                    val value = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1648292243]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (LayoutInfo.resolveClass(
                                (3931 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 151,
                                55 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[pos] = value
                    pos++
                    counterA = (counterB + 71) % 128
                }
                counterB = (counterA + 59) % 128
                table = converted
            }
            var chars = CharArray(length)
            // Copies table[offset until offset + length]; System.arraycopy throws
            // IndexOutOfBoundsException if the slice runs past the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val flagStep = counterA + 107
                counterB = flagStep % 128
                val decoded: CharArray
                if (flagStep % 2 == 0) {
                    decoded = CharArray(length)
                    holder.index = 1
                } else {
                    decoded = CharArray(length)
                    holder.index = 0
                }
                // previous carries the last decoded char into the next step, so each output char
                // is chained to the one before it.
                var previous = '\u0000'
                while (true) {
                    val index = holder.index
                    if (index >= length) {
                        chars = decoded
                        break
                    }
                    // A flag of exactly 1 sends the char to one two-int combiner, and any other
                    // flag uses a second combiner; both take the current char code and the
                    // previous decoded char code.
                    if (flags[index].toInt() == 1) {
                        val current = chars[index]
                        decoded[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(
                                    (51218 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    2925 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = type.getMethod(
                                    decodeName(b.toShort(), b1, (b1 + 1).toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[index]
                        decoded[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    208 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 37
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Reads back the char just written, so the chain continues from decoded output
                    // and not from input.
                    previous = decoded[holder.index]
                    // Only this reflective call on holder moves holder.index, so the while loop
                    // stops only when the call advances the index to length.
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                (43922 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.indexOf("", '0') + 2823,
                                29 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = -1
                            method = type.getMethod(decodeName(51, b, (b + 1).toByte()), Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so
            // copy[0..1] lands at 3..4 and copy[2..4] at 0..2: abcde becomes cdeab. rotation must
            // not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Both parity branches build the same empty array starting at position 0; the parity
            // check only updates counterB.
            if (reverse) {
                val reverseStep = counterA + 105
                counterB = reverseStep % 128
                val reversed: CharArray
                var pos: Int
                if (reverseStep % 2 == 0) {
                    reversed = CharArray(length)
                    pos = 0
                } else {
                    pos = 0
                    reversed = CharArray(length)
                }
                while (true) {
                    holder.index = pos
                    pos = holder.index
                    if (pos >= length) {
                        break
                    }
                    // Mirrors the slice: position 0 gets the last char and position length - 1
                    // gets the first.
                    reversed[pos] = chars[length - pos - 1]
                    pos++
                }
                chars = reversed
            }
            // The parity of counterB + 31 chooses the branch. counterB does not change inside this
            // loop, so every char takes the same branch.
            if (shift > 0) {
                var pos = 0
                while (true) {
                    holder.index = pos
                    pos = holder.index
                    if (pos >= length) {
                        break
                    }
                    val shiftStep = counterB + 31
                    counterA = shiftStep % 128
                    if (shiftStep % 2 != 0) {
                        chars[pos] = (chars[pos].code ushr params[5]).toChar()
                        pos = pos shr 1
                        continue
                    }
                    // Subtracts params[2], the value also held in shift, from each code; with
                    // shift 3, code 100 becomes 97.
                    chars[pos] = (chars[pos].code - params[2]).toChar()
                    pos++
                }
            }
            return String(chars)
        }

        // Builds a method name from nameKey; each byte becomes one char.
        private fun decodeName(offset: Short, start: Byte, half: Byte): String {
            // The first byte is 122 - offset. Each later byte is the previous value minus
            // nameKey[keyIndex], and the first read is at start + 5 because keyIndex is
            // incremented before it is used.
            var value = 122 - offset
            var keyIndex = start + 4
            // The output holds half * 2 + 1 bytes. Every call in the companion passes half 0,
            // which gives one byte and returns before nameKey is indexed.
            val last = half * 2
            val key = nameKey
            val out = ByteArray(last + 1)
            // With no key, the first byte is last - keyIndex instead, and key!! means only a
            // one-byte name can be built without nameKey.
            if (key == null) {
                value = last + -keyIndex
            }
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                keyIndex++
                if (pos == last) {
                    // Masking with 0xFF maps each byte to a char in 0..255, so negative bytes
                    // become chars 128..255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += -key!![keyIndex]
                pos = next
            }
        }
    }

    /**
     * Holds the round keys and name table for decrypting JSON keys; the object is initialised on
     * first use, which is the first parse call.
     */
    private object Decoder {
        private var nameKey: ByteArray? = null
        private var nameSeed = 0
        private var counterA = 0
        private var counterB = 0
        /**
         * Subkeys for decodeBlocks. Entries 0..15 feed the rounds and entries 16 and 17 are
         * applied after them, so the schedule needs at least 18.
         */
        private var roundKeys: IntArray? = null

        init {
            nameSeed = 0
            initNameKey()
            counterA = 0
            counterB = 1
            roundKeys = intArrayOf()
        }

        fun initNameKey() {
            nameKey = byteArrayOf()
            // nameSeed 10 shifted right by 2 gives 2, the base decodeBlocks uses when naming its
            // round helper.
            nameSeed = 10
        }

        fun parseWorkflows(body: ResponseBody): List<Workflow> {
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // cannot be read again after parse.
            val json = JSONObject(body.string())
            // getJSONArray throws JSONException when the key is absent or not an array, so such a
            // response fails the whole parse rather than giving an empty list.
            val array = json.getJSONArray(decodeBlocks(intArrayOf(), TextUtils.indexOf("", "", 0) + 9).intern())
            val workflows = ArrayList<Workflow>()
            val count = array.length()
            for (i in 0 until count) {
                // getJSONObject throws if an element is not an object, which abandons the elements
                // still to come.
                val jsonObject: JSONObject = array.getJSONObject(i)
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // active is read with getBoolean, so it is required. The other fields use opt
                // getters, which fall back to "" for strings and 0 for ints that are missing or
                // not numeric.
                val active = jsonObject.getBoolean(decodeBlocks(
                    intArrayOf(),
                    7 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                ).intern())
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val optString = jsonObject.optString(decodeBlocks(
                    intArrayOf(),
                    3 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
                ).intern(), "")
                val optInt = jsonObject.optInt(decodeBlocks(
                    intArrayOf(),
                    9 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ).intern())
                // The only key built from a non-empty array: two ints form one block and decode to
                // four chars, and the length argument trims that output.
                val optString2 = jsonObject.optString(decodeBlocks(
                    intArrayOf(560819507, 1693923379),
                    ExpandableListView.getPackedPositionType(0L) + 4
                ).intern(), "")
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val optInt2 = jsonObject.optInt(decodeBlocks(
                    intArrayOf(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
                ).intern())
                val optString3 = jsonObject.optString(decodeBlocks(
                    intArrayOf(),
                    8 - KeyEvent.normalizeMetaState(0)
                ).intern(), "")
                workflows.add(
                    Workflow(
                        active = active,
                        id = optString,
                        createdAt = optInt,
                        name = optString2,
                        numberOfSessions = optInt2,
                        rootNode = optString3
                    )
                )
            }
            return workflows
        }

        // Decrypts pairs of ints with 16 rounds over roundKeys and returns the first length chars.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // The state holds the pair index and the left and right halves of the current block.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so output has data.size * 2 slots, and length
            // must not exceed that.
            val output = CharArray(data.size * 2)
            var keys = roundKeys
            if (keys != null) {
                val size = keys.size
                val converted = IntArray(size)
                for (i in 0 until size) {
                    counterA = (counterB + 107) % 128
                    val key = keys[i]
                    converted[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53942).toChar(),
                                751 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", "") + 65
                            ) as Class<*>
                            // Reads nameKey[3], so nameKey must hold at least four bytes; that
                            // byte minus 1 serves as base, start and count.
                            val b = (nameKey!![3] - 1).toByte()
                            method = type.getMethod(decodeName(b, b, b), Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                counterB = (counterA + 45) % 128
                keys = converted
            }
            // The schedule is sized from the converted keys and then filled from a second
            // conversion of roundKeys that goes through the same cached method.
            val size = keys!!.size
            val schedule = IntArray(size)
            var source = roundKeys
            if (source != null) {
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val key = source[i]
                    converted[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (53942 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 751,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b = (nameKey!![3] - 1).toByte()
                            method = type.getMethod(decodeName(b, b, b), Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            System.arraycopy(source, 0, schedule, 0, size)
            state.index = 0
            // Each iteration handles one pair, and data[index + 1] is read, so data must have an
            // even length.
            while (state.index < data.size) {
                var index = state.index
                val word = data[index]
                // Splits each int into high and low 16-bit chars; recombining them below gives
                // back the original words, so left and right start as the two input ints.
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                index++
                block[3] = data[index].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(schedule)
                // Sixteen Feistel rounds: XOR the left half with that round's subkey, pass it
                // through BlockCipherState.round, let the reflective helper compute the new right
                // half, and move the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.round(state.left)
                    val result = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1128742273]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (51699 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2897,
                                Gravity.getAbsoluteGravity(0, 0) + 29
                            ) as Class<*>
                            val b = (nameSeed ushr 2).toByte()
                            val b1 = (b - 2).toByte()
                            method = type.getMethod(
                                decodeName(b, b1, b1),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are swapped back and whitened: the new right is left
                // XOR schedule[16] and the new left is right XOR schedule[17].
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                // ushr splits each result word into two 16-bit chars, high half first.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.prepareKeys(schedule)
                // Writes four chars from position * 2. If the helper below advances index by 2 per
                // pair, pair k fills slots 4k..4k+3; for example, index 2 writes slots 4..7.
                val position = state.index
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                // This call receives the state twice and is the only code here that moves
                // state.index, so the loop's end depends on it.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-446471101]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = LayoutInfo.resolveClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            3147 - Color.argb(0, 0, 0, 0),
                            30 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        method = type.getMethod(decodeName(b, b1, b1), Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, dropping any surplus from the last block.
            val result = String(output, 0, length)
            counterB = (counterA + 59) % 128
            return result
        }

        // Builds a method name from nameKey; each byte becomes one char.
        private fun decodeName(base: Byte, start: Byte, count: Byte): String {
            // Starts at base + 108 and subtracts nameKey[keyIndex] for each further byte, with
            // keyIndex starting at start * 4 + 4. The output holds count * 3 + 1 bytes, so count 0
            // yields one byte without reading nameKey.
            var keyIndex = start * 4 + 4
            val key = nameKey
            val last = count * 3 + 1
            var value = base + 108
            val out = ByteArray(last)
            // Without a key, the first byte is lowered by last and the index moves on; any later
            // byte still needs the key.
            if (key == null) {
                value += -last
                keyIndex++
            }
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (++pos == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += -key!![keyIndex]
                keyIndex++
            }
        }
    }

    /**
     * Compares all six fields, the same ones hashCode mixes, so equal objects get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Workflow) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (name != other.name) return false
        if (numberOfSessions != other.numberOfSessions) return false
        if (rootNode != other.rootNode) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with id's hash times 31, then passes the running result and the
        // multiplier 31 through a helper for each further field in declaration order.
        var result = id.hashCode() * 31
        result = RemoteUtils.hashStepInt(createdAt, result, 31)
        result = HashUtils.combineHash(name, result, 31)
        result = RemoteUtils.hashStepInt(numberOfSessions, result, 31)
        result = HashUtils.combineHash(rootNode, result, 31)
        // active adds 1 or 0 at the end without a further multiply.
        return result + if (active) 1 else 0
    }

    override fun toString(): String {
        // 146 is only the starting capacity; StringBuilder grows if the fields need more room.
        val builder = StringBuilder(146)
        // Each g_2 helper receives a decoded label, the builder and a field value;
        // numberOfSessions and rootNode are instead appended directly after their labels.
        g_2.q(decodeChars(
            ViewConfiguration.getLongPressTimeout() shr 16,
            12 - KeyEvent.normalizeMetaState(0),
            (TextUtils.getOffsetBefore("", 0) + 18770).toChar()
        ), builder, id)
        g_2.p(decodeMasked(intArrayOf(), false, ""), builder, createdAt)
        g_2.q(decodeMasked(intArrayOf(), false, ""), builder, name)
        builder.append(decodeMasked(intArrayOf(), false, "").intern())
        builder.append(numberOfSessions)
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        builder.append(decodeChars(
            KeyEvent.normalizeMetaState(0) + 12,
            ExpandableListView.getPackedPositionChild(0L) + 12,
            ((if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 19391).toChar()
        ).intern())
        builder.append(rootNode)
        val realtime = SystemClock.elapsedRealtime()
        g_2.r(decodeChars(
            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 22,
            View.MeasureSpec.getMode(0) + 9,
            (5841 - KeyEvent.normalizeMetaState(0)).toChar()
        ), builder, active)
        // The last label is decoded with reverse set, and the String returned by g_2.j is the
        // result of toString.
        return g_2.j(decodeMasked(intArrayOf(), true, ""), builder)
    }
}
