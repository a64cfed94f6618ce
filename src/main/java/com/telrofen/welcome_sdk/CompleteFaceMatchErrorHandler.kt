/*
 * Turns a Throwable into a log entry: invoke passes the error to logError, which builds a message
 * with decodeString and hands error and message to Logs.logger.e. decodeString maps character,
 * byte or int input through a translation table (charTable) and a shift derived from seed, calling
 * static methods that are located by reflection. Each such method is found through
 * LayoutInfo.resolveClass with a name built by decodeName from encodedBytes, then stored in
 * LayoutInfo.methodCache under a fixed integer key so later calls skip the lookup. Companion
 * counters and cursors are rewritten on every call, and their parity picks which branch runs.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import j00.Logs
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

/**
 * A one-argument function object: extending Lambda with arity 1 and implementing (Throwable) ->
 * Unit lets INSTANCE be passed wherever a Throwable callback is expected.
 */
internal class CompleteFaceMatchErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Shared state for all instances. Kotlin runs the init blocks and the INSTANCE initializer in
     * the order written, so the fields are set before INSTANCE exists and stateCounter is
     * recomputed afterwards.
     */
    companion object {

        /**
         * Byte source read by decodeName after the first character. Only initEncoded assigns it.
         */
        private var encodedBytes: ByteArray? = null
        private var keySeed = 0
        private var flag = false
        private var seed = 0
        /**
         * Translation table used by decodeString. Each call maps a copy of it through a reflected
         * method, so the field itself is never rewritten.
         */
        private var charTable: CharArray? = null
        /**
         * Chooses the byte-input path in decodeString. Only initState assigns it, always to true,
         * so the chars and codes paths are not reached with these values.
         */
        private var useBytes = false
        private var cursorA = 0
        private var cursorB = 0

        /**
         * Together with stateIndex, this is advanced on each invoke and logError call, and its
         * parity chooses the branch.
         */
        private var stateCounter = 0
        private var stateIndex = 0

        init {
            keySeed = 0
            initEncoded()
            cursorA = 0
            cursorB = 1
            stateCounter = 0
            stateIndex = 1
            initState()
        }

        @JvmField
        val INSTANCE = CompleteFaceMatchErrorHandler()

        init {
            // Runs after the first init block has set stateIndex to 1, so stateCounter becomes (1
            // + 21) % 128 = 22.
            stateCounter = (stateIndex + 21) % 128
        }

        @JvmStatic
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            keySeed = 78
        }

        @JvmStatic
        fun initState() {
            seed = -2034609820
            flag = true
            useBytes = true
            charTable = charArrayOf()
        }

        // Builds a reflectively looked-up method name from encodedBytes into out[0].
        private fun decodeName(start: Short, offset: Int, count: Byte, out: Array<Any?>) {
            // The first output character comes from start + 112. Each later character subtracts
            // the next source byte from the running value.
            var value = start + 112
            // The starting read position is 4 - offset * 2, which is 4 when offset is 0.
            var position = 4 - offset * 2
            val source = encodedBytes
            // The output holds count * 3 + 1 characters. Every call here passes count 0, so the
            // loop writes one character derived from start and returns before it reads
            // encodedBytes.
            val last = count * 3
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value += -position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps each byte to a code from 0 to 255 before it becomes a
                    // char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // This line is reached only while index < last, so the source is never read when
                // count is 0.
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }

        // Decodes an obfuscated string (from chars, bytes of text or codes) into out[0].
        private fun decodeString(chars: String?, text: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            var bytes: ByteArray? = null
            if (text != null) {
                val step = cursorA + 85
                cursorB = step % 128
                if (step % 2 == 0) {
                    // ISO-8859-1 turns each character of text into exactly one byte, so the byte
                    // count matches the character count.
                    bytes = text.toByteArray(charset("ISO-8859-1"))
                    val unused = 48 / 0
                } else {
                    bytes = text.toByteArray(charset("ISO-8859-1"))
                }
            }
            val source = chars?.toCharArray()
            // Holds index and limit for the output loops. The loops hand it to a reflected method
            // that moves it forward.
            val cursor = DecodeCursor()
            var table = charTable
            // Each table entry is passed as an int to a static char-returning method, which is
            // resolved once and cached under 202437794. The mapped copy is used only for this
            // call.
            if (table != null) {
                val length = table.size
                val translated = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = cursorA + 11
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        val original = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[202437794]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (54877 - Color.blue(0)).toChar(),
                                    2550 - KeyEvent.getDeadChar(0, 0),
                                    41 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val high = 1.toByte()
                                val low = (high - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(high.toShort(), low.toInt(), low, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[202437794] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures of the invoked method. Rethrowing the
                            // cause lets callers see the original exception.
                            throw e.cause ?: e
                        }
                        translated[index] = value
                        index--
                    } else {
                        val original = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[202437794]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (54876 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    Color.green(0) + 2550,
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val high = 1.toByte()
                                val low = (high - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(high.toShort(), low.toInt(), low, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[202437794] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        translated[index] = value
                        index++
                    }
                }
                table = translated
            }
            val key = seed
            // The shift subtracted from every output character is the result of a reflected
            // int-to-int method applied to seed. It is cached under -1714181063.
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val first = KeyEvent.normalizeMetaState(0).toChar()
                    val second = 3104 - KeyEvent.getModifierMetaStateMask().toByte()
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = LayoutInfo.resolveClass(
                        first, second,
                        42 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    ) as Class<*>
                    // With keySeed 78, the expression 78 and 3 gives 2 and low becomes 0, so
                    // decodeName is called with count 0.
                    val high = (keySeed and 3).toByte()
                    val low = (high - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(high.toShort(), low.toInt(), low, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Three input paths are possible. useBytes selects the text bytes, otherwise flag
            // selects chars over codes. Each path writes its result into out[0] and returns.
            if (!useBytes) {
                if (flag) {
                    val input = source!!
                    cursor.limit = input.size
                    val result = CharArray(cursor.limit)
                    cursor.index = 0
                    while (true) {
                        val position = cursor.index
                        var limit = cursor.limit
                        if (position >= limit) {
                            break
                        }
                        limit--
                        result[position] = (table!![input[limit - position].code - offset].code - shift).toChar()
                        try {
                            // Nothing in this loop increments cursor.index. The loop ends only
                            // because the reflected method cached under -363288981 advances the
                            // cursor it receives.
                            val args = arrayOf<Any?>(cursor, cursor)
                            val cache = LayoutInfo.methodCache
                            var method = cache[-363288981]
                            if (method == null) {
                                val first = (-1 - MotionEvent.axisFromString("")).toChar()
                                val second = 543 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val length = PointF.length(0.0F, 0.0F)
                                val owner = LayoutInfo.resolveClass(
                                    first, second,
                                    (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 30
                                ) as Class<*>
                                val high = 0.toByte()
                                val low = high
                                val name = arrayOfNulls<Any>(1)
                                decodeName(high.toShort(), low.toInt(), low, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-363288981] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Only the cursor parity is updated here. Progress through the input
                        // depends on the call above.
                        cursorB = (cursorA + 5) % 128
                    }
                    out[0] = String(result)
                    return
                }
                var position = 0
                val input = codes!!
                cursor.limit = input.size
                val result = CharArray(cursor.limit)
                while (true) {
                    // This path keeps its own position and copies it into cursor before each
                    // bounds check.
                    cursor.index = position
                    position = cursor.index
                    var limit = cursor.limit
                    if (position >= limit) {
                        break
                    }
                    val step = cursorA + 85
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        result[position] = (table!![input[limit % position] % offset].code shr shift).toChar()
                        continue
                    }
                    limit--
                    result[position] = (table!![input[limit - position] - offset].code - shift).toChar()
                    position++
                }
                out[0] = String(result)
                return
            }
            // Requires text to be non-null. If the text has no bytes, the limit is 0 and the loop
            // returns an empty string at once.
            val input = bytes!!
            cursor.limit = input.size
            val result = CharArray(cursor.limit)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                var limit = cursor.limit
                if (position >= limit) {
                    out[0] = String(result)
                    return
                }
                // The parity of cursorB + 71 picks the mapping for each character. cursorA is
                // rewritten on every pass.
                val step = cursorB + 71
                cursorA = step % 128
                if (step % 2 != 0) {
                    result[position] = (table!![input[limit ushr position] * offset].code ushr shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                (android.os.Process.myTid() shr 22) + 543,
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val high = 0.toByte()
                            val low = high
                            val name = arrayOfNulls<Any>(1)
                            decodeName(high.toShort(), low.toInt(), low, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    limit--
                    result[position] = (table!![input[limit - position] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val first = (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1).toChar()
                            val second = ExpandableListView.getPackedPositionChild(0L) + 544
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            // The three advance call sites share cache key -363288981, so
                            // whichever call site runs first resolves the method and the others
                            // reuse it.
                            val owner = LayoutInfo.resolveClass(
                                first, second,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val high = 0.toByte()
                            val low = high
                            val name = arrayOfNulls<Any>(1)
                            decodeName(high.toShort(), low.toInt(), low, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

    /**
     * Logs the error, then moves stateIndex and stateCounter on. Starting from stateCounter 22,
     * the first call sets stateIndex to (22 + 35) % 128 = 57.
     */
    override fun invoke(error: Throwable) {
        stateIndex = (stateCounter + 35) % 128
        logError(error)
        val next = stateIndex + 69
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches log the same error with a message from decodeString. They differ only in how
     * the offset key is computed.
     */
    private fun logError(error: Throwable) {
        val next = stateIndex + 63
        stateCounter = next % 128
        if (next % 2 != 0) {
            val logger = Logs.logger
            // Kotlin masks Int shift counts to their low 5 bits, so shl 107 shifts by 107 and 31 =
            // 11.
            val key = 50 % (ViewConfiguration.getFadingEdgeLength() shl 107)
            val out = arrayOfNulls<Any>(1)
            decodeString(null, "", null, key, out)
            // intern returns the pooled canonical String with the same contents.
            logger.e(error, (out[0] as String).intern())
        } else {
            val logger = Logs.logger
            // The fading edge length is shifted right by 16, so any length below 65536 gives 0 and
            // the key is 127.
            val key = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(null, "", null, key, out)
            logger.e(error, (out[0] as String).intern())
        }
        // The counter is recomputed from stateIndex after logging, whichever branch ran.
        stateCounter = (stateIndex + 43) % 128
    }
}
