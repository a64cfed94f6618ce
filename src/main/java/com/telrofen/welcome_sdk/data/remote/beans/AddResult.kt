/*
 * AddResult holds two boolean flags read from a JSON object and gives them value equality, a
 * matching hash and a text form. fromJson reads each flag with optBoolean, under a key produced by
 * decodeTable. toString builds its labels with decodePairs and hands the builder to g_2.j. Both
 * decoders resolve their helper methods by reflection through LayoutInfo.resolveClass and store
 * them in LayoutInfo.methodCache under fixed integer keys, so each helper is looked up on first
 * use and reused afterwards. Each decoder also keeps its read position in a state object
 * (PairDecodeState or TableDecodeState), which it passes to a reflectively invoked method between
 * steps.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.TableDecodeState

import java.lang.reflect.Method

import org.json.JSONObject

class AddResult(
    val classification: Boolean,
    val readability: Boolean,
) {
    /**
     * Identity returns true at once, and any non-AddResult, null included, is unequal; otherwise
     * both flags must match, the same two fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        val self = this
        val that = other
        if (self === that) {
            return true
        }
        if (that !is AddResult) {
            return false
        }
        if (self.classification != that.classification) {
            return false
        }
        return self.readability == that.readability
    }

    override fun toString(): String {
        val builder = StringBuilder(50)
        // TextUtils.indexOf over an empty range finds nothing and returns -1, so the length passed
        // to decodePairs is 25.
        builder.append(decodePairs("", 24 - TextUtils.indexOf("", '0', 0, 0)).intern()).append(classification)
        // getMinimumFlingVelocity() shr 16 is 0 for any velocity below 65536, which makes the
        // requested length 14.
        builder.append(decodePairs("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14).intern()).append(readability)
        // Process.myTid() shr 22 is 0 for thread ids below 4194304, so this piece has length 1; it
        // and the builder go to g_2.j, whose result is returned as is.
        return g_2.j(decodePairs("", (Process.myTid() shr 22) + 1), builder)
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination: (true, false) gives 31, (false, true) gives 1
        // and (true, true) gives 32, so equal objects hash equally.
        var result = if (classification) 1 else 0
        result = result * 31 + (if (readability) 1 else 0)
        return result
    }

    companion object {
        // Key and mask of the pair cipher used by decodePairs
        private val pairKey0 = '\u47ce'
        private val pairKey1 = '\ub8da'
        private val pairKey2 = '\u8055'
        private val pairKey3 = '\uba87'
        /**
         * The mask is XORed with pairKey1 and pairKey2 and then narrowed to Char, so only its low
         * 16 bits affect decodePairs.
         */
        private val pairMask = 0x8b3dd43dc87da944uL.toLong()
        /**
         * Read by pairMethodName; when this is null, the starting value is computed from the name
         * length and index instead.
         */
        private val pairNameBytes: ByteArray? = byteArrayOf()

        private val tableNameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed through a reflectively resolved one-int method in decodeTable; the Int it returns
         * is subtracted from every looked-up character.
         */
        private val tableSeed = -2034609803
        /**
         * The byte branch of decodeTable ends the call with a return, so the char and int-array
         * branches run only when this is false.
         */
        private val decodeFromBytes = true
        private val decodeFromChars = true
        /**
         * When non-null, decodeTable maps each entry through a reflective method into a new array
         * and looks up in that copy; this field is left as it is.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Null input gives null. optBoolean yields false for a missing key or one that can't be
         * read as a boolean, so an object without the keys gives AddResult(false, false).
         */
        fun fromJson(source: JSONObject?): AddResult? {
            if (source == null) {
                return null
            }
            // getJumpTapTimeout() shr 16 is 0 for timeouts below 65536 ms, giving an offset of
            // 127.
            val classification = source.optBoolean(
                decodeTable(null, "", null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern()
            )
            // The packed position for group 0 is 0, so the middle case is chosen and the offset is
            // also 127.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val readability = source.optBoolean(
                decodeTable(
                    null, "", null,
                    127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                ).intern()
            )
            return AddResult(classification, readability)
        }

        // Builds the name of a reflectively called mixing method for decodePairs.
        private fun pairMethodName(start: Short, step: Byte, size: Int): String {
            val bytes = pairNameBytes
            // Every call here passes size 0, so length is 1.
            val length = size * 4 + 1
            var index = 3 - step * 3
            // For pairMethodName(0, 0, 0) this is 109. It is the only byte written, so the method
            // returns before it ever reads pairNameBytes.
            var value = 109 - start * 2
            val out = ByteArray(length)
            if (bytes == null) {
                value = length + -index
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next table entry, read from index
                // onward.
                value += -bytes!![index]
                position = next
            }
        }

        // Builds the name of a reflectively called method for decodeTable.
        private fun tableMethodName(start: Short, step: Byte, base: Short): String {
            val bytes = tableNameBytes
            var value = 114 - base
            var index = start + 4
            // Every call here passes step 0, so out holds one byte and last is 0.
            val doubled = step * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (bytes == null) {
                value += last
            }
            while (true) {
                // Because last is 0, the loop returns right after this first write of 114 - base:
                // 113, 114 or 112 for the bases used here. tableNameBytes is never read.
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += bytes!![index]
            }
        }

        // Decodes a string two characters at a time through sixteen rounds of reflectively resolved mixing.
        private fun decodePairs(source: String?, length: Int): String {
            val chars = source?.toCharArray()
            val state = PairDecodeState()
            // A null source fails here. Each step reads chars at position and position + 1, so
            // source must have an even length.
            val out = CharArray(chars!!.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < chars.size) {
                var index = state.position
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds. Both halves of a pair depend on it.
                var sum = 58224
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Left half plus sum, XORed with (left shl 4) plus the masked key char.
                    // Together with left ushr 5 and pairKey0, this feeds the reflective call that
                    // replaces the right half.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (pairKey1.code.toLong() xor pairMask).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val cache = LayoutInfo.methodCache
                        // Both halves share this cache key, so whichever resolves first stores the
                        // method and the other reuses it. With positive uptime and scroll
                        // friction, both paths pass 31626, 686 and 65.
                        var method = cache[693029573]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 31625).toChar()
                            val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 686
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                66 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(pairMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, pairKey0.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures. The underlying cause is rethrown, or the
                        // throwable itself when it has none.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val nextLeft = pair[0]
                    // The second half mirrors the first: the new right half, pairKey2 and pairKey3
                    // produce the replacement left half.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (pairKey2.code.toLong() xor pairMask).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val classKey = (TextUtils.getOffsetAfter("", 0) + 31626).toChar()
                            val classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 686
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 64,
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(pairMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, nextLeft.code, rightMix, rightShift, pairKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                val position = state.position
                // The finished pair goes to the current position before state is handed on.
                // Nothing in this method changes state.position after the initial reset, so the
                // loop relies on that call to move it forward.
                out[position] = pair[0]
                out[position + 1] = pair[1]
                try {
                    val cache = LayoutInfo.methodCache
                    // The state-advancing helper has its own cache key, separate from the mixing
                    // method.
                    var method = cache[1611344572]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (LayoutInfo.resolveClass(
                            (31651 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            338 - TextUtils.indexOf("", '0'),
                            78 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so the result can be shorter than the
            // source. A length above the source size makes this constructor throw.
            return String(out, 0, length)
        }

        // Decodes a string by looking up reversed indices in a reflectively transformed character table.
        private fun decodeTable(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val byteCodes = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            // charCodes is read only by the char branch; a null chars there fails its non-null
            // assertion.
            val charCodes = chars?.toCharArray()
            val state = TableDecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Each table character is mapped one by one with a single-int reflective method.
                // Later lookups use the mapped copy.
                for (i in 0 until length) {
                    val c = table[i]
                    mapped[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[202437794]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 54877).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2550,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 41,
                            ) as Class<*>
                            method = owner.getMethod(tableMethodName(-1, 0, 1), Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key is computed once per call and subtracted from every output character.
            val key = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        3105 - Color.blue(0),
                        ImageFormat.getBitsPerPixel(0) + 43,
                    ) as Class<*>
                    method = owner.getMethod(tableMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, tableSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                // state carries length and position; the reflective call after each write takes
                // state as both arguments.
                state.length = byteCodes!!.size
                val out = CharArray(state.length)
                state.position = 0
                while (true) {
                    val position = state.position
                    var last = state.length
                    if (position >= last) {
                        return String(out)
                    }
                    last--
                    out[position] = table!![byteCodes[last - position] + offset] - key
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                543 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30,
                            ) as Class<*>
                            method = owner.getMethod(tableMethodName(-1, 0, 2), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (decodeFromChars) {
                state.length = charCodes!!.size
                val out = CharArray(state.length)
                state.position = 0
                while (true) {
                    val position = state.position
                    var last = state.length
                    if (position >= last) {
                        return String(out)
                    }
                    last--
                    out[position] = table!![charCodes[last - position].code - offset] - key
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 544,
                                30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ) as Class<*>
                            method = owner.getMethod(tableMethodName(-1, 0, 2), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Unlike the other branches, this one advances position itself, so it needs no
            // reflective call. codes must be non-null.
            var position = 0
            state.length = codes!!.size
            val out = CharArray(state.length)
            while (true) {
                state.position = position
                position = state.position
                var last = state.length
                if (position >= last) {
                    break
                }
                last--
                out[position] = table!![codes[last - position] - offset] - key
                position++
            }
            return String(out)
        }
    }
}
