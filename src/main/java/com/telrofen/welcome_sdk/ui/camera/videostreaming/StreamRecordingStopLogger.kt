/*
 * Writes a debug log line, built from a constructor-supplied tag, each time it is called with a
 * Disposable. invoke derives a length, an offset and a shift from platform values and has
 * scrambleText build a string into a one-element out array. It then passes that string, a
 * StringBuilder of capacity 42 and the tag to g_2.k, and logs the returned value through
 * Logs.instance.d. scrambleText maps characters one at a time through helpers that
 * LayoutInfo.loadClass supplies and LayoutInfo.methodCache caches, then optionally rotates and
 * reverses the result. decodeText supplies the helper method names, and the shared counters, key
 * and table live in the companion and are set in its init.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Method

internal class StreamRecordingStopLogger(private val tag: String) : (Disposable) -> Unit {

    /**
     * The Disposable argument is never read; the call only triggers the log line.
     */
    override fun invoke(result: Disposable) {
        counterA = (counterB + 23) % 128
        val logger = Logs.instance
        val builder = StringBuilder(42)
        // The shr 16 terms are 0 for values below 65536, so with typical settings the length is 26
        // and the offset is 112.
        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26
        val offset = 112 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val shift = 2 - TextUtils.indexOf("", "")
        val out = arrayOfNulls<Any>(1)
        // reverse is false here, so only the mapping and rotation steps of scrambleText apply.
        scrambleText("", length, offset, false, shift, out)
        logger.d(g_2.k(out[0] as String, builder, tag))
        counterA = (counterB + 51) % 128
        val next = counterB + 105
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeOffset = 102
        private var stateC = 0
        private var stateD = 1
        private var counterA = 0
        private var counterB = 1
        private var keyA: Int = 0

        /**
         * This runs once, on first use of the companion, and fixes keyA, which every character
         * mapping in scrambleText uses.
         */
        init {
            initDecodeTable()
            stateC = 0
            stateD = 1
            counterA = 0
            counterB = 1
            keyA = 1270198646
        }

        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeOffset = 102
        }

        /**
         * The output has exactly length characters. Step one maps each input character, step two
         * rotates left by shift when shift is positive, and step three reverses the order when
         * reverse is set.
         */
        private fun scrambleText(
            text: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            shift: Int,
            out: Array<Any?>
        ) {
            val chars: CharArray?
            if (text != null) {
                val next = stateC + 71
                stateD = next % 128
                if (next % 2 == 0) {
                    chars = text.toCharArray()
                    throw ArithmeticException("/ by zero")
                } else {
                    chars = text.toCharArray()
                }
            } else {
                chars = null
            }

            // The same Approval instance carries index, current and shift through every step and
            // is handed to helper 1424251102 as both arguments.
            val approval = Approval()
            var charLenr = CharArray(length)

            // Map each character; the reflective step also advances the index
            approval.index = 0
            while (approval.index < length) {
                val position = approval.index
                approval.current = chars!![position]
                // The offset is added before mapping. For example, offset 112 and 'A' (65) give
                // char code 177, which helper -1527143316 then maps using keyA.
                val shifted = (offset + approval.current.code).toChar()
                charLenr[position] = shifted
                val charKey = keyA
                val mapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = shifted.code
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1527143316)
                    if (method == null) {
                        val mirror = (AndroidCharacter.getMirror('0').code + 41911).toChar()
                        val mode = View.MeasureSpec.getMode(0) + 2251
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = LayoutInfo.loadClass(
                            mirror,
                            mode,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With first 0 the name length is 1, so it comes from the key alone,
                        // without reading the table.
                        decodeText(0, 0, 1, nameOut)
                        val name = nameOut[0] as String
                        method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charLenr[position] = mapped
                try {
                    val args = arrayOf<Any?>(approval, approval)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1424251102)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            485 - (android.os.Process.myPid() shr 22),
                            TextUtils.indexOf("", "") + 29
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // third is 0 here instead of 1, so the starting key differs from the
                        // mapping helper's name lookup and yields a different name.
                        decodeText(0, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotate left by the shift count
            if (shift > 0) {
                // shift must not exceed length, or the arraycopy calls below go out of bounds. For
                // example, length 5 with shift 2 turns abcde into cdeab.
                approval.shift = shift
                val shiftedArray = CharArray(length)
                System.arraycopy(charLenr, 0, shiftedArray, 0, length)

                val rotate = approval.shift
                System.arraycopy(shiftedArray, 0, charLenr, length - rotate, rotate)
                System.arraycopy(shiftedArray, rotate, charLenr, 0, length - rotate)
            }

            // If reverse, reverse character positions
            if (reverse) {
                val stringBuilder9 = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    val position = approval.index
                    // Position i takes the character at length - 1 - i, and the index advances
                    // through the same helper call as in the mapping loop.
                    stringBuilder9[position] = charLenr[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1424251102)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                485 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                ExpandableListView.getPackedPositionType(0L) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateC = (stateD + 113) % 128
                }
                charLenr = stringBuilder9
            }

            out[0] = String(charLenr)
        }

        /**
         * The output length is 1 - first * 3, so first 0 gives a single byte. The key starts at
         * third * 3 + 98, and each later byte subtracts the next table entry.
         */
        private fun decodeText(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var key = third * 3 + 98
            var index = 3 - second * 3
            val table: ByteArray? = decodeTable
            val length = 1 - first * 3
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                // Without a table, the key is reduced by the starting index instead.
                key = -index + key
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = key.toByte()
                if (++position == length) {
                    // The hibyte form of the String constructor yields chars whose high byte is 0
                    // and whose low byte is the stored value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                key = -table!![index] + key
            }
        }
    }
}
