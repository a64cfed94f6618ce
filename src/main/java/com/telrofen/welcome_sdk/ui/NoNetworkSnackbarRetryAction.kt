/*
 * Logs one debug line when invoked: invoke goes through logNoNetwork, which decodes a string with
 * decodeString and passes its interned form to Logs.instance.d. decodeString first maps every char
 * of decodeChars through a reflected one-int method, and it gets a key by passing checkDigit to
 * another. It then builds the output from one of three source arrays read back to front, indexing
 * the mapped table and subtracting the key. reverseOdd and reverseAll, set in initFlags, pick
 * which array is used. Reflected methods are found through LayoutInfo.loadClass and names from
 * decodeKey, and they are cached in LayoutInfo.methodCache under fixed int keys.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import java.lang.reflect.Method

object NoNetworkSnackbarRetryAction : () -> Unit {
    override fun invoke() {
        logNoNetwork()
    }

    private fun logNoNetwork() {
        Logs.instance.d(decodeStringProtected1().intern())
    }

    /**
     * Runs from init after init0. Because reverseOdd is set true and nothing else assigns it,
     * decodeString takes the byte-array branch and ignores chars and ints.
     */
    private fun initFlags() {
        checkDigit = -2034610035
        reverseAll = true
        reverseOdd = true
        decodeChars = "".toCharArray()
    }

    private fun decodeStringProtected1(): String {
        // Only the byte array is read by the branch reverseOdd selects, so the char and int
        // arguments can be null. The last argument is added to each byte before the table lookup.
        return decodeString(
            null,
            "".toByteArray(Charsets.ISO_8859_1),
            null,
            127 - TextUtils.getCapsMode("", 0, 0)
        )
    }

    private fun init0() {
        encryptedData = ByteArray(0)
        keySeed = 166
    }

    /**
     * Declared before the init block so these defaults apply first and are then replaced by init0
     * and initFlags. Moving the block above them would let these initializers wipe those values.
     */
    private var encryptedData: ByteArray? = null
    private var keySeed: Int = 0
    private var decodeChars: CharArray? = null
    private var reverseAll: Boolean = false
    private var reverseOdd: Boolean = false
    private var checkDigit: Int = 0

    init {
        init0()
        initFlags()
    }

    private fun decodeString(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
        val state = DecodeState()
        // table stays null when decodeChars is null, and every branch below then fails on table!!
        // as soon as it has a character to produce.
        var table = decodeChars
        if (table != null) {
            val mapped = CharArray(table.size)
            for (idx in table.indices) {
                // Each entry is replaced by the char the reflected method returns for its code, so
                // table keeps its size and order.
                mapped[idx] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    // Resolve the helper method once and cache it
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 54877).toChar(),
                            2550 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 41
                        ) as Class<*>
                        method = clazz.getMethod(decodeKey(-1, 0, 1), Int::class.javaPrimitiveType)
                        cache[202437794] = method
                    }
                    (method as Method).invoke(null, table[idx].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = mapped
        }

        // The key is computed once per call and subtracted from every output char code. For
        // example, a table char with code 120 and a key of 20 yield code 100.
        val key = try {
            val cache = LayoutInfo.methodCache
            var method = cache[-1714181063]
            if (method == null) {
                val first = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val clazz = LayoutInfo.loadClass(
                    first,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3104,
                    42 - Color.green(0)
                ) as Class<*>
                method = clazz.getMethod(decodeKey(-1, 0, 0), Int::class.javaPrimitiveType)
                cache[-1714181063] = method
            }
            (method as Method).invoke(null, checkDigit) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // This is checked before reverseAll, so when both flags are true this branch wins.
        if (reverseOdd) {
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i = state.index
                // Bytes are read from the end, so the output comes out reversed. Bytes are signed:
                // -3 with offset 127 indexes table[124].
                out[i] = (table!![bytes[state.length - 1 - i] + offset].code - key).toChar()
                // state.index is not incremented here. The reflected call that receives state must
                // advance it, or the loop never ends.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-363288981]
                    if (method == null) {
                        val first = View.getDefaultSize(0, 0).toChar()
                        val second = 543 - Color.alpha(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val clazz = LayoutInfo.loadClass(
                            first,
                            second,
                            31 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        method = clazz.getMethod(decodeKey(-1, 0, 2), Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException the same way as the other reflective
                    // calls.
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        if (reverseAll) {
            state.length = chars!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i = state.index
                // Here the offset is subtracted from the char code rather than added. For example,
                // code 200 with offset 127 indexes table[73].
                out[i] = (table!![chars[state.length - 1 - i].code - offset].code - key).toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    // Shares cache key -363288981 with the byte branch, so whichever branch runs
                    // first fills the entry for both.
                    var method = cache[-363288981]
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 543,
                            30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        method = clazz.getMethod(decodeKey(-1, 0, 2), Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Fallback when neither flag is set. i is advanced locally and only mirrored into
        // state.index, with no reflective call per character.
        state.length = ints!!.size
        val out = CharArray(state.length)
        var i = 0
        while (true) {
            state.index = i
            if (i >= state.length) {
                break
            }
            out[i] = (table!![ints[state.length - 1 - i] - offset].code - key).toChar()
            i++
        }
        return String(out)
    }

    /**
     * Emits 1 - 2*count bytes, starting from 114 - base. Each later byte subtracts the next
     * encryptedData byte, read from index seed + 5 onward. With count 0, as in every call here, it
     * returns one byte without reading data.
     */
    private fun decodeKey(seed: Short, count: Short, base: Short): String {
        val doubled = count * 2
        val data = encryptedData
        var value = 114 - base
        var pos = seed + 4
        val out = ByteArray(1 - doubled)
        val last = 0 - doubled
        if (data == null) {
            value = -value + last
        }
        var i = 0
        while (true) {
            out[i] = value.toByte()
            if (i == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            pos++
            i++
            value = -data!![pos] + value
        }
    }

}
