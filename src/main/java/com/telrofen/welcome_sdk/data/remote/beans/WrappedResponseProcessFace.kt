/*
 * Holds either a face-processing response or a Throwable, and gives the holder value equality,
 * hashing and a text form. It works like the document-scan wrapper: a bit mask picks which value
 * survives, and equals and hashCode read the private fields directly. toString goes through
 * describe and buildDescription, which place the response and error between decoded literals and
 * pass the builder to g_2.j. decodeString decodes through a KeyedDecodeState buffer, calling two
 * helpers that are loaded reflectively, named by buildDecodedString and cached in
 * LayoutInfo.methodCache. The companion's shared tick counters are rewritten by most calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class WrappedResponseProcessFace private constructor(
    private val responseProcessFaceValue: ResponseProcessFace?,
    private val errorValue: Throwable?
) {

    /**
     * Mask bit 1 drops the response and bit 2 drops the error, so mask 3 leaves both null.
     */
    constructor(
        responseProcessFace: ResponseProcessFace?,
        error: Throwable?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) null else responseProcessFace,
        if ((mask and 2) != 0) null else error
    )

    constructor() : this(null, null, 3)

    /**
     * Snapshots tickC and the field before the parity test; the counter update never changes which
     * value is returned.
     */
    val responseProcessFace: ResponseProcessFace?
        get() {
            val counter = tickC
            val value = responseProcessFaceValue
            val i = counter + 95
            tickD = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            } else {
                return value
            }
        }

    val error: Throwable?
        get() {
            val counter = tickC
            val value = errorValue
            val result = counter + 67
            tickD = result % 128
            if (result % 2 != 0) {
                return value
            } else {
                throw NullPointerException()
            }
        }

    /**
     * After the identity and type checks, the response fields are compared first, and only when
     * they match does the error comparison decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tickD = (tickC + 83) % 128
            return true
        } else if (other !is WrappedResponseProcessFace) {
            return false
        }
        if (responseProcessFaceValue == other.responseProcessFaceValue) {
            if (errorValue != other.errorValue) {
                return false
            }
            tickC = (tickD + 93) % 128
            return true
        }
        tickD = (tickC + 51) % 128
        tickC = (tickD + 77) % 128
        return false
    }

    /**
     * Multiplies the response hash by 31 (0 when the response is null) and adds the error's hash
     * when an error is present; a response hash of 4 and an error hash of 9 give 133.
     */
    override fun hashCode(): Int {
        tickC = (tickD + 61) % 128
        val t1 = ((responseProcessFaceValue?.hashCode() ?: 0) * 31)
        var i = 0
        if (errorValue == null) {
            val r = tickD + 57
            tickC = r % 128
            if (r % 2 != 0) {
                i = 1
            }
        } else {
            i = errorValue.hashCode()
        }
        val result = t1 + i
        tickC = (tickD + 65) % 128
        return result
    }

    /**
     * Wraps this in a one-element array for describe; the three int arguments are not used
     * downstream.
     */
    override fun toString(): String {
        val arry = arrayOfNulls<Any>(1)
        arry[0] = this
        return (describe(
            arry,
            -1662594477,
            1662594477,
            System.identityHashCode(this)
        )) as String
    }

    companion object {
        private var stringPool: ByteArray? = null
        private var stringPoolOffset: Int = 0
        private var tickA: Int = 0
        private var tickB: Int = 0
        private var tickC: Int = 0
        private var tickD: Int = 1
        private var xorKey: Long = 0L

        @JvmStatic
        fun initStringPool() {
            stringPool = byteArrayOf()
            stringPoolOffset = 23
        }

        @JvmStatic
        fun initXorKey() {
            xorKey = -2510945015236555422L
        }

        /**
         * Forwards only objArr to buildDescription; i, i2 and i3 are unused.
         */
        @JvmStatic
        fun describe(objArr: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            return buildDescription(objArr)
        }

        /**
         * The text runs decoded literal, response, decoded literal, error. The third decoded
         * literal and the builder then go to g_2.j, whose result is returned.
         */
        private fun buildDescription(objArr: Array<Any?>): Any {
            val face = objArr[0] as WrappedResponseProcessFace
            val value = face.responseProcessFaceValue
            val error = face.errorValue
            val builder = StringBuilder(88)
            val firstKey = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val firstOut = arrayOfNulls<Any>(1)
            decodeString("", firstKey, firstOut)
            val builder1 = builder.append((firstOut[0] as String).intern()).append(value)
            // resolveOpacity returns its first argument when both arguments are equal, so this key
            // is 0.
            val secondKey = Drawable.resolveOpacity(0, 0)
            val secondOut = arrayOfNulls<Any>(1)
            decodeString("", secondKey, secondOut)
            val builder2 = builder1.append((secondOut[0] as String).intern()).append(error)
            val thirdKey = android.os.Process.myPid() shr 22
            val thirdOut = arrayOfNulls<Any>(1)
            decodeString("", thirdKey, thirdOut)
            val s = g_2.j(thirdOut[0] as String, builder2)
            val i2 = tickD + 7
            tickC = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        // Builds a helper method name from the byte pool; bytes map to chars with a zero high byte.
        private fun buildDecodedString(s: Short, i: Int, i1: Int, objArr: Array<Any?>) {
            // The output size is 2*i1 + 1, and both calls in this class pass i1 = 0. That yields a
            // single byte, and the method returns before reading the pool; larger sizes would add
            // the pool bytes that start after index 3 - 3*s.
            val pool = stringPool
            var index = 3 - s * 3
            val size = i1 * 2 + 1
            var value = 116 - i
            val bytes = ByteArray(size)
            var position: Int
            if (pool == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    objArr[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = pool!![index]
                position = next
                value = b + value
            }
        }

        // Decodes a literal through helper methods resolved reflectively and cached by id.
        private fun decodeString(s: String?, i: Int, objArr: Array<Any?>) {
            // s may be null here, in which case chars stays null and goes to prepare unchanged.
            val i1 = tickB + 107
            tickA = i1 % 128
            val chars: CharArray?
            if (i1 % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO")
                val trap = 62 / 0
                if (s == null) {
                    chars = null
                } else {
                    chars = s.toCharArray()
                }
            } else if (s == null) {
                chars = null
            } else {
                chars = s.toCharArray()
            }
            val state = KeyedDecodeState()
            // prepare receives the masked key, the chars and the key i, and returns a char buffer.
            // Positions 0 to 3 are never decoded or returned, and each later position is processed
            // in turn.
            val buffer = KeyedDecodeState.prepare(xorKey xor 0x302514204edeeaaaL, chars, i)
            state.index = 4
            tickA = (tickB + 105) % 128
            while (true) {
                val i2 = state.index
                if (i2 >= buffer.size) {
                    break
                }
                val i3 = i2 - 4
                state.offset = i3
                // Each data slot is XORed with one of the first four slots, chosen by i2 % 4: slot
                // 6 uses slot 2 and slot 9 uses slot 1. The result, its offset i2 - 4 and xorKey
                // go to the helper cached under 691594898.
                val l = (buffer[i2].code xor buffer[i2 % 4].code).toLong()
                val l1 = i3.toLong()
                val l2 = xorKey
                val charValue = try {
                    val args = arrayOf<Any?>(l, l1, l2)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(691594898)
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 53942).toChar(),
                            751 - Color.alpha(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 65
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                        val longType = Long::class.javaPrimitiveType
                        method = clazz.getMethod(nameOut[0] as String, longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's Char replaces the slot in place, so the buffer ends up holding the
                // decoded text from position 4 onward.
                buffer[i2] = charValue
                // Nothing in this loop increments state.index; this helper must advance it, or the
                // loop never terminates.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-252687825)
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            3208 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            30 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the first four slots, so a buffer of size 10 yields a six-character string.
            val result = String(buffer, 4, buffer.size - 4)
            val i2 = tickA + 107
            tickB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            objArr[0] = result
        }

        /**
         * Runs once when the class loads: it fills the pool and offset, resets the counters and
         * sets xorKey before describe or decodeString can run.
         */
        init {
            initStringPool()
            tickA = 0
            tickB = 1
            tickC = 0
            tickD = 1
            initXorKey()
            val i = tickC + 65
            tickD = i % 128
            if (i % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO")
                val trap = 84 / 0
            }
        }
    }
}
