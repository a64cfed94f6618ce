/*
 * Calls a composable from n3_2 with this instance's modifier and shape, and holds a private helper
 * that rebuilds a string through methods resolved by reflection. The generic invoke casts its two
 * arguments to an m_2 composer and an Int, passes them to the typed invoke and returns Unit. The
 * typed invoke either calls q_2.R() or calls n3_2.a.a with the theme border colour, the shape and
 * two 2f values. decryptChars converts keyCodes through a cached reflective method, runs each pair
 * of input ints through sixteen key-mixing rounds on a BlockCipherState, and writes the first
 * length chars to output. The counters in the companion are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

import f0.f_2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import compose.n3_2

import o0.m_2
import o0.q_2

/**
 * Built as a two-argument lambda; modifier and shape are passed unchanged to n3_2.a.a on each call
 * that does not take the q_2.R() path.
 */
internal class IncodeTextFieldLambda1(
    private val modifier: x.m_2,
    private val shape: f_2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared by all instances. phase/nextPhase and sequenceCounter/sequenceBase are kept modulo
     * 128 and change on every invoke and decryptChars call.
     */
    companion object {
        private var phase = 0
        private var nextPhase = 1
        private var sequenceCounter = 0
        private var sequenceBase = 1
        private var encodedBytes: ByteArray? = null
        private var stringSeed = 0
        /**
         * Key words for decryptChars; it reads entries 0 to 17 of the converted copy, so the array
         * must hold at least 18 values or the rounds throw ArrayIndexOutOfBoundsException.
         */
        private var keyCodes: IntArray? = intArrayOf()

        /**
         * Runs from the companion init, so encodedBytes and stringSeed are set once when the class
         * loads, before any decodeString call.
         */
        @JvmStatic
        fun initDecoder() {
            encodedBytes = byteArrayOf()
            stringSeed = 34
        }

        /**
         * Builds a method name from [encodedBytes] and stores it in [output].
         */
        private fun decodeString(len: Byte, offset: Byte, xorMask: Byte, output: Array<Any?>) {
            // The buffer holds 1 + len * 3 bytes. Every caller here passes len 0, so it holds one
            // byte, the loop returns right after the first write, and encodedBytes is never
            // indexed inside this method.
            val bytes = ByteArray(1 + len * 3)
            var sum = offset + 4
            var i = -xorMask + 111
            var idx = 0
            // A null encodedBytes only changes the starting value here; with len above 0, the read
            // below would then throw NullPointerException.
            if (encodedBytes == null) {
                i = sum + -i
            }
            while (true) {
                sum++
                bytes[idx] = i.toByte()
                if (idx == len * 3) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    output[0] = String(CharArray(bytes.size) { j -> bytes[j].toInt().and(0xFF).toChar() })
                    return
                }
                // Each later byte is the previous one minus the encoded byte at sum, which starts
                // reading at offset + 5 because sum is incremented before the first read.
                i += -encodedBytes!![sum]
                idx++
            }
        }

        /**
         * Runs once per class load, after the field initialisers, and resets every counter and
         * keyCodes.
         */
        init {
            initDecoder()
            phase = 0
            nextPhase = 1
            sequenceCounter = 0
            sequenceBase = 1
            keyCodes = intArrayOf()
        }
    }

    /**
     * Throws ClassCastException if p1 is not an m_2 or p2 is not a Number. It only advances the
     * modulo-128 counters and always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        nextPhase = (phase + 1) % 128
        val param = p1 as m_2
        val param2 = (p2 as Number).toInt()
        invoke(param, param2)
        val result = Unit
        phase = (nextPhase + 71) % 128
        return result
    }

    /**
     * Short-circuit order matters: D() is consulted only when (p2 and 11) == 2. For example, p2 =
     * 3 gives 3 and 11 = 3, so n3_2.a.a runs without calling D(). p2 = 2 gives 2 and 11 = 2, so
     * R() runs only if D() returns true.
     */
    fun invoke(p1: m_2, p2: Int) {
        phase = (nextPhase + 45) % 128
        if ((p2 and 11) != 2 || !(p1 as q_2).D()) {
            // Both colour arguments to n3_2.c are the same theme border colour. The trailing
            // integer constants are passed through unchanged.
            n3_2.a.a(
                true,
                false,
                modifier,
                n3_2.c(
                    IncodeLegacyTheme.Color.getBorderColor(),
                    IncodeLegacyTheme.Color.getBorderColor(),
                    p1,
                    2147477503
                ),
                shape,
                2f,
                2f,
                p1,
                14352822,
                0
            )
        } else {
            (p1 as q_2).R()
        }
    }

    /**
     * Decodes int-packed [input] through a 16-round block cipher whose key and round
     * steps are resolved reflectively, and stores the first [length] chars in [output].
     */
    private fun decryptChars(input: IntArray, length: Int, output: Array<Any?>) {
        // obj carries index, left and right through every block and is handed to the reflective
        // steps along with the round values.
        val obj = BlockCipherState()
        val chars = CharArray(4)
        // Each input int yields two chars, so the output buffer is twice the input length.
        val decodedChars = CharArray(input.size * 2)
        var tempArr: IntArray? = keyCodes

        // This first converted copy is used only for its size, which sizes arr below.
        if (tempArr != null) {
            var j = 0
            val tmp = tempArr
            val converted = IntArray(tmp.size)
            while (j < tmp.size) {
                val code = tmp[j]
                converted[j] = try {
                    val methodCache = LayoutInfo.methodCache
                    // The resolved Method is cached under this int key, so class loading and name
                    // building happen only on the first miss.
                    var method = methodCache.get(346812283)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.loadClass(
                            (53942 - Color.argb(0, 0, 0, 0)).toChar(),
                            751 - View.combineMeasuredStates(0, 0),
                            65 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                        ) as Class<*>
                        val params = arrayOfNulls<Any?>(1)
                        decodeString(0, -1, (-encodedBytes!![2]).toByte(), params)
                        method = type.getMethod(params[0] as String, Integer.TYPE)
                        methodCache.put(346812283, method)
                    }
                    (method as Method).invoke(null, code) as Int
                } catch (e: Throwable) {
                    // Rethrows the callee's own exception instead of the reflective wrapper, or
                    // the throwable itself if it has no cause.
                    throw e.cause ?: e
                }
                j++
            }
            tempArr = converted
        }

        // arr is sized from the first pass but filled from the second. Both passes read the same
        // keyCodes, so the lengths match.
        val tmpLen = tempArr!!.size
        val arr = IntArray(tmpLen)
        var kc: IntArray? = keyCodes
        if (kc != null) {
            var j = 0
            val tmp = kc
            val tmp2 = IntArray(tmp.size)
            while (j < tmp.size) {
                val code = tmp[j]
                tmp2[j] = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(346812283)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (53942 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            AndroidCharacter.getMirror('0').code + 703,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 65
                        ) as Class<*>
                        val params = arrayOfNulls<Any?>(1)
                        decodeString(0, -1, (-encodedBytes!![2]).toByte(), params)
                        method = type.getMethod(params[0] as String, Integer.TYPE)
                        methodCache.put(346812283, method)
                    }
                    (method as Method).invoke(null, code) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                j++
            }
            kc = tmp2
        }
        System.arraycopy(kc!!, 0, arr, 0, tmpLen)

        obj.index = 0
        while (true) {
            val dh = obj.index
            if (dh >= input.size) break

            // Each block consumes input[dh] and input[dh + 1], so an odd-length input makes the
            // last block throw.
            val v0 = input[dh]
            val hi0 = (v0 shr 16).toChar()
            chars[0] = hi0
            val lo0 = v0.toChar()
            chars[1] = lo0
            val v1 = input[dh + 1]
            val hi1 = (v1 shr 16).toChar()
            chars[2] = hi1
            val lo1 = v1.toChar()
            chars[3] = lo1

            // Splitting into chars and rejoining keeps the bits. For example, v0 = 0x00410042
            // gives hi0 = 0x41 and lo0 = 0x42, and left becomes 0x00410042 again.
            obj.left = (hi0.code shl 16) + lo0.code
            obj.right = (hi1.code shl 16) + lo1.code

            BlockCipherState.permuteKeys(arr)
            var turn = 0
            // The branch depends only on sequenceBase, which changes only at the end of this
            // method, so all rounds of one call take the same branch. With sequenceBase 1, next is
            // 86 (even), so the xor branch runs.
            while (turn < 16) {
                val next = sequenceBase + 85
                sequenceCounter = next % 128
                if (next % 2 != 0) {
                    obj.left = obj.left or arr[turn]
                    val delta = BlockCipherState.roundFunction(obj.left)
                    val newVal = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(1128742273)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (Color.red(0) + 51699).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2897,
                                KeyEvent.keyCodeFromString("") + 29
                            ) as Class<*>
                            val params = arrayOfNulls<Any?>(1)
                            decodeString(0, -1, 1, params)
                            method = type.getMethod(
                                params[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, obj, delta, obj, obj) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    obj.left = obj.right
                    obj.right = newVal
                    turn += 101
                    continue
                } else {
                    // Each round xors left with round key arr[turn] and passes roundFunction's
                    // result to the reflective step, whose return becomes the new right. The old
                    // right becomes the new left.
                    obj.left = obj.left xor arr[turn]
                    val delta = BlockCipherState.roundFunction(obj.left)
                    val newVal = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(1128742273)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (51699 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 2897,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
                            ) as Class<*>
                            val params = arrayOfNulls<Any?>(1)
                            decodeString(0, -1, 1, params)
                            method = type.getMethod(
                                params[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, obj, delta, obj, obj) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    obj.left = obj.right
                    obj.right = newVal
                    turn++
                    continue
                }
            }

            // After the rounds the halves are swapped and whitened with arr[16] and arr[17].
            // finalB supplies the first two output chars and finalA the last two.
            val leftHalf = obj.left
            val rightHalf = obj.right
            val finalA = leftHalf xor arr[16]
            obj.right = finalA
            val finalB = rightHalf xor arr[17]
            obj.left = finalB
            // ushr takes the upper 16 bits without sign extension, so negative words split into
            // the same chars they were built from.
            chars[0] = (finalB ushr 16).toChar()
            chars[1] = finalB.toChar()
            chars[2] = (finalA ushr 16).toChar()
            chars[3] = finalA.toChar()

            BlockCipherState.permuteKeys(arr)
            // Four chars land at idx * 2. A block at index 2 fills decodedChars[4..7], so blocks
            // are contiguous when index moves by two.
            val idx = obj.index
            decodedChars[idx * 2] = chars[0]
            decodedChars[idx * 2 + 1] = chars[1]
            decodedChars[idx * 2 + 2] = chars[2]
            decodedChars[idx * 2 + 3] = chars[3]
            // The block loop never writes obj.index after setting it to 0; it ends only when
            // obj.index reaches input.size, and this reflective call on obj is the only step per
            // block after the chars are stored.
            try {
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-446471101)
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3147,
                        View.MeasureSpec.getSize(0) + 31
                    ) as Class<*>
                    val params = arrayOfNulls<Any?>(1)
                    decodeString(0, -1, 0, params)
                    method = type.getMethod(params[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-446471101, method)
                }
                (method as Method).invoke(null, obj, obj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed input.size * 2, or the String constructor throws.
        val decoded = String(decodedChars, 0, length)
        // Updating sequenceBase here changes which round branch the next call takes.
        sequenceBase = (sequenceCounter + 45) % 128
        output[0] = decoded
    }

}
