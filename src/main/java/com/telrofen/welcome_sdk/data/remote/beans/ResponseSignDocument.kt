/*
 * Defines a response bean holding one success flag, plus a companion mapper that reads an OkHttp
 * ResponseBody as JSON and builds the bean from one boolean field. The JSON key, and the strings
 * toString passes to g_2, are not written literally: each comes from a routine that copies a slice
 * of a char table, transforms each char through methods looked up by reflection and cached in
 * LayoutInfo.methodCache, then optionally rotates, reverses and shifts the result. Those
 * reflective lookups in turn name some methods through a small byte-table routine. The call path
 * is map, then parse, then decodeString, with buildKeyString used only the first time a method is
 * resolved.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Byte table read by buildFormatKey; its entries are added one by one onto a running value to form
 * the bytes of a method name.
 */
private var formatKeyBytes: ByteArray? = ByteArray(0)
private var formatKeyOffset = 118
/**
 * Pair of counters that decodeFormatString rewrites modulo 128 on its branches; they hold no
 * decoded data.
 */
private var formatStateA = 0
private var formatStateB = 1
/**
 * Counters shared by the success getter and toString, each of which rewrites them modulo 128 on
 * every call.
 */
private var stateC = 1
private var stateD = 24
/**
 * Source char table for decodeFormatString; each call transforms a full copy of it, so the table
 * itself is never modified.
 */
private var formatChars: CharArray? = CharArray(0)

