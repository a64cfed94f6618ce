/*
 * Holds four text values read from a JSON object and gives them value equality, hashing and a text
 * form. fromJson builds each JSON key at runtime with Tables.decodeChars, which rebuilds text from
 * a character table one pair at a time. toString gets its label text from the companion's
 * decodeString, which runs two-character blocks through 16 rounds of mixing. Both decoders find
 * their helper methods by reflection through LayoutInfo.resolveClass and store them in
 * LayoutInfo.methodCache under fixed integer keys. Results come back through a one-element array,
 * and the cursor and state counters are shared across calls and instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.DecodeTask
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign
import org.json.JSONObject

/**
 * key is non-null, while status, subLabel and message may be null; equals and hashCode read all
 * four.
 */
class EKYBResultCheck(
    private val key: String,
    private val status: String?,
    private val subLabel: String?,
    private val message: String?
) {

    /**
     * As a Kotlin object, Tables runs its init block on first access, so tableChars, keyE and
     * encodedData are set before decodeChars first reads them.
     */
    private object Tables {
        /**
         * Byte table read by decodeBytes when it builds a method name; initData fills it before
         * the cursor fields are set.
         */
        private var encodedData: ByteArray? = null
        private var keyCode: Int = 0
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        /**
         * stateA and stateB are public so that fromJson can update them; each write here takes %
         * 128, which keeps them in 0..127.
         */
        var stateA: Int = 0
        var stateB: Int = 0
        /**
         * Passed to a reflected helper in decodeChars; the code of that helper's Char result is
         * the row width used for every table index.
         */
        private var keyE: Char = '\u0000'
        /**
         * decodeChars maps each entry through a reflected helper into a fresh local copy and reads
         * pairs from that copy, so this field itself is never replaced.
         */
        private var tableChars: CharArray? = null

        init {
            initData()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            keyE = 62300.toChar()
            tableChars = charArrayOf()
        }

        @JvmStatic
        private fun initData() {
            encodedData = byteArrayOf()
            keyCode = 211
        }

        // Decodes an obfuscated string in character pairs using a substitution table
        // whose helpers are looked up by reflection.
        @JvmStatic
        fun decodeChars(s: String?, varByte: Byte, i: Int, arrayOfObjects: Array<Any?>) {
            val charArrayOfS: CharArray?
            if (s != null) {
                // cursorA and cursorB are shared counters, and their parity later picks between
                // branches, so the result can depend on earlier calls; with cursorB at its initial
                // 1 this sets cursorA to 64.
                cursorA = (cursorB + 63) % 128
                charArrayOfS = s.toCharArray()
            } else {
                charArrayOfS = null
            }

            // decodeTask carries the current pair index and the tmp, row and column fields that
            // are passed to the reflected helpers and read back in the branches below.
            val decodeTask = DecodeTask()
            var table = tableChars
            if (table != null) {
                cursorA = (cursorB + 21) % 128
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                // Each table entry is passed as its Int code and the returned Char is stored at
                // the same index, so the copy keeps the table's length.
                while (index < length) {
                    val step = cursorB + 107
                    cursorA = step % 128
                    val resolved = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Lookups use methodCache key 1555887860; only a missing entry leads to
                        // class resolution and name building, after which the Method found is
                        // stored back.
                        val cache = LayoutInfo.methodCache
                        var method = cache[1555887860]
                        if (method == null) {
                            // The two branches differ only in how the three resolveClass arguments
                            // are written; both start from 31626, 686 and 65 and adjust them with
                            // platform values.
                            val type = if (step % 2 != 0) {
                                LayoutInfo.resolveClass(
                                    (31626 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    View.combineMeasuredStates(0, 0) + 686,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                                ) as Class<*>
                            } else {
                                LayoutInfo.resolveClass(
                                    (TextUtils.getOffsetAfter("", 0) + 31626).toChar(),
                                    686 - (android.os.Process.myTid() shr 22),
                                    Drawable.resolveOpacity(0, 0) + 65
                                ) as Class<*>
                            }
                            // decodeBytes writes the method name into name[0], and getMethod then
                            // looks for a public method with that name taking one int.
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing the cause brings up the
                        // original error; other failures are rethrown as they are.
                        throw e.cause ?: e
                    }
                    decoded[index] = resolved
                    index++
                }
                table = decoded
            }

            // keyValue comes from the same cached helper applied to keyE and is computed once per
            // call, before any pair is handled.
            val keyValue = try {
                val args = arrayOf<Any?>(keyE.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = LayoutInfo.resolveClass(
                        (uptimeMillis.sign + 31625).toChar(),
                        687 - globalActionKeyTimeout.sign,
                        View.combineMeasuredStates(0, 0) + 65
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // buffer has exactly i slots and becomes the returned string; i is the caller's
            // requested length, not the length of s.
            val buffer = CharArray(i)
            val limit: Int
            // For odd i on the i - 1 branch the last character is decoded alone by subtracting
            // varByte, and the pair loop covers the even count before it; e.g. i = 7 gives limit
            // 6, buffer[6] set here, and pairs 0..5.
            if (i % 2 != 0) {
                val step = cursorA + 71
                cursorB = step % 128
                if (step % 2 == 0) {
                    limit = i + 37
                    buffer[limit] = (charArrayOfS!![limit].code - varByte).toChar()
                } else {
                    limit = i - 1
                    buffer[limit] = (charArrayOfS!![limit].code - varByte).toChar()
                }
            } else {
                limit = i
            }

            // Pairs are handled only when limit is above 1, and decodeTask.index advances by two
            // per pass.
            if (limit > 1) {
                decodeTask.index = 0
                while (decodeTask.index < limit) {
                    var position = decodeTask.index
                    val step = cursorA + 45
                    cursorB = step % 128
                    decodeTask.tmpA = charArrayOfS!![position]
                    // On the odd step branch, tmpB is the partner character at position + 1.
                    decodeTask.tmpB = if (step % 2 == 0) charArrayOfS[position] else charArrayOfS[position + 1]
                    // A pair of equal characters skips the table entirely, and each is shifted
                    // down by varByte; e.g. two 'd' with varByte 2 become two 'b'.
                    if (decodeTask.tmpA == decodeTask.tmpB) {
                        buffer[position] = (decodeTask.tmpA.code - varByte).toChar()
                        position++
                        buffer[position] = (decodeTask.tmpB.code - varByte).toChar()
                    } else {
                        // The helper under cache key -1754146101 receives decodeTask and the row
                        // width, and its Int result is compared with decodeTask.colB to choose how
                        // the pair is looked up.
                        val column = try {
                            val args = arrayOf<Any?>(
                                decodeTask, decodeTask, keyValue.code, decodeTask, decodeTask, keyValue.code,
                                decodeTask, decodeTask, keyValue.code, decodeTask, decodeTask, keyValue.code, decodeTask
                            )
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1754146101]
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    (51699 - TextUtils.indexOf("", "")).toChar(),
                                    2897 - View.resolveSizeAndState(0, 0, 0),
                                    29 - Color.blue(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, encodedData!!.size.toByte().toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = type.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val colB = decodeTask.colB
                        // Different characters take one of three cases: the returned column equals
                        // colB, both rows match, or neither. Each case writes two table characters
                        // at index and index + 1.
                        if (column == colB) {
                            val resolvedIndex = try {
                                val args = arrayOf<Any?>(
                                    decodeTask, decodeTask, keyValue.code, keyValue.code, decodeTask, decodeTask,
                                    keyValue.code, keyValue.code, decodeTask, keyValue.code, decodeTask
                                )
                                val cache = LayoutInfo.methodCache
                                var method = cache[550220432]
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val type = LayoutInfo.resolveClass(
                                        Color.blue(0).toChar(),
                                        2119 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        54 - globalActionKeyTimeout.sign
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 3, name)
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    method = type.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table entries are addressed as row * width + column; e.g. with width
                            // 5, rowB 2 and colB 3 the second character is table[13].
                            val second = decodeTask.rowB * keyValue.code + decodeTask.colB
                            val target = decodeTask.index
                            buffer[target] = table!![resolvedIndex]
                            buffer[target + 1] = table[second]
                        } else {
                            val rowA = decodeTask.rowA
                            val rowB = decodeTask.rowB
                            if (rowA == rowB) {
                                // When both characters share a row, each column is replaced by
                                // g_2.b of that column and the width. The new columns are stored
                                // back into decodeTask, and each row is read at its new column.
                                val colA = g_2.b(decodeTask.colA, keyValue.code, 1, keyValue.code)
                                decodeTask.colA = colA
                                val newColB = g_2.b(colB, keyValue.code, 1, keyValue.code)
                                decodeTask.colB = newColB
                                val target = decodeTask.index
                                buffer[target] = table!![rowA * keyValue.code + colA]
                                buffer[target + 1] = table[rowB * keyValue.code + newColB]
                            } else {
                                // With different rows, each character keeps its own row and takes
                                // the other's column, reading (rowA, colB) and (rowB, colA).
                                val second = rowB * keyValue.code + decodeTask.colA
                                val target = decodeTask.index
                                buffer[target] = table!![rowA * keyValue.code + colB]
                                buffer[target + 1] = table[second]
                            }
                        }
                    }
                    // Both characters of the pair are now written, so index moves to the next
                    // pair.
                    decodeTask.index += 2
                }
            }

            for (tempIndex in 0 until i) {
                cursorB = (cursorA + 49) % 128
                buffer[tempIndex] = (buffer[tempIndex].code xor 13722).toChar()
            }
            // The result goes back through slot 0 of the one-element array, and callers cast it to
            // String.
            arrayOfObjects[0] = String(buffer)
        }

        // Builds a method name from the encoded byte table.
        @JvmStatic
        private fun decodeBytes(varShort1: Short, i: Int, varShort2: Short, arrayOfObjects: Array<Any?>) {
            // The output has i * 2 + 1 bytes, e.g. 5 for i = 2. value starts at 121 - varShort2
            // and source at 3 - varShort1 * 4, and each later byte adds the next table entry to
            // the running value.
            val data = encodedData
            var value = 121 - varShort2
            val last = i * 2
            var source = 3 - varShort1 * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            // A null table shifts the starting value by source. Bytes after the first read the
            // table with !!, so a null table is usable only with i = 0, where the loop returns
            // after one byte.
            if (data == null) {
                value = source + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                source++
                if (index == last) {
                    // The java.lang.String(byte[], hibyte) constructor with high byte 0 maps each
                    // byte to one char in 0..255 taken from its low eight bits.
                    arrayOfObjects[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data!![source]
            }
        }
    }

    /**
     * The companion holds the byte table for decodeName, the four key characters used in
     * decodeString's rounds, and its own cursor and state counters; equals, hashCode and toString
     * update these stateA and stateB, not the ones in Tables.
     */
    companion object {
        private var encodedData: ByteArray? = null
        private var keyCode: Int = 0
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        init {
            initData()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            keyA = 57754.toChar()
            keyB = 58802.toChar()
            keyC = 30170.toChar()
            keyD = 35033.toChar()
            // With stateA at 0, this leaves stateB at 55 once initialisation ends.
            stateB = (stateA + 55) % 128
        }

        // Builds a method name from the encoded byte table.
        @JvmStatic
        private fun decodeName(varByte: Byte, varByte2: Byte, i: Int): String {
            // Result length is varByte * 2 + 1. The value starts at i * 3 + 109 and reading starts
            // at index varByte2 * 2 + 4, and each later byte subtracts the next table entry. With
            // all three arguments 0 the result is one byte and the table is not read.
            var source = varByte2 * 2 + 4
            var value = i * 3 + 109
            val data = encodedData
            val size = varByte * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            // A null table sets the starting value to source - value and then moves source up by
            // one.
            if (data == null) {
                value = source++ + -value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                val step = data!![source]
                source++
                value += -step
                index = next
            }
        }

        // Decodes an obfuscated string in two-character blocks over 16 rounds;
        // the round function is looked up by reflection.
        @JvmStatic
        private fun decodeString(s: String?, i: Int, arrayOfObjects: Array<Any?>) {
            // s must be non-null, and each block reads position and position + 1, so characters
            // are consumed in pairs; the output is cut to i characters at the end.
            val chars = s?.toCharArray()
            val state = DecodeState()
            val output = CharArray(chars!!.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < chars.size) {
                val start = state.position
                block[0] = chars[start]
                block[1] = chars[start + 1]
                cursorB = (cursorA + 113) % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721. It stays an Int and is never reduced to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    cursorB = (cursorA + 93) % 128
                    val right = block[1]
                    val left = block[0].code
                    // The left code plus sum is XORed with the left code shifted left by 4 plus
                    // keyD; keyD is first XORed with a 64-bit constant, and toInt().toChar() keeps
                    // only the low 16 bits of the result.
                    val mixedLeft = (left + sum) xor
                            ((left shl 4) + (keyD.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left ushr 5
                    // The helper under cache key 693029573 takes the right character, mixedLeft,
                    // the left code shifted right by 5 and keyA, and its Char result becomes the
                    // new right half.
                    val first = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyA.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = LayoutInfo.resolveClass(
                                (globalActionKeyTimeout.sign + 31625).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 686,
                                65 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(decodeName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val second = block[0]
                    // The second half-round repeats the mixing with the new right character, keyB
                    // and keyC, and its result replaces the left half, so each round updates both
                    // halves in turn.
                    val mixedRight = (first.code + sum) xor
                            ((first.code shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = first.code ushr 5
                    val next = try {
                        val args = arrayOf<Any?>(second.code, mixedRight, shiftedRight, keyC.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            // Both half-rounds share cache key 693029573, so whichever resolves
                            // the method first supplies it to the other.
                            val type = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 31627).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 686,
                                View.getDefaultSize(0, 0) + 65
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(decodeName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = next
                    sum -= 40503
                }
                // The finished block is written at the same position it was read from, so output
                // matches the input length before trimming.
                val target = state.position
                output[target] = block[0]
                output[target + 1] = block[1]
                // Advances the decode position.
                try {
                    // Nothing in this loop moves position except the helper under cache key
                    // 1611344572, which receives the state object twice; the loop relies on that
                    // call to advance it.
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val typeChar = (31652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val typeOffset = 339 - View.getDefaultSize(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        method = (LayoutInfo.resolveClass(typeChar, typeOffset, 78 - degreesSign) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i characters are kept, so i must not exceed the input length.
            val result = String(output, 0, i)
            cursorB = (cursorA + 65) % 128
            arrayOfObjects[0] = result
        }

        @JvmStatic
        private fun initData() {
            keyCode = 233
            encodedData = byteArrayOf()
        }

        /**
         * Each of the four keys comes from decodeChars with an offset byte and a length derived
         * from ViewConfiguration values. The keys are interned and looked up with optString, which
         * returns an empty string for a missing key.
         */
        fun fromJson(obj: JSONObject): EKYBResultCheck {
            val varByte = (119 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            // getScrollBarSize() shr 8 is 0 for sizes below 256, which makes this key's length 3.
            val i = (ViewConfiguration.getScrollBarSize() shr 8) + 3
            val arrayOfObjects = arrayOfNulls<Any>(1)
            Tables.decodeChars("", varByte, i, arrayOfObjects)
            val s = obj.optString((arrayOfObjects[0] as String).intern())

            val varByte1 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 50).toByte()
            val i1 = TextUtils.getOffsetBefore("", 0) + 6
            val arrayOfObjects1 = arrayOfNulls<Any>(1)
            Tables.decodeChars("", varByte1, i1, arrayOfObjects1)
            val s1 = obj.optString((arrayOfObjects1[0] as String).intern())

            val varByte2 = (94 - KeyEvent.normalizeMetaState(0)).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // Any positive timeout has sign 1, which makes this length 9.
            val i2 = 10 - globalActionKeyTimeout.sign
            val arrayOfObjects2 = arrayOfNulls<Any>(1)
            Tables.decodeChars("", varByte2, i2, arrayOfObjects2)
            val s2 = obj.optString((arrayOfObjects2[0] as String).intern())

            val varByte3 = (View.MeasureSpec.getMode(0) + 12).toByte()
            // getDoubleTapTimeout() shr 16 is 0 for timeouts below 65536 ms, which makes this
            // length 7.
            val i3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
            val arrayOfObjects3 = arrayOfNulls<Any>(1)
            Tables.decodeChars("", varByte3, i3, arrayOfObjects3)
            val s3 = obj.optString((arrayOfObjects3[0] as String).intern())

            val check = EKYBResultCheck(s, s1, s2, s3)
            // After construction, Tables.stateB is set to (Tables.stateA + 121) % 128; with stateA
            // at 0 that gives 121.
            val step = Tables.stateA + 121
            Tables.stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return check
        }
    }

    /**
     * A key or status mismatch returns false, and a run that reaches the message comparison
     * returns its outcome. == on the nullable fields treats two nulls as equal, and each path may
     * update the companion's stateA and stateB.
     */
    override fun equals(other: Any?): Boolean {
        var step = (stateB + 121) % 128
        stateA = step
        if (this === other) {
            step += 69
            stateB = step % 128
            return step % 2 != 0
        }
        if (other !is EKYBResultCheck) {
            step += 71
            stateB = step % 128
            return false
        }
        if (key != other.key) {
            stateB = (stateA + 53) % 128
            return false
        }
        if (status != other.status) {
            return false
        }
        if (subLabel != other.subLabel) {
            val next = stateB + 119
            stateA = next % 128
            return next % 2 != 0
        }
        if (message == other.message) {
            stateB = (stateA + 43) % 128
            return true
        }
        return false
    }

    /**
     * The key's share depends on the parity of stateB + 29: an odd sum gives key.hashCode() ushr
     * 4, an even one gives key.hashCode() * 31. E.g. stateB 55 gives 84, which is even, so the key
     * hash is multiplied by 31.
     */
    override fun hashCode(): Int {
        val step = stateB + 29
        stateA = step % 128
        val base = if (step % 2 != 0) key.hashCode() ushr 4 else key.hashCode() * 31
        val statusHash = if (status != null) {
            status.hashCode()
        } else {
            stateB = (stateA + 81) % 128
            0
        }
        // status, subLabel and message are folded in with multiply-by-31 steps, each null counting
        // as 0, so the result is ((base + statusHash) * 31 + subLabelHash) * 31 + messageHash.
        var result = (base + statusHash) * 31
        result = (result + (subLabel?.hashCode() ?: 0)) * 31
        var messageHash = 0
        if (message != null) {
            messageHash = message.hashCode()
            stateA = (stateB + 91) % 128
        }
        return result + messageHash
    }

    /**
     * Five pieces of label text come from decodeString with lengths derived from platform values.
     * Four are followed by key, status, subLabel and message, where a null field appends "null".
     * The fifth is passed with the builder to g_2.j, whose result is returned.
     */
    override fun toString(): String {
        // 115 is only the starting capacity, and the builder grows if the text is longer.
        val sb = StringBuilder(115)

        val arrayOfObjects = arrayOfNulls<Any>(1)
        // getTapTimeout() shr 16 is 0 for timeouts below 65536 ms, which makes this label 20
        // characters.
        decodeString("", (ViewConfiguration.getTapTimeout() shr 16) + 20, arrayOfObjects)
        sb.append((arrayOfObjects[0] as String).intern()).append(key)

        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val arrayOfObjects1 = arrayOfNulls<Any>(1)
        decodeString("", 8 - packedPosition.sign, arrayOfObjects1)
        sb.append((arrayOfObjects1[0] as String).intern()).append(status)

        // PointF.length(0, 0) is 0, so lengthSign is 0 and this label is 11 characters.
        val length = PointF.length(0.0f, 0.0f)
        val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val arrayOfObjects2 = arrayOfNulls<Any>(1)
        decodeString("", 11 - lengthSign, arrayOfObjects2)
        sb.append((arrayOfObjects2[0] as String).intern()).append(subLabel)

        // A positive elapsed CPU time has sign 1, which makes this label 10 characters.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val arrayOfObjects3 = arrayOfNulls<Any>(1)
        decodeString("", elapsedCpuTime.sign + 9, arrayOfObjects3)
        sb.append((arrayOfObjects3[0] as String).intern()).append(message)

        val arrayOfObjects4 = arrayOfNulls<Any>(1)
        // getWindowTouchSlop() shr 8 is 0 for slops below 256, which gives a one-character string.
        decodeString("", 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), arrayOfObjects4)
        val result = g_2.j(arrayOfObjects4[0] as String, sb)
        stateB = (stateA + 75) % 128
        return result
    }
}
