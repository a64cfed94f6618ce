/*
 * Calls a composable from n3_2 with this instance's modifier and shape, and holds a private helper
 * that rebuilds a string char by char through methods resolved by reflection. The generic invoke
 * casts its arguments to an m_2 composer and an Int and hands them to the typed invoke. The typed
 * invoke picks its guard test from a modulo-128 counter. transformChars shifts each input char by
 * a seed, maps it through a cached reflective method with seedValue, and can then rotate the
 * result left and reverse it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

import f0.f_2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import compose.n3_2

import o0.m_2
import o0.q_2

/**
 * modifier and shape are passed unchanged to n3_2.a.a whenever the q_2.R() path is not taken.
 */
internal class IncodeTextFieldLambda3(
    private val modifier: x.m_2,
    private val shape: f_2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared by all instances. The phase and sequence counters are kept modulo 128 and change on
     * each invoke and transformChars call.
     */
    companion object {
        private var phaseC = 0
        private var phaseD = 1
        private var sequenceCounter = 0
        private var sequenceBase = 1
        private var encodedBytes: ByteArray? = null
        private var stringSeed = 0
        /**
         * Passed as the second Int to the per-char mapping method in transformChars.
         */
        private var seedValue = 1270198646

        /**
         * Called from the companion init, so it runs once when the class loads, before any
         * decodeString call.
         */
        @JvmStatic
        fun initDecoder() {
            encodedBytes = byteArrayOf()
            stringSeed = 244
        }

        /**
         * Builds a method name from [encodedBytes] and stores it in [output].
         */
        private fun decodeString(len: Byte, offset: Byte, xorMask: Byte, output: Array<Any?>) {
            // The buffer holds 1 - xorMask * 2 bytes, and writing stops at index -xorMask * 2.
            // Every caller passes xorMask 0, so one byte is written, the loop returns at once, and
            // encodedBytes is not read here.
            val bytes = ByteArray(1 - xorMask * 2)
            var sum = 4 - len * 3
            var i = 101 - offset * 3
            var idx = 0
            val stop = 0 - (xorMask * 2)
            if (encodedBytes == null) {
                sum++
                i = stop + i
            }
            while (true) {
                bytes[idx] = i.toByte()
                if (idx == stop) {
                    // Masking with 0xFF keeps negative bytes as chars 128 to 255.
                    output[0] = String(CharArray(bytes.size) { j -> bytes[j].toInt().and(0xFF).toChar() })
                    return
                }
                idx++
                i += encodedBytes!![sum++].toInt()
            }
        }

        init {
            initDecoder()
            phaseC = 0
            phaseD = 1
            sequenceCounter = 0
            sequenceBase = 1
            seedValue = 1270198646
        }
    }

    /**
     * Throws ClassCastException if p1 is not an m_2 or p2 is not a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        phaseC = (phaseD + 101) % 128
        val param = p1 as m_2
        val param2 = (p2 as Number).toInt()
        invoke(param, param2)
        val result = Unit
        val next = phaseC + 75
        phaseD = next % 128
        if ((next % 2) == 0) {
            3 / 0
        }
        return result
    }

    /**
     * Parity picks the test. With phaseD 1, next is 14 (even), so the test is (p2 and 11) == 2.
     * With an odd next, the test is (p2 xor 0x43) == 5, which holds only for p2 = 70. R() is
     * called and the method returns only when the test passes and D() is true.
     */
    fun invoke(p1: m_2, p2: Int) {
        val next = phaseD + 13
        phaseC = next % 128
        if (if (next % 2 != 0) (p2 xor 0x43) == 5 else (p2 and 11) == 2) {
            val composer = p1 as q_2
            if (composer.D()) {
                composer.R()
                return
            }
        }
        // Same argument list in every case: the theme border colour twice through n3_2.c, the
        // shape, two 2f values, and constants passed through unchanged.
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
    }

    /**
     * Shifts each char of [input] by [seed], maps it through a reflectively resolved method,
     * then optionally rotates by [rotation] and reverses the result.
     */
    private fun transformChars(input: String?, length: Int, seed: Int, reverse: Boolean, rotation: Int, output: Array<Any?>) {
        var next = (sequenceBase + 77) % 128
        sequenceCounter = next
        val chars: CharArray?
        if (input != null) {
            next += 87
            sequenceBase = next % 128
            if (next % 2 == 0) {
                chars = input.toCharArray()
                87 / 0
            } else {
                chars = input.toCharArray()
            }
        } else {
            // With a null input and a length above 0, the loop's chars!! throws
            // NullPointerException. A length of 0 yields an empty string.
            chars = null
        }
        // loop holds index, current and rotation and is passed to the reflective steps. The loop
        // body itself never increments loop.index, so each pass ends only when loop.index reaches
        // length.
        val loop = Approval()
        var buffer = CharArray(length)
        loop.index = 0

        while (loop.index < length) {
            loop.current = chars!![loop.index]
            // The shifted value wraps modulo 65536. For example, 'a' (97) with seed 3 gives 100
            // ('d'). It is then replaced by the mapped char below.
            val ch = (seed + loop.current.code).toChar()
            buffer[loop.index] = ch

            val methodCache = LayoutInfo.methodCache
            buffer[loop.index] = try {
                var method = methodCache.get(-1527143316)
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (41959 - (android.os.Process.myTid() shr 22)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 2251,
                        TextUtils.lastIndexOf("", '0', 0) + 30
                    ) as Class<*>
                    val params = arrayOfNulls<Any?>(1)
                    decodeString(0, 0, 0, params)
                    method = type.getMethod(params[0] as String, Integer.TYPE, Integer.TYPE)
                    methodCache.put(-1527143316, method)
                }
                (method as Method).invoke(null, ch.code, seedValue) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Cached under its own key and called once per char with loop as both arguments.
            try {
                var method = methodCache.get(1424251102)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = LayoutInfo.loadClass(
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        486 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        29 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val params = arrayOfNulls<Any?>(1)
                    decodeString(0, 1, 0, params)
                    method = type.getMethod(params[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(1424251102, method)
                }
                (method as Method).invoke(null, loop, loop)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab". A
        // rotation larger than length makes the copy lengths negative and throws.
        if (rotation > 0) {
            loop.rotation = rotation
            val tmp = CharArray(length)
            System.arraycopy(buffer, 0, tmp, 0, length)
            System.arraycopy(tmp, 0, buffer, length - loop.rotation, loop.rotation)
            System.arraycopy(tmp, loop.rotation, buffer, 0, length - loop.rotation)
        }

        // Mirrors the buffer so that rev[i] = buffer[length - i - 1], calling the same step on
        // loop for each position.
        if (reverse) {
            val rev = CharArray(length)
            loop.index = 0
            while (loop.index < length) {
                rev[loop.index] = buffer[length - loop.index - 1]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(1424251102)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 484,
                            TextUtils.lastIndexOf("", '0', 0) + 30
                        ) as Class<*>
                        val params = arrayOfNulls<Any?>(1)
                        decodeString(0, 1, 0, params)
                        method = type.getMethod(params[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, loop, loop)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buffer = rev
        }

        // Updating sequenceBase here changes the counter values the next call starts from.
        val result = String(buffer)
        sequenceBase = (sequenceCounter + 119) % 128
        output[0] = result
    }

}
