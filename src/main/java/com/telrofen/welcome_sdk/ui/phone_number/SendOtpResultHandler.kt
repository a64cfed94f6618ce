/*
 * Logs a debug line when an OTP send succeeds, producing the message text at run time with
 * decryptString. That routine takes its input two chars at a time and runs 16 rounds per pair. In
 * each round both halves are updated by a static four-int method that is found by reflection
 * through LayoutInfo.loadClass and kept in LayoutInfo.methodCache, and a second cached method then
 * advances the shared CipherState. decodeMethodName builds the reflected method's name from
 * nameBytes, so init runs initNameTable and initKeys before any decoding, and every call shares
 * this object's counters and keys.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import j00.Logs
import java.lang.reflect.Method

internal object SendOtpResultHandler : (ResponseSuccess) -> Unit {

    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    private var roundMask1: Char = '\u0000'
    private var roundKey2: Char = '\u0000'
    private var roundKey1: Char = '\u0000'
    private var roundMask2: Char = '\u0000'
    private var decryptCounter: Int = 0
    private var decryptStep: Int = 1
    private var stateCounter: Int = 0
    private var stateStep: Int = 1

    init {
        initNameTable()
        initKeys()
        stateCounter = (stateStep + 111) % 128
    }

    /**
     * Starting from stateStep 1, stateCounter becomes 80, stateValue takes its even branch and
     * sets stateStep to 109, and next is then 158, which leaves stateCounter at 30.
     */
    override fun invoke(success: ResponseSuccess) {
        stateCounter = (stateStep + 79) % 128
        stateValue(success)
        val next = stateStep + 49
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The parity of stateStep + 59 selects the log call: odd passes one null vararg after the
     * message and even logs the message alone; either way the text comes from decryptString and is
     * interned.
     */
    fun stateValue(success: ResponseSuccess) {
        val next = stateStep + 59
        stateCounter = next % 128
        if (next % 2 != 0) {
            val logger = Logs.logger
            // Kotlin masks Int shift counts to five bits, so shl 37 acts as shl 5; the result is
            // the count of decoded chars kept.
            val length = (ViewConfiguration.getScrollDefaultDelay() shl 37) * 74
            val result = arrayOfNulls<Any>(1)
            decryptString("", length, result)
            logger.d((result[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val logger = Logs.logger
            // For a scroll delay below 65536 the shift yields 0, so 27 chars are kept.
            val length = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val result = arrayOfNulls<Any>(1)
            decryptString("", length, result)
            logger.d((result[0] as String).intern())
        }
        stateStep = (stateCounter + 49) % 128
    }

    /**
     * Sets the round constants read by decryptString; init runs it after initNameTable and before
     * any decoding.
     */
    fun initKeys() {
        roundMask1 = '\u81f4'
        roundKey2 = '\ud995'
        roundKey1 = '\u3619'
        roundMask2 = '\u6bc8'
    }

    // Decodes an obfuscated string in 16 rounds per character pair, using cipher methods resolved by reflection.
    private fun decryptString(s: String?, i: Int, out: Array<Any?>) {
        val source: CharArray?
        if (s != null) {
            val next = decryptCounter + 97
            decryptStep = next % 128
            if (next % 2 == 0) {
                s.toCharArray()
                throw ArithmeticException("/ by zero")
            }
            source = s.toCharArray()
        } else {
            source = null
        }
        // A null input fails here; otherwise the input is read in pairs, so it needs an even
        // length or the read of chars[position] for the second half goes out of range.
        val chars = source!!
        val state = CipherState()
        val decoded = CharArray(chars.size)
        state.position = 0
        val pair = CharArray(2)
        while (true) {
            var position = state.position
            if (position >= chars.size) {
                break
            }
            pair[0] = chars[position]
            position++
            pair[1] = chars[position]
            // sum falls by 40503 per round, from 58224 to 17721 and then -22782; because it is an
            // Int it keeps going negative instead of wrapping to 16 bits.
            var sum = 58224
            var round = 0
            while (round < 16) {
                decryptCounter = (decryptStep + 119) % 128
                val right = pair[1]
                val left = pair[0]
                // The right half is rebuilt from the left: mixed joins left + sum with left << 4
                // plus the low 16 bits of roundKey1 xor a constant, and the reflected method
                // receives right, mixed, left >>> 5 and roundMask1 and returns the new right char.
                val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (roundKey1.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shifted = left.code ushr 5
                val mask = roundMask1
                val cache: MutableMap<Any?, Any?>
                val value: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = mask.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    cache = LayoutInfo.methodCache
                    // Reflection runs only on a cache miss: the class is loaded, the method name
                    // is built by decodeMethodName, and a static method with four int parameters
                    // is resolved and stored under this key, so later rounds invoke it directly.
                    var method = cache[693029573]
                    if (method == null) {
                        val cipherClass = LayoutInfo.loadClass(
                            (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            MotionEvent.axisFromString("") + 687,
                            TextUtils.indexOf("", '0') + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), zero, nameOut)
                        val name = nameOut[0] as String
                        val intType = Int::class.javaPrimitiveType
                        method = cipherClass.getMethod(name, intType, intType, intType, intType)
                        cache[693029573] = method
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the reflected
                    // method's own exception surfaces; an exception without a cause is rethrown as
                    // is.
                    throw e.cause ?: e
                }
                // The left half is then rebuilt from this new right half with roundKey2 and
                // roundMask2, so the two updates must stay in this order.
                pair[1] = value
                val left2 = pair[0]
                val mixed2 = (value.code + sum) xor
                    ((value.code shl 4) + (roundKey2.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shifted2 = value.code ushr 5
                val mask2 = roundMask2
                val value2: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = mask2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = left2.code
                    // Same key as above, so once either lookup succeeds both halves call the one
                    // cached method.
                    var method = cache[693029573]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cipherClass = LayoutInfo.loadClass(
                            (31627 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            687 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            64 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), zero, nameOut)
                        val name = nameOut[0] as String
                        val intType = Int::class.javaPrimitiveType
                        method = cipherClass.getMethod(name, intType, intType, intType, intType)
                        cache[693029573] = method
                    }
                    value2 = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = value2
                sum -= 40503
                round++
            }
            // The pair is written at its own source index, and the outer loop ends only once the
            // state method below moves position to the end.
            val current = state.position
            decoded[current] = pair[0]
            decoded[current + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[1611344572]
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        (31652 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 340,
                        Color.red(0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[1611344572] = method
                }
                // Advances the state to the next character pair.
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first i chars form the result; an i above the input length, or below zero,
        // makes the String constructor throw an IndexOutOfBoundsException.
        out[0] = String(decoded, 0, i)
    }

    // Builds a method name from the byte table; each char takes the byte as its low 8 bits.
    private fun decodeMethodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
        // Byte zero is seed (3i + 109), and each later byte is the previous value minus the next
        // table entry, read from index 4 - 4s onward. The name length is 1 - 3b, so the zero
        // arguments that both callers pass ask for one char.
        val seed = i * 3 + 109
        val table = nameBytes
        var value = 4 - s * 4
        val length = 1 - b * 3
        val bytes = ByteArray(length)
        var index = 0
        var step = 0
        var written = 0
        run fill@{
            // Without a table, the first byte is instead value minus length.
            if (table == null) {
                index = value
                step = length
                written = 0
            } else {
                written = 1
                bytes[0] = seed.toByte()
                if (written == length) {
                    return@fill
                }
                step = table[value].toInt()
                index = value
                value = seed
            }
            while (true) {
                index++
                val at = written
                value += -step
                written = at + 1
                bytes[at] = value.toByte()
                if (written == length) {
                    break
                }
                step = table!![index].toInt()
            }
        }
        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    fun initNameTable() {
        // With this empty table only one-char names can be built, since that path returns before
        // reading any entry.
        nameBytes = byteArrayOf()
        nameSeed = 114
    }
}
