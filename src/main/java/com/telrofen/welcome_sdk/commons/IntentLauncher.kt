/*
 * Starts an activity for result from the wrapped Activity. The Intent's action and the URI scheme
 * come from the companion's private string routine, and the scheme is paired with the activity's
 * own package name. The companion's static initializer runs initTables and then setKeys, so the
 * byte table and the four key chars are set before any string is built. decodeString reads those
 * keys and calls decodeBytes to get method names, and both update small counters that cycle modulo
 * 128. Per-round work is done by methods found by reflection through LayoutInfo and stored in
 * LayoutInfo.methodCache, so each lookup runs once per cache key.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PositionHolder
import java.lang.reflect.Method

class IntentLauncher(private val activity: Activity) {

    /**
     * Returns the same Activity it launched from, so callers can chain on it. The request code is
     * 0, so any result comes back to that activity's onActivityResult with request code 0.
     */
    fun openAppSettings(): Activity {
        val activity = this.activity
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The clock's sign adds -1, 0 or 1 to 44. elapsedRealtime counts up from boot and is
        // positive in practice, which gives a requested action length of 45.
        val actionLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 44
        val actionOut = arrayOfNulls<Any>(1)
        decodeString("", actionLength, actionOut)
        // decodeString writes its result into slot 0 of the one-element array; intern() returns
        // the pooled instance of that string.
        val action = (actionOut[0] as String).intern()
        val schemeLength = KeyEvent.getModifierMetaStateMask().toByte() + 8
        val schemeOut = arrayOfNulls<Any>(1)
        decodeString("", schemeLength, schemeOut)
        // The scheme-specific part is this app's own package name and the fragment is null, so the
        // URI names only this package.
        val uri = Uri.fromParts((schemeOut[0] as String).intern(), this.activity.packageName, null)
        activity.startActivityForResult(Intent(action, uri), 0)
        // This is only a counter update. With flagB at its initialized 77, flagA becomes (77 +
        // 125) % 128 = 74.
        flagA = (flagB + 125) % 128
        return activity
    }

    companion object {
        /**
         * Byte table read by decodeBytes. initTables sets it to an empty array.
         */
        private var encodedBytes: ByteArray? = null
        private var bufferSeed = 0
        /**
         * key0 and key3 are passed directly as round keys to the reflective calls in decodeString.
         * key2 and key1 are xored with a long constant and mixed into the shifted terms.
         */
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        /**
         * Counters that cycle in 0..127. Nothing in this file writes stateB, so it stays 1.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Second counter pair, also kept in 0..127.
         */
        private var flagA = 0
        private var flagB = 1

        @JvmStatic
        fun setKeys() {
            key0 = '\uc05d'
            key1 = '\u74a8'
            key2 = '\uf96f'
            key3 = '\u636f'
        }

        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            bufferSeed = 150
        }

        /**
         * Runs once, when the companion is first used. flagB becomes (0 + 77) % 128 = 77.
         */
        init {
            initTables()
            setKeys()
            flagB = (flagA + 77) % 128
        }

        // Decodes two chars per step over 16 rounds; each half-round is computed by a reflectively resolved method.
        private fun decodeString(s: String, i: Int, o: Array<Any?>) {
            // Input is read two chars at a time, so s must have an even length. The output keeps
            // the first i decoded chars and is stored in o[0].
            stateA = (stateB + 55) % 128
            val chars = s.toCharArray()
            // The cursor lives in a PositionHolder rather than a local variable because it is
            // advanced by a reflectively invoked method that receives the holder.
            val inPlaceHolder = PositionHolder()
            val dArray = CharArray(chars.size)
            inPlaceHolder.position = 0
            val dArray2 = CharArray(2)
            while (inPlaceHolder.position < chars.size) {
                dArray2[0] = chars[inPlaceHolder.position]
                dArray2[1] = chars[inPlaceHolder.position + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Round two therefore uses 58224 - 40503 = 17721, and later sums go negative as
                // plain Int values.
                var i2 = 58224
                for (i3 in 0 until 16) {
                    val right = dArray2[1]
                    val left = dArray2[0]
                    // Combines the left char with the round sum and with its own value shifted
                    // left by 4 plus a key-derived char. toInt().toChar() keeps only the low 16
                    // bits of the xored long.
                    val mixed = (left.code + i2) xor
                        ((left.code shl 4) + (key2.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = key0
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        // The argument order is right, mixed, shifted, round key. The method is
                        // looked up with four Int parameters, and its result is cast to Char.
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        val cache = LayoutInfo.methodCache
                        // The lookup is cached under a fixed integer key, so class resolution and
                        // decodeBytes run only on the first miss. The second half-round reads the
                        // same key and reuses this method.
                        var method = cache[693029573]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = LayoutInfo.resolveClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31626).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 686,
                                TextUtils.getTrimmedLength("") + 65
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three arguments zero, decodeBytes builds a one-char method
                            // name.
                            decodeBytes(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, or the wrapper
                        // itself when there is no cause.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first. The second half-round then mixes this new
                    // value into the left half.
                    dArray2[1] = first
                    val left2 = dArray2[0]
                    val mixed2 = (first.code + i2) xor
                        ((first.code shl 4) + (key1.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val roundKey2 = key3
                    val second = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left2.code
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31625).toChar(),
                                (android.os.Process.myTid() shr 22) + 686,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dArray2[0] = second
                    i2 -= 40503
                }
                // After 16 rounds, the pair is written back at the same positions it was read
                // from.
                val position = inPlaceHolder.position
                dArray[position] = dArray2[0]
                dArray[position + 1] = dArray2[1]
                // Advances the holder's position to the next pair.
                try {
                    // The holder is passed twice, matching a lookup with two Object parameters.
                    // The return value is ignored.
                    val args = arrayOf<Any?>(inPlaceHolder, inPlaceHolder)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31652).toChar(),
                            View.combineMeasuredStates(0, 0) + 339,
                            78 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // i must not exceed chars.size, or the String constructor throws an index exception.
            val string = String(dArray, 0, i)
            // With stateB fixed at 1, next is 72. That is even, so the result is stored and the
            // exception is not thrown.
            val next = stateB + 71
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            o[0] = string
        }

        private fun decodeBytes(b: Int, b1: Short, b2: Int, o: Array<Any?>) {
            // The output length is 1 - 3b, so only b = 0 gives a positive length, namely 1. The
            // first byte is seeded as 3·b2 + 109, and table reads start at offset 4 - 3·b1.
            val length = 1 - b * 3
            var next = b2 * 3 + 109
            var hmm = 4 - b1 * 3
            val bytes = encodedBytes
            val rv = ByteArray(length)
            var ri = 0
            if (bytes == null) {
                next = -hmm + next
                hmm++
            }
            // Each later byte is the previous one minus the next table byte, and ISO-8859-1 maps
            // each byte to one char. When length is 1, the loop returns after the seed byte
            // without reading the table.
            while (true) {
                rv[ri] = next.toByte()
                if (++ri == length) {
                    o[0] = String(rv, Charsets.ISO_8859_1)
                    return
                }
                next = -bytes!![hmm++] + next
            }
        }
    }
}
