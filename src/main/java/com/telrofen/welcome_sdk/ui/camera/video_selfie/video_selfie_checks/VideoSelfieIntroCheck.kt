/*
 * Holds an icon value and a text value, both integers, and gives them out through accessors,
 * component functions, copy, equals, hashCode and toString. Every one of these also steps counters
 * kept in the companion object, so the counters are shared by all instances and all calls, and
 * their parity decides whether a call throws before returning. toString builds its text from
 * pieces that decodeString produces. decodeString uses methods that LayoutInfo resolves by
 * reflection and caches. It also calls decodeBytes to get the names of those methods.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Keeps both constructor arguments unchanged in private fields, and reads them back through the
 * members below.
 */
class VideoSelfieIntroCheck(
    icon: Int,
    text: Int
) {

    private val iconValue: Int = icon
    private val textValue: Int = text

    /**
     * Returns the stored icon and moves nextState on by 15 modulo 128. From lastState 0, nextState
     * becomes 15.
     */
    val icon: Int
        get() {
            val state = lastState
            val value = iconValue
            nextState = (state + 15) % 128
            return value
        }

    /**
     * Advances the shared counters twice and throws when the second sum is odd. From lastState 0:
     * state is 83, next is 148, lastState becomes 20, and 148 is even, so the text value is
     * returned.
     */
    val text: Int
        get() {
            val state = (lastState + 83) % 128
            nextState = state
            val value = textValue
            val next = state + 65
            lastState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        // Counters that drive the guard branches of this class.
        private var stateA: Int = 0
        /**
         * lastState and nextState are changed by every instance member, so the outcome of one call
         * depends on all earlier calls in the process.
         */
        private var lastState: Int = 0
        private var stateB: Int = 1
        private var nextState: Int = 1
        private var keyValue: Int = 1270198637
        private var encodedBytes: ByteArray? = null
        private var encodedKey: Int = 0

        /**
         * initEncoded runs first so that encodedBytes is set before any decodeBytes call, then the
         * counters are put back to their starting values.
         */
        init {
            initEncoded()
            stateA = 0
            stateB = 1
            lastState = 0
            nextState = 1
            keyValue = 1270198637
        }

        // Decodes an encoded string into out[0] through reflective helpers.
        @JvmStatic
        private fun decodeString(str: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // The sum is reduced modulo 128 into stateB, and its parity decides whether the method
            // stops at once with ArithmeticException.
            val start = stateA + 87
            var state = start % 128
            stateB = state
            if (start % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars: CharArray?
            if (str == null) {
                chars = null
            } else {
                state += 47
                stateA = state % 128
                chars = str.toCharArray()
                stateA = (stateB + 77) % 128
            }
            val approval = Approval()
            // Each output character starts as the input character shifted by offset. It is then
            // replaced by the value of a reflected two-int method that receives that character
            // code and keyValue.
            var result = CharArray(length)
            approval.position = 0
            // The loop body never writes approval.position itself. Progress relies on the second
            // reflected call, which receives the approval object twice.
            while (approval.position < length) {
                val index = approval.position
                stateB = (stateA + 29) % 128
                approval.currentChar = chars!![index]
                val c = (offset + approval.currentChar.code).toChar()
                result[index] = c
                val cache = LayoutInfo.methodCache
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyValue
                    args[0] = c.code
                    // Methods are resolved only once per integer key and then served from
                    // LayoutInfo.methodCache. The method name comes from decodeBytes.
                    var method = cache.get(-1527143316)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass((ImageFormat.getBitsPerPixel(0) + 41960).toChar(),
                                2251 - TextUtils.getTrimmedLength(""),
                                (KeyEvent.getMaxKeyCode() shr 16) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(-1527143316, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException, so
                    // the cause is rethrown when there is one, which surfaces the original error.
                    throw th.cause ?: th
                }
                result[index] = charValue
                try {
                    val args = arrayOf<Any?>(approval, approval)
                    var method = cache.get(1424251102)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                485 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                stateB = (stateA + 123) % 128
            }
            // Rotates left by rotation places: the first rotation characters move to the end. For
            // length 5 and rotation 2, "abcde" becomes "cdeab". A rotation greater than length
            // makes System.arraycopy throw.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, result, 0, length - approval.rotation)
            }
            // Reverses the current result, so rotation is applied before reversal. Each step again
            // calls the reflected method under key 1424251102, which shares its cache entry with
            // the first loop.
            if (reverse) {
                stateA = (stateB + 119) % 128
                val reversed = CharArray(length)
                approval.position = 0
                stateB = (stateA + 45) % 128
                while (true) {
                    val index: Int = approval.position
                    if (index >= length) {
                        result = reversed
                        break
                    }
                    stateA = (stateB + 95) % 128
                    // Mirrors the positions: index 0 takes the last character and index length-1
                    // takes the first.
                    reversed[index] = result[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1424251102)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 485,
                                    View.MeasureSpec.getSize(0) + 29) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
            }
            // Returns through the caller's array instead of a return value. Callers read out[0]
            // and cast it to String.
            out[0] = String(result)
        }

        @JvmStatic
        fun initEncoded() {
            // Sets the table to a non-empty reference, so the null branch in decodeBytes is
            // skipped after initialization.
            encodedBytes = ByteArray(0)
            encodedKey = 214
        }

        // Builds a short string from the encoded byte table into out[0].
        @JvmStatic
        private fun decodeBytes(indexSeed: Int, valueSeed: Int, halfLength: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // The output has halfLength*2+1 bytes. The first byte comes only from the seeds, and
            // each later byte subtracts the next source byte from the running value.
            val last = halfLength * 2
            var index = 4 - indexSeed * 2
            var value = 101 - valueSeed * 3
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                index++
                value += -last
            }
            // With halfLength 0 the first pass stores one byte and returns at once without reading
            // source. The result is a one-character string built with ISO-8859-1, so each byte
            // maps to one character.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                index++
                value += -b
            }
        }

    }

    /**
     * Returns iconValue for destructuring, with two parity checks on the shared counters. From
     * lastState 0: i is 125, which is odd, so it passes. State becomes 140, lastState becomes 12,
     * and 140 is even, so the value is returned.
     */
    operator fun component1(): Int {
        val i = lastState + 125
        var state = i % 128
        nextState = state
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val value = iconValue
        state += 15
        lastState = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns textValue for destructuring. The parity of nextState+51 is taken before the value is
     * read, and the method throws when it is odd. From nextState 1: i is 52, which passes, and
     * nextState becomes 71.
     */
    operator fun component2(): Int {
        val i = nextState + 51
        var state = i % 128
        lastState = state
        val parity = i % 2
        val value = textValue
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 19
        nextState = state % 128
        return value
    }

    /**
     * Builds the new instance before the parity check, so a throw discards an instance that was
     * already built. The defaults keep any field that is not given.
     */
    fun copy(icon: Int = iconValue, text: Int = textValue): VideoSelfieIntroCheck {
        val check = VideoSelfieIntroCheck(icon, text)
        val i = nextState + 103
        lastState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return check
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            lastState = (nextState + 11) % 128
            return true
        }
        if (other !is VideoSelfieIntroCheck) {
            val i = nextState + 17
            lastState = i % 128
            return if (i % 2 == 0) false else true
        }
        // Two instances are equal only when both the icon and the text match. On the path where
        // both match, one more parity check can still throw.
        if (iconValue != other.iconValue) {
            return false
        }
        if (textValue != other.textValue) {
            nextState = (lastState + 13) % 128
            return false
        }
        val i = nextState + 117
        lastState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    override fun hashCode(): Int {
        lastState = (nextState + 77) % 128
        // Combines the two fields as text + 31 × icon. With icon 2 and text 3 the hash is 65.
        val result = textValue.hashCode() + iconValue.hashCode() * 31
        val i = lastState + 83
        nextState = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun toString(): String {
        val icon = iconValue
        val text = textValue
        // Each of the three pieces is made by decodeString with reversal on. Its length, offset
        // and rotation come from platform calls with fixed arguments plus constants.
        val builder = StringBuilder(57)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length1 = 27 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset1 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 108
        val rotation1 = 23 - View.getDefaultSize(0, 0)
        val part1 = arrayOfNulls<Any>(1)
        decodeString("", length1, offset1, true, rotation1, part1)
        // Appends the first piece and the icon, then the second piece and the text, to one shared
        // builder.
        val builder1 = builder.append((part1[0] as String).intern()).append(icon)
        val length2 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7
        val offset2 = 94 - MotionEvent.axisFromString("")
        val rotation2 = ImageFormat.getBitsPerPixel(0) + 3
        val part2 = arrayOfNulls<Any>(1)
        decodeString("", length2, offset2, true, rotation2, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(text)
        val length3 = View.getDefaultSize(0, 0) + 1
        val offset3 = KeyEvent.getDeadChar(0, 0) + 52
        val rotation3 = 1 - (ViewConfiguration.getTouchSlop() shr 8)
        val part3 = arrayOfNulls<Any>(1)
        decodeString("", length3, offset3, true, rotation3, part3)
        // Hands the third piece and the builder to g_2.j, and the string it returns becomes the
        // result.
        val result = g_2.j(part3[0] as String, builder2)
        val i = nextState + 121
        lastState = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

}
