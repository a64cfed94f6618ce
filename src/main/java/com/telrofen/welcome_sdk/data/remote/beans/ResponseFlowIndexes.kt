/*
 * Turns an HTTP response body holding a JSON array into a list of FlowIndexItem pairs, two string
 * fields per array element. fromResponse is the entry point: parseBody reads the whole body once,
 * then for each element gets both field names from decodeFieldName and reads them with optString.
 * The companion object holds tables, keys and modulo-128 counter pairs. Its init block sets these
 * up once, and accessors, equality checks, parsing and decoding then read and rewrite them, so
 * counter parity picks some branches. decodeText and decodeFieldName rebuild strings one character
 * at a time, resolving helper methods by reflection through LayoutInfo and caching them, and
 * toString uses decodeText for the text around the list.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.IndexDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TextDecodeState
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException

/**
 * Keeps the parsed list private; equals, hashCode and toString are overridden, and each of them,
 * like the items getter, also rewrites the shared stateCounter pair.
 */
data class ResponseFlowIndexes(private val flowIndexes: List<FlowIndexItem>) {

    /**
     * Returns the same list instance given to the constructor, not a copy, so callers see exactly
     * the parsed order.
     */
    val items: List<FlowIndexItem>
        get() {
            // Each read advances stateCounterStep from stateCounter; with stateCounter at 0 the
            // step is 79, so stateCounterStep becomes 79 and the parity is 1.
            val step = stateCounter + 79
            stateCounterStep = step % 128
            val parity = step % 2
            val indexes = flowIndexes
            if (parity == 0) {
                41 / 0
            }
            return indexes
        }

    /**
     * Checks identity first, then type, then list equality, which compares element by element and
     * so depends on FlowIndexItem's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseFlowIndexes) {
            return false
        }
        if (flowIndexes == other.flowIndexes) {
            // The counter moves by 19 on a match and by 37 otherwise, so the shared counter state
            // after the call depends on the comparison result.
            stateCounter = (stateCounterStep + 19) % 128
            return true
        }
        stateCounter = (stateCounterStep + 37) % 128
        return false
    }

    /**
     * The hash is exactly the list's hash, which keeps it consistent with equals. Both counter
     * writes start from stateCounterStep, so the second replaces the first: from 1 they give 18
     * and then 86.
     */
    override fun hashCode(): Int {
        stateCounter = (stateCounterStep + 17) % 128
        val hashCode = flowIndexes.hashCode()
        stateCounter = (stateCounterStep + 85) % 128
        return hashCode
    }

    /**
     * Passes this inside a one-element array to describe and casts the result, so describe must
     * return a String or a ClassCastException follows.
     */
    override fun toString(): String =
        describe(arrayOf<Any?>(this), 577335219, -577335219, System.identityHashCode(this)) as String