// Rebuilds a string from the char table through reflectively resolved char transforms.
private fun decodeFormatString(params: IntArray, reverse: Boolean, input: String?, output: Array<Any?>) {
    var bytes: ByteArray? = null
    if (input != null) {
        val count = formatStateA + 123
        formatStateB = count % 128
        bytes = input.toByteArray(Charsets.ISO_8859_1)
        if (count % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    // The loops below keep their index in view.position instead of a local, so any code that
    // receives this view can move the index.
    val view = PreviewView()
    val begin = params[0]
    val end = params[1]
    val mode = params[2]
    val shift = params[3]
    // First pass: every char of the table goes through a single-argument reflective transform,
    // producing a new array of the same length before any slicing.
    var table: CharArray? = formatChars
    if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        var i = 0
        while (i < length) {
            val count = formatStateB + 29
            formatStateA = count % 128
            if (count % 2 != 0) {
                val c = table[i]
                val value = try {
                    // The Method is resolved once per cache key and reused afterwards; the key is
                    // shared with the companion's decodeString, so whichever routine runs first
                    // fills the cache for both.
                    var method = LayoutInfo.methodCache.get(-1648292243)
                    if (method == null) {
                        val c1 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 3931).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (LayoutInfo.resolveClass(
                            c1,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 152,
                            55 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the real exception
                    // to the caller.
                    throw e.cause ?: e
                }
                decoded[i] = value
                i = i shl 1
            } else {
                val c = table[i]
                val value = try {
                    var method = LayoutInfo.methodCache.get(-1648292243)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 3932).toChar(),
                            152 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            KeyEvent.keyCodeFromString("") + 56
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
                i++
            }
        }
        table = decoded
    }
    var destination = CharArray(end)
    // params[1] is a length, not an end index: end chars are copied starting at params[0]. For
    // example, begin 3 and end 4 take table chars 3 to 6, and System.arraycopy throws if begin
    // plus end passes the table size.
    System.arraycopy(table, begin, destination, 0, end)
    // Second pass, only when input is given: input is read as ISO-8859-1 bytes, one per output
    // char, and each byte picks which two-argument transform applies at that position.
    if (bytes != null) {
        val decoded = CharArray(end)
        view.position = 0
        var previous = '\u0000'
        while (true) {
            val i = view.position
            if (i >= end) {
                destination = decoded
                break
            }
            // A byte of 1 selects the transform cached under 802804090; any other byte selects the
            // one under 1644169121. Both take the current char and the previously produced char,
            // so each result depends on the one before it.
            if (bytes[i].toInt() == 1) {
                formatStateA = (formatStateB + 5) % 128
                val current = destination[i]
                val value = try {
                    var method = LayoutInfo.methodCache.get(802804090)
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (51218 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            2926 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.indexOf("", "", 0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name for this lookup is built from formatKeyBytes rather than
                        // written as a literal.
                        buildFormatKey(0, 0, 1, name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(802804090, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            } else {
                val current = destination[i]
                val value = try {
                    var method = LayoutInfo.methodCache.get(1644169121)
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 208,
                            38 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1644169121, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            // The char just produced becomes the chaining input for the next position.
            previous = decoded[view.position]
            // Nothing else in this loop changes view.position, so the loop only advances and ends
            // through this reflective call on the view.
            try {
                var method = LayoutInfo.methodCache.get(1436091114)
                if (method == null) {
                    val target = LayoutInfo.resolveClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 43922).toChar(),
                        2822 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        30 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildFormatKey(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1436091114, method)
                }
                (method as Method).invoke(null, view, view)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    var index = 0
    // Left rotation by shift. With end 5, shift 2 and "abcde", the copies place "ab" at positions
    // 3 and 4 and "cde" at 0 to 2, giving "cdeab".
    if (shift > 0) {
        val rotated = CharArray(end)
        System.arraycopy(destination, 0, rotated, 0, end)
        System.arraycopy(rotated, 0, destination, end - shift, shift)
        System.arraycopy(rotated, shift, destination, 0, end - shift)
    }
    // Reversal writes position i from position end minus i minus 1, so "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(end)
        while (true) {
            view.position = index
            index = view.position
            if (index >= end) {
                break
            }
            reversed[index] = destination[end - index - 1]
            index++
        }
        destination = reversed
    }
    // params[2] is both the switch and the amount: every char is lowered by that value, for
    // example by 3 when params[2] is 3, with no wraparound below zero.
    if (mode > 0) {
        var i = 0
        while (true) {
            view.position = i
            i = view.position
            if (i >= end) {
                break
            }
            formatStateB = (formatStateA + 77) % 128
            destination[i] = destination[i] - params[2]
            i++
        }
    }
    // The string is returned through the one-element output array instead of a return value.
    output[0] = String(destination)
}

/**
 * Builds a string of lengthSeed times 2 plus 1 bytes. The first byte is derived from valueSeed
 * alone, and each later byte adds the next formatKeyBytes entry, read from index offsetSeed times
 * 2 plus 4, to the previous value.
 */
private fun buildFormatKey(offsetSeed: Short, lengthSeed: Byte, valueSeed: Short, output: Array<Any?>) {
    val last = lengthSeed * 2
    val bytes = formatKeyBytes
    var value = valueSeed * 51 + 71
    var pos = offsetSeed * 2 + 4
    val result = ByteArray(last + 1)
    var index = 0
    // With no table, the starting value is replaced by pos plus last and the read position moves
    // ahead one.
    if (bytes == null) {
        value = pos + last
        pos++
    }
    while (true) {
        result[index] = value.toByte()
        val next = index + 1
        // The loop checks for the final index before reading the table, so lengthSeed 0 gives a
        // one-byte result and reads no table entry.
        if (index == last) {
            // The two-argument java.lang.String constructor uses 0 as the high byte, so each byte
            // becomes one char from 0 to 255.
            output[0] = java.lang.String(result, 0).toString()
            return
        }
        // Each step reads the next table entry and adds it to the running value; the sum is
        // truncated to a byte when stored.
        val delta = bytes!![pos]
        pos++
        index = next
        value += delta
    }
}

/**
 * Immutable response holding whether the remote sign-document call reported success.
 */
class ResponseSignDocument(success: Boolean) {
    private val successValue: Boolean = success

    /**
     * Returns the value passed to the constructor and rewrites the shared counters stateC and
     * stateD on the way.
     */
    val success: Boolean
        get() {
            val count = stateD + 117
            var next = count % 128
            stateC = next
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            val result = successValue
            next += 107
            stateD = next % 128
            return result
        }

    /**
     * Builds its text in a StringBuilder with initial capacity 35. Two strings from
     * decodeFormatString, the second one reversed, go to g_2.r together with the flag and to
     * g_2.j; the text returned by g_2.j is what toString returns.
     */
    override fun toString(): String {
        val flag = successValue
        val builder = StringBuilder(35)
        val params0 = intArrayOf()
        val x0 = arrayOfNulls<Any>(1)
        // The empty params array is indexed from 0 to 3 inside decodeFormatString.
        decodeFormatString(params0, false, "", x0)
        g_2.r(x0[0] as String, builder, flag)
        val params1 = intArrayOf()
        val x1 = arrayOfNulls<Any>(1)
        decodeFormatString(params1, true, "", x1)
        val text = g_2.j(x1[0] as String, builder)
        val count = stateD + 19
        stateC = count % 128
        if (count % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Serves as the ResponseMapper for this bean, so callers pass the companion itself wherever a
     * mapper for ResponseSignDocument is expected.
     */
    companion object : ResponseMapper<ResponseSignDocument> {
        /**
         * Byte table read by buildKeyString; entries are subtracted from a running value to build
         * method names.
         */
        private var keyBytes: ByteArray? = ByteArray(0)
        private var keyOffset = 20
        private var stateA = 0
        private var stateB = 1
        /**
         * Counter pair for parse and map. stateF starts at 1 and is only ever read, so the sums
         * taken from it in map are always the same.
         */
        private var stateE = 0
        private var stateF = 1
        /**
         * Source char table for decodeString, copied and transformed in full on each call.
         */
        private var keyChars: CharArray? = CharArray(0)

        // Rebuilds a string from the char table through reflectively resolved char transforms.
        private fun decodeString(params: IntArray, reverse: Boolean, input: String?, output: Array<Any?>) {
            // A null input skips the chained per-position pass entirely; the empty string still
            // runs it but with zero bytes.
            val bytes = input?.toByteArray(Charsets.ISO_8859_1)
            val view = PreviewView()
            val begin = params[0]
            val end = params[1]
            val mode = params[2]
            val shift = params[3]
            // Same single-argument transform and cache key as decodeFormatString's first pass,
            // resolved here with its own argument expressions.
            var table: CharArray? = keyChars
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    stateB = (stateA + 101) % 128
                    val c = table[i]
                    val value = try {
                        var method = LayoutInfo.methodCache.get(-1648292243)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (3931 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                View.MeasureSpec.getMode(0) + 152,
                                56 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            // params[1] chars are copied from params[0] onward, so params[1] is the output length.
            var destination = CharArray(end)
            System.arraycopy(table, begin, destination, 0, end)
            if (bytes != null) {
                val count = stateB + 87
                stateA = count % 128
                val decoded: CharArray
                if (count % 2 != 0) {
                    decoded = CharArray(end)
                    view.position = 1
                } else {
                    decoded = CharArray(end)
                    view.position = 0
                }
                var previous = '\u0000'
                while (true) {
                    val i = view.position
                    if (i >= end) {
                        destination = decoded
                        break
                    }
                    // As in decodeFormatString, a byte of 1 selects the 802804090 transform and
                    // any other byte selects 1644169121, each chained on the previous output char.
                    if (bytes[i].toInt() == 1) {
                        val current = destination[i]
                        val value = try {
                            var method = LayoutInfo.methodCache.get(802804090)
                            if (method == null) {
                                val c2 = (Drawable.resolveOpacity(0, 0) + 51218).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val target = LayoutInfo.resolveClass(
                                    c2,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2926,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from buildKeyString with lengthSeed 0, so
                                // it is a single char.
                                buildKeyString(0, 1, -1, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(802804090, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    } else {
                        val current = destination[i]
                        val value = try {
                            var method = LayoutInfo.methodCache.get(1644169121)
                            if (method == null) {
                                val target = LayoutInfo.resolveClass(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 208,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 39
                                ) as Class<*>
                                method = target.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    // Carries the produced char forward as the second argument for the next
                    // position.
                    previous = decoded[view.position]
                    // Advancing the loop depends on this reflective call on the view, because
                    // nothing else in the loop writes view.position.
                    try {
                        var method = LayoutInfo.methodCache.get(1436091114)
                        if (method == null) {
                            val target = LayoutInfo.resolveClass(
                                (43921 - TextUtils.indexOf("", '0', 0)).toChar(),
                                2822 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                29 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, -1, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, view, view)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var index = 0
            if (shift > 0) {
                val count = stateB + 61
                stateA = count % 128
                if (count % 2 != 0) {
                    val rotated = CharArray(end)
                    System.arraycopy(destination, 0, rotated, 1, end)
                    System.arraycopy(rotated, 0, destination, end + shift, shift)
                    System.arraycopy(rotated, shift, destination, 0, end shl shift)
                } else {
                    // Left rotation by shift: with end 4, shift 1 and "wxyz", the result is
                    // "xyzw".
                    val rotated = CharArray(end)
                    System.arraycopy(destination, 0, rotated, 0, end)
                    System.arraycopy(rotated, 0, destination, end - shift, shift)
                    System.arraycopy(rotated, shift, destination, 0, end - shift)
                }
            }
            // Reversal mirrors the array, so "xyzw" becomes "wzyx".
            if (reverse) {
                val reversed = CharArray(end)
                while (true) {
                    view.position = index
                    index = view.position
                    if (index >= end) {
                        break
                    }
                    reversed[index] = destination[end - index - 1]
                    index++
                }
                destination = reversed
            }
            if (mode > 0) {
                var i = 0
                while (true) {
                    view.position = i
                    i = view.position
                    if (i >= end) {
                        break
                    }
                    val count = stateA + 97
                    stateB = count % 128
                    if (count % 2 == 0) {
                        destination[i] = (destination[i].code % params[5]).toChar()
                        throw ArithmeticException("/ by zero")
                    }
                    // Each char is lowered by params[2], the same value used as the mode switch.
                    destination[i] = destination[i] - params[2]
                    i++
                }
            }
            output[0] = String(destination)
        }

        /**
         * Builds a string of 1 minus lengthSeed times 2 bytes. The first byte comes from
         * valueSeed, and each later byte subtracts the next keyBytes entry from the previous
         * value, reading from index offsetSeed plus 5.
         */
        private fun buildKeyString(lengthSeed: Int, valueSeed: Int, offsetSeed: Int, output: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            val bytes = keyBytes
            var pos = offsetSeed + 4
            var value = valueSeed * 51 + 71
            val result = ByteArray(length)
            var index = 0
            // With no table, the starting value is negated and the length is added to it.
            if (bytes == null) {
                value = -value + length
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The length check comes before any table read, so lengthSeed 0 yields one byte
                // and never touches keyBytes.
                if (next == length) {
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The read position moves ahead before the first read, so the first entry used is
                // at offsetSeed plus 5, not plus 4.
                pos++
                value = -bytes!![pos] + value
                index = next
            }
        }

        /**
         * Reads the whole body into a string, so the body is consumed and cannot be read again by
         * the caller.
         */
        private fun parse(body: ResponseBody): ResponseSignDocument {
            // The JSONObject constructor throws JSONException if the body is not a JSON object.
            val json = JSONObject(body.string())
            val params = intArrayOf()
            val x = arrayOfNulls<Any>(1)
            decodeString(params, false, "", x)
            // The key is decoded at runtime and interned; getBoolean throws JSONException when the
            // key is missing or its value cannot be read as a boolean.
            val success = json.getBoolean((x[0] as String).intern())
            val document = ResponseSignDocument(success)
            // Records a counter update after the bean is built; the counter does not affect the
            // returned value.
            stateE = (stateF + 91) % 128
            return document
        }

        /**
         * Since stateF stays at 1, count is 48 and next is 10, both even. Both checks therefore
         * fall through, so each call parses the body once and returns the result of the second
         * parse call.
         */
        override fun map(body: ResponseBody): ResponseSignDocument {
            val count = stateF + 47
            stateE = count % 128
            if (count % 2 != 0) {
                parse(body)
                throw NullPointerException()
            }
            val document = parse(body)
            val next = stateF + 9
            stateE = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return document
        }
    }
}