    companion object {

        // Mask applied to every encoded table entry and key.
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Delta table that decodeLookupName subtracts from its running value; initNameTable sets
         * it to a non-null array, so the null branch there is skipped once init has run.
         */
        private var outerNameTable: ByteArray? = null

        private var outerNameSeed = 0

        /**
         * Passed to the reflected length helper in decodeText and, after XOR with XOR_KEY, added
         * to every length read from the encoded tables.
         */
        private var offsetKey = 0

        /**
         * After XOR with XOR_KEY it offsets start positions in the encoded tables; it is also the
         * second argument of the reflected index helper.
         */
        private var indexKey = 0

        /**
         * Byte table for decodeText; whether it is null decides between this table and
         * encodedShorts, both for the length and for the characters.
         */
        private var encodedBytes: ByteArray? = null

        /**
         * Passed with the caller's step to the reflected helper that yields the first decoded
         * character.
         */
        private var stepKey = 0

        /**
         * Short table read instead of encodedBytes whenever encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * decodeCounter and decodeCounterStep are always written from each other modulo 128, so
         * both stay within 0 to 127; their parity picks branches in decodeText.
         */
        private var decodeCounter = 0

        private var decodeCounterStep = 0

        /**
         * stateCounter and stateCounterStep are written in the same alternating way by the getter,
         * equals, hashCode, fromResponse, buildDescription and init.
         */
        private var stateCounter = 0

        private var stateCounterStep = 0

        /**
         * Delta table for decodeShortName, set to a non-null array by initInnerNameTable.
         */
        private var innerNameTable: ByteArray? = null

        private var innerNameSeed = 0

        /**
         * Parity of this pair decides whether decodeFieldName reads charTable backwards or
         * forwards from start.
         */
        private var innerDecodeCounter = 0

        private var innerDecodeCounterStep = 0

        /**
         * Only the parse loop writes parseCounterStep, once per array element.
         */
        private var parseCounter = 0

        private var parseCounterStep = 0

        /**
         * Source characters for decodeFieldName, indexed relative to the start each call passes
         * in.
         */
        private var charTable: CharArray? = null

        /**
         * Passed with every encoded value into the reflected combining helper in decodeFieldName.
         */
        private var charKey = 0L

        /**
         * Runs once, on first use of the companion, so the tables and keys exist before
         * fromResponse or toString decode anything. The outer table comes first, then the counters
         * and keys, then the inner table and char data. None of this is synchronized, so
         * concurrent calls later interleave their counter updates.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeCounterStep = 1
            stateCounter = 0
            stateCounterStep = 1
            initKeys()

            initInnerNameTable()
            innerDecodeCounter = 0
            innerDecodeCounterStep = 1
            parseCounter = 0
            parseCounterStep = 1
            charTable = CharArray(0)
            charKey = 6251461951674715679L

            // With stateCounter reset to 0 the step is 93, so init leaves stateCounterStep at 93
            // and the parity is odd.
            val step = stateCounter + 93
            stateCounterStep = step % 128
            if (step % 2 == 0) {
                78 / 0
            }
        }

        /**
         * Public entry point that delegates to parseBody. IOException from reading the body and
         * JSONException from bad JSON propagate unchanged. Example: with stateCounterStep at 93
         * the step is 174, stateCounter becomes 46 and the parity is 0.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseFlowIndexes {
            val step = stateCounterStep + 81
            stateCounter = step % 128
            val parity = step % 2
            val indexes = parseBody(body)
            if (parity != 0) {
                73 / 0
            }
            // Runs only after a successful parse, so a thrown exception leaves the counters at
            // their first update.
            stateCounterStep = (stateCounter + 29) % 128
            return indexes
        }

        /** Reads a JSON array of flow index items from the response body. */
        @Throws(IOException::class, JSONException::class)
        private fun parseBody(body: ResponseBody): ResponseFlowIndexes {
            // OkHttp's string() reads the whole body into memory and closes it, so the body cannot
            // be consumed a second time after this call.
            val json = body.string()
            // Throws JSONException unless the text is a JSON array; an empty array gives an empty
            // list.
            val array = JSONArray(json)
            val list: MutableList<FlowIndexItem> = ArrayList()
            val length = array.length()
            var i = 0
            while (i < length) {
                val item = array.optJSONObject(i)
                // The start, length and key for the first field name are built from fixed
                // constants adjusted by platform calls, and are recomputed for every element.
                val firstStart = -1 - TextUtils.indexOf("", '0', 0)
                val firstLength = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val firstKey = (15367 - TextUtils.getCapsMode("", 0, 0)).toChar()
                val firstOut = arrayOfNulls<Any>(1)
                // The name is decoded again on every iteration; intern() makes equal decoded names
                // share one String instance.
                decodeFieldName(firstStart, firstLength, firstKey, firstOut)
                // optString returns an empty string rather than throwing when the key is absent,
                // so a missing field still produces an item.
                val first = item.optString((firstOut[0] as String).intern())
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Maps the sign of the elapsed CPU time to -1, 0 or 1 and adds 1, so the start is
                // 0, 1 or 2; a positive time gives 2.
                val secondStart = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1
                val secondLength = 4 - TextUtils.getOffsetBefore("", 0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                // The key is 63028 shifted by the sign (-1, 0 or 1) of the packed child position.
                val secondKey = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 63028).toChar()
                val secondOut = arrayOfNulls<Any>(1)
                decodeFieldName(secondStart, secondLength, secondKey, secondOut)
                val second = item.optString((secondOut[0] as String).intern())
                // The first field becomes the first constructor argument and the second field the
                // second, so items keep the array order and the field order.
                list.add(FlowIndexItem(first, second))
                i++
                parseCounterStep = (parseCounter + 89) % 128
            }
            return ResponseFlowIndexes(list)
        }

        /**
         * Only args is passed on, and its first element must be a ResponseFlowIndexes or the cast
         * in buildDescription throws.
         */
        @JvmStatic
        fun describe(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any? {
            return buildDescription(args)
        }

        /**
         * Builds the description as decoded prefix, then the list's own toString, then passes the
         * decoded suffix and that builder to g_2.j, whose result is returned.
         */
        private fun buildDescription(args: Array<Any?>): Any? {
            val indexes = (args[0] as ResponseFlowIndexes).flowIndexes
            // 49 is only the initial capacity; the builder grows as the list text needs.
            val builder = StringBuilder(49)
            val prefixStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 842463202
            val prefixShift = (108 - ImageFormat.getBitsPerPixel(0)).toShort()
            val prefixLength = TextUtils.indexOf("", "", 0) - 70
            val prefixStep = TextUtils.indexOf("", "", 0, 0) - 942618612
            val maxVolume = AudioTrack.getMaxVolume()
            // A positive maximum volume gives sign 1, so the prefix mask is 1 - 46 = -45.
            val prefixMask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 46).toByte()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeText(prefixStart, prefixShift, prefixLength, prefixStep, prefixMask, prefixOut)
            val described = builder.append((prefixOut[0] as String).intern()).append(indexes)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Thread CPU time above -1 gives a comparison result of 1, so the suffix start is
            // 842463234.
            val suffixStart = 842463235 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val suffixShift = (-105 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort()
            val suffixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 70
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val suffixStep = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 942618654
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // A positive scroll friction gives sign 1, so the suffix mask is -48 - 1 = -49.
            val suffixMask = (-48 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val suffixOut = arrayOfNulls<Any>(1)
            decodeText(suffixStart, suffixShift, suffixLength, suffixStep, suffixMask, suffixOut)
            val text = g_2.j(suffixOut[0] as String, described)
            // The counter update comes after the text is built, so a failed decode leaves
            // stateCounter unchanged.
            val step = stateCounterStep + 27
            stateCounter = step % 128
            if (step % 2 != 0) {
                20 / 0
            }
            return text
        }

        /** Builds a reflected method name from the outer name table. */
        private fun decodeLookupName(seed: Byte, offset: Byte, length: Int, out: Array<Any?>) {
            // Starts from seed*3+103 and produces length*3+1 bytes, each equal to the previous
            // byte minus the next table entry. The only caller passes zeros, so lastIndex is 0 and
            // the loop returns after the first byte without ever reading the table.
            var tableIndex = 4 - offset * 2
            val lastIndex = length * 3
            var value = seed * 3 + 103
            val table = outerNameTable
            val bytes = ByteArray(lastIndex + 1)
            var position = 0
            // Without a table the first value becomes lastIndex - tableIndex, and tableIndex moves
            // on by one.
            if (table == null) {
                val next = tableIndex + 1
                value = lastIndex - tableIndex
                tableIndex = next
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char with the same low 8 bits, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = table!![tableIndex]
                tableIndex++
                value -= delta
            }
        }

        /** Decodes a string from the encoded tables, resolving helpers by reflection. */
        private fun decodeText(start: Int, shift: Short, encodedLength: Int, step: Int, mask: Byte, out: Array<Any?>) {
            // Rebuilds a string of the computed length. The first character comes from a reflected
            // helper; every later one is the previous character plus a masked, shifted table value
            // read backwards from state.position.
            val state = TextDecodeState()
            val builder = StringBuilder()
            val lengthKey = offsetKey
            // The reflected helper turns encodedLength and offsetKey into a length; a result of -1
            // means the length must instead be read from the encoded tables.
            var length: Int = try {
                val cache = LayoutInfo.methodCache
                // Methods are cached under fixed integer keys, so reflection lookups run only on
                // first use. This key is also used by the index lookup further down, so whichever
                // path runs first fills the cache for both.
                var method = cache[827391089]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 13124).toChar(),
                        View.MeasureSpec.getMode(0) + 3428,
                        45 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.java, Int::class.java)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, encodedLength, lengthKey) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so callers see the
                // helper's own exception; failures with no cause, such as a missing method, are
                // rethrown as they are.
                throw e.cause ?: e
            }
            val lengthFromTable: Int
            if (length == -1) {
                lengthFromTable = 1
            } else {
                decodeCounter = (decodeCounterStep + 57) % 128
                lengthFromTable = 0
            }
            // Runs only when the helper returned -1.
            if (lengthFromTable != 0) {
                var encoded = encodedBytes
                if (encoded != null) {
                    decodeCounter = (decodeCounterStep + 17) % 128
                    val size = encoded.size
                    val converted = ByteArray(size)
                    var position = 0
                    // Runs each byte through the reflected single-argument helper into a new
                    // array; encodedBytes itself is not modified.
                    while (position < size) {
                        val parity = decodeCounter + 71
                        decodeCounterStep = parity % 128
                        if (parity % 2 == 0) {
                            val source = encoded[position]
                            val value: Byte = try {
                                val cache = LayoutInfo.methodCache
                                var method = cache[1227501767]
                                if (method == null) {
                                    method = (LayoutInfo.resolveClass(
                                        (TextUtils.indexOf("", "", 0, 0) + 44463).toChar(),
                                        284 - ExpandableListView.getPackedPositionGroup(0L),
                                        103 - AndroidCharacter.getMirror('0').code
                                    ) as Class<*>).getMethod("", Int::class.java)
                                    cache[1227501767] = method
                                }
                                (method as Method).invoke(null, source.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[position] = value
                            continue
                        }
                        val source = encoded[position]
                        val value: Byte = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44462 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    284 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    View.getDefaultSize(0, 0) + 55
                                ) as Class<*>).getMethod("", Int::class.java)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = value
                        position++
                    }
                    encoded = converted
                }
                // The index into the byte table comes from the reflected helper applied to start
                // and indexKey, while the short table is indexed directly by start plus the
                // unmasked indexKey.
                if (encoded != null) {
                    val original = encodedBytes
                    val indexSeed = indexKey
                    val tableIndex: Int = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (Color.argb(0, 0, 0, 0) + 13124).toChar(),
                                Color.argb(0, 0, 0, 0) + 3428,
                                46 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            method = owner.getMethod("", Int::class.java, Int::class.java)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both terms are unmasked with XOR_KEY and their sum is cut to a byte, so it
                    // wraps: 120 + 10 = 130 becomes -126, and the length > 0 check below then
                    // leaves the result empty.
                    length = ((original!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (offsetKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (offsetKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out receives the still empty
            // builder.
            if (length > 0) {
                // The double XOR with 1 cancels out, so this adds 1 only when the length came from
                // a table. Example: start 10, length 5, from a table, gives 10 + 5 - 2 + 1 = 14
                // plus the unmasked indexKey.
                state.position = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + (lengthFromTable xor 1 xor 1)
                val stepSeed = stepKey
                // The reflected helper receives the state, step, stepKey and builder; it must set
                // state.current and return a StringBuilder, which the code then casts and appends
                // to.
                val appended: Any? = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.resolveClass(
                            (4352 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            880 - (android.os.Process.myPid() shr 22),
                            TextUtils.indexOf("", '0', 0) + 67
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(seed, offset, offset.toInt(), nameOut)
                        val name = nameOut[0] as String
                        method = owner.getMethod(name, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, state, step, stepSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous seeds the chain: each later character is computed relative to the one
                // before it.
                state.previous = state.current
                // Makes an XOR-unmasked copy of encodedBytes. The loop below reads encodedBytes
                // and encodedShorts directly, so this copy only decides useBytes through its
                // nullness.
                var decoded = encodedBytes
                if (decoded != null) {
                    val parity = decodeCounter + 63
                    decodeCounterStep = parity % 128
                    val size: Int
                    val converted: ByteArray
                    var position: Int
                    if (parity % 2 == 0) {
                        size = decoded.size
                        converted = ByteArray(size)
                        position = 1
                    } else {
                        size = decoded.size
                        converted = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        converted[position] = (decoded[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                    }
                    decoded = converted
                }
                var index: Int
                val useBytes: Int
                if (decoded != null) {
                    decodeCounter = (decodeCounterStep + 43) % 128
                    index = 1
                    useBytes = 1
                } else {
                    index = 1
                    useBytes = 0
                }
                // Counts from 1 while the count is below length, so the helper's character plus
                // length - 1 table characters gives length characters in all; with length 3 the
                // loop runs for counts 1 and 2.
                while (true) {
                    state.count = index
                    if (state.count >= length) {
                        break
                    }
                    val parity = decodeCounterStep + 55
                    decodeCounter = parity % 128
                    if (parity % 2 != 0) {
                        29 / 0
                        if (useBytes == 0) {
                            val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (useBytes == 0) {
                        // Reads from the short table moving backwards; (value + shift) is cut to a
                        // short before the mask is XORed in.
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Byte variant: (value + shift) is cut to a byte first, so 100 + 100 = 200
                        // becomes -56 before the XOR. With a previous character code of 65 and a
                        // masked term of 2, the next character code is 67.
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    index = state.count + 1
                }
            }
            // out is always filled, with an empty string when no characters were decoded.
            out[0] = builder.toString()
        }

        @JvmStatic
        fun initKeys() {
            // Sets fixed key values and makes encodedBytes a non-null empty array, so decodeText
            // takes its byte-table branches rather than the short table.
            indexKey = 2097656227
            encodedBytes = ByteArray(0)
            offsetKey = -1328629256
            stepKey = -1998487045
        }

        @JvmStatic
        fun initNameTable() {
            // Leaves the table non-null, which keeps decodeLookupName out of its null branch.
            outerNameTable = ByteArray(0)
            outerNameSeed = 112
        }

        /** Decodes a JSON field name from the char table, resolving helpers by reflection. */
        private fun decodeFieldName(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over state.index. The first pass fills values with one decoded
            // Long per character; the second turns those values into chars and returns them as a
            // string. With length 0 both passes end at once and the result is empty.
            val state = IndexDecodeState()
            val values = LongArray(length)
            state.index = 0
            innerDecodeCounterStep = (innerDecodeCounter + 77) % 128
            // First pass; it moves to the char-building pass once state.index reaches length.
            while (true) {
                val position = state.index
                if (position >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    while (true) {
                        val charPosition = state.index
                        if (charPosition >= length) {
                            out[0] = String(chars)
                            return
                        }
                        // Long to Int to Char keeps only the low 16 bits, so a value of 65601
                        // becomes char code 65.
                        chars[charPosition] = values[charPosition].toInt().toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1823624623]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    2171 - TextUtils.lastIndexOf("", '0', 0),
                                    View.resolveSizeAndState(0, 0, 0) + 79
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset: Byte = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[-1823624623] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Even parity reads charTable backwards from start and odd parity reads it
                // forwards: with start 5 and position 2 that is index 3 or index 7.
                val parity = innerDecodeCounter + 57
                innerDecodeCounterStep = parity % 128
                if (parity % 2 == 0) {
                    val source = charTable!![start - position]
                    val cache = LayoutInfo.methodCache
                    val encoded: Long = try {
                        var method = cache[-764543712]
                        if (method == null) {
                            val classKey = Color.red(0).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                2089 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
                            ) as Class<*>
                            val seed: Byte = 3
                            val offset = (seed - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val keyValue = charKey
                    val decoded: Long = try {
                        var method = cache[1338015595]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 41958).toChar()
                            val classIndex = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2251
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 28
                            ) as Class<*>
                            val seed: Byte = 2
                            val offset = (seed - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            method = owner.getMethod(name, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, encoded, index, keyValue, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        var method = cache[-1823624623]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                Color.red(0) + 2172,
                                TextUtils.indexOf("", "", 0) + 79
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Forward-reading branch; it performs the same three reflected steps as the
                    // backward branch.
                    val source = charTable!![start + position]
                    val cache = LayoutInfo.methodCache
                    val encoded: Long = try {
                        var method = cache[-764543712]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                2089 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                30 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val seed: Byte = 3
                            val offset = (seed - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val keyValue = charKey
                    val decoded: Long = try {
                        var method = cache[1338015595]
                        if (method == null) {
                            val classKey = (41959 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                2251 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 29
                            ) as Class<*>
                            val seed: Byte = 2
                            val offset = (seed - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            method = owner.getMethod(name, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, encoded, index, keyValue, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        var method = cache[-1823624623]
                        if (method == null) {
                            val classKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 2173,
                                79 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(seed, offset, (offset - 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /** Builds a reflected method name from the inner name table. */
        private fun decodeShortName(seed: Byte, offset: Byte, tableStart: Byte, out: Array<Any?>) {
            // Like decodeLookupName, but each later byte is the previous value minus the next
            // inner table entry. The length is 1 - offset*3, and every caller passes offset 0, so
            // the length is 1 and the loop returns after writing seed + 97 without reading the
            // table.
            val table = innerNameTable
            var tableIndex = tableStart + 4
            var value = seed + 97
            val length = 1 - offset * 3
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                // Without a table the start value is negated and the length added.
                value = -value + length
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                tableIndex++
                if (next == length) {
                    // Uses the same hibyte-0 String conversion as decodeLookupName.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -table!![tableIndex] + value
                position = next
            }
        }

        @JvmStatic
        fun initInnerNameTable() {
            // Makes the table non-null so decodeShortName skips its null branch.
            innerNameTable = ByteArray(0)
            innerNameSeed = 21
        }
    }
}
