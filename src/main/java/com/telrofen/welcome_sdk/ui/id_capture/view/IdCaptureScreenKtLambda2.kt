/*
 * Draws the manual-photo help button label. The typed invoke checks the changed flags and the
 * composer. If the label is drawn, the theme's button style and color and a string resource are
 * passed to k6_2.b. The object also holds decode, which turns each data character into a new one.
 * For each character, decode calls four reflectively resolved methods that read or update a shared
 * MixState and rewrite copies of a key and a table, then XORs the result with three masks.
 * decodeName builds the reflective method names from keyTable. init runs initKeys and then
 * initMasks, which set the fields decode and decodeName read.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import c2.f0_2
import com.telrofen.welcome_sdk.MixState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import compose.k6_2
import n2.i_2
import n2.j_2
import o0.m_2
import o0.q_2
import app.bridge3.g1_2

internal object IdCaptureScreenKtLambda2 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    private var keyTable: ByteArray? = null
    private var keySeed = 0
    /**
     * Each of the three masks is XORed with the same constant inside decode. They are set only by
     * initMasks.
     */
    private var maskLong: Long = 0
    private var maskInt = 0
    private var maskChar = '\u0000'
    private var decodeCounterA = 0
    private var decodeCounterB = 0

    // Step counters; some parities make the members below throw.
    private var counterA = 0
    private var counterB = 0

    init {
        initKeys()
        decodeCounterA = 0
        decodeCounterB = 1
        counterA = 0
        counterB = 1
        initMasks()
        // counterA is 0 here, so step is 121. That is odd, so init completes with counterB at 121.
        val step = counterA + 121
        counterB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun invoke(scope: g1_2, composer: m_2?, changed: Int) {
        // changed and 0x51 equals 16 only when bit 0x10 is set and bits 0x01 and 0x40 are clear.
        // For example, 16 and 18 take this branch, while 17 does not.
        if ((changed and 0x51) == 16) {
            // This cast needs a non-null q_2 composer. When impl.D() returns true, impl.R() is
            // called and nothing is drawn.
            val impl = composer as q_2
            if (impl.D()) {
                impl.R()
                counterB = (counterA + 37) % 128
                return
            }
        }
        val style: f0_2 = IncodeTheme.Typography.buttonTextStyle()
        val text = q1.r_2.h0(R.string.onboard_sdk_id_capture_help_manual_photo_button_text, composer)
        val decoration = j_2.c
        // The label text goes first and the composer goes third from last. The last three integers
        // are passed through unchanged.
        k6_2.b(
            text, null, IncodeTheme.Color.buttonTextColor(), 0L, null, null, null, 0L, decoration, i_2(3), 0L, 0,
            false, 0, 0, null, style, composer, 100663680, 1572864, 64762
        )
    }

    /**
     * p1 must be a g1_2, p2 an m_2 or null, and p3 a Number, or a cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        counterA = (counterB + 45) % 128
        invoke(p1 as g1_2, p2 as m_2?, (p3 as Number).toInt())
        val result = Unit
        counterA = (counterB + 101) % 128
        return result
    }

    @JvmStatic
    fun initMasks() {
        maskLong = -3092611259333762310L
        maskInt = -351689990
        maskChar = '\uc41d'
    }

    // Rebuilds a string by mixing its characters with a key and a table through reflectively resolved helpers.
    private fun decode(data: String?, seed: Char, keyText: String?, tableText: String?, shift: Int, out: Array<Any?>) {
        val entry = decodeCounterA + 13
        decodeCounterB = entry % 128
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // keyText and tableText must not be null, because the !! checks below throw otherwise. A
        // null data is also rejected, at the size check further down.
        val table = tableText?.toCharArray()
        val keys = keyText?.toCharArray()
        val dataChars: CharArray?
        if (data != null) {
            val step = decodeCounterA + 89
            decodeCounterB = step % 128
            dataChars = data.toCharArray()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            dataChars = null
        }
        val state = MixState()
        val keyLength = keys!!.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table!!.size
        val tableCopy = CharArray(tableLength)
        // The seed and shift edits and the per-character rewrites go to these copies.
        System.arraycopy(keys, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // The seed is XORed into the first key character; for example, key 'B' (66) with seed 'A'
        // (65) gives 3. shift is added to the third table character, so the table needs at least
        // three characters.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = tableCopy[2] + shift.toChar().code
        val dataLength = dataChars!!.size
        val result = CharArray(dataLength)
        state.index = 0
        try {
            // Unlike the other decode, this loop moves state.index itself, at the end of each
            // pass. The helpers only read or update other fields of the state.
            while (state.index < dataLength) {
                val cache = ReflectionRegistry.methodCache
                var firstLookup = cache[2098027967]
                if (firstLookup == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (20883 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        1460 - KeyEvent.getDeadChar(0, 0),
                        34 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    val start = (-keyTable!![3]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), start, name)
                    firstLookup = owner.getMethod(name[0] as String, Any::class.java)
                    cache[2098027967] = firstLookup
                }
                // The two index helpers return the positions used below: firstIndex reads the
                // table, and secondIndex chooses where the table and key are rewritten.
                val firstIndex = (firstLookup as Method).invoke(null, state) as Int
                var secondLookup = cache[445522824]
                if (secondLookup == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (Color.red(0) + 52231).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 1428,
                        View.resolveSize(0, 0) + 33
                    ) as Class<*>
                    val zero: Byte = 0
                    val count: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, count.toInt(), (count.toInt() or 0x36).toByte(), name)
                    secondLookup = owner.getMethod(name[0] as String, Any::class.java)
                    cache[445522824] = secondLookup
                }
                val secondIndex = (secondLookup as Method).invoke(null, state) as Int
                // The key is indexed by state.index % 4, so keyText needs four characters once
                // data has four or more.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                var mix = cache[353839383]
                if (mix == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionRegistry.resolveClass(
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        96 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        56 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    mix = owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[353839383] = mix
                }
                (mix as Method).invoke(null, state, keyProduct, tableChar.code)
                val swapProduct = keyCopy[secondIndex].code * 32718
                val swapChar = tableCopy[firstIndex]
                var combine = cache[-1751775216]
                if (combine == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 3239,
                        30 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    val zero: Byte = 0
                    val count: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, count.toInt(), count, name)
                    val methodName = name[0] as String
                    combine = owner.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-1751775216] = combine
                }
                val combined = (combine as Method).invoke(null, swapProduct, swapChar.code) as Char
                // The table slot and the key slot at secondIndex are both rewritten, so later
                // characters are mixed with changed values. The new key character comes from
                // state.current, which the helpers set.
                tableCopy[secondIndex] = combined
                keyCopy[secondIndex] = state.current
                val mixed = keyCopy[secondIndex]
                val position = state.index
                val mask = 0xd514d671eb09a2faUL.toLong()
                // The final toInt().toChar() keeps only the low 16 bits of the combined value. So
                // from each mask term, only its low 16 bits affect the output character.
                result[position] = ((mixed.code xor dataChars[position].code).toLong()
                        xor (maskLong xor mask)
                        xor (maskInt.toLong() xor mask).toInt().toLong()
                        xor (maskChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val text = String(result)
        // decodeCounterA is updated only when decode finishes without throwing.
        decodeCounterA = (decodeCounterB + 29) % 128
        out[0] = text
    }

    // Builds a reflective method name from the key table.
    private fun decodeName(offset: Byte, count: Int, start: Byte, out: Array<Any?>) {
        val table = keyTable
        // The name has length count * 2 + 1. With count 0 the loop writes one byte and returns
        // before table is read, so position matters only for longer names.
        var value = start + 66
        val length = count * 2 + 1
        var position = 4 - offset * 3
        val bytes = ByteArray(length)
        var index = 0
        if (table == null) {
            position++
            value = -value + length
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each further byte is the previous value minus the next keyTable byte, read in order
            // from position.
            val step = table!![position]
            position++
            value = -step + value
            index = next
        }
    }

    @JvmStatic
    fun initKeys() {
        // Sets the table decodeName reads and the seed field; init calls this before initMasks.
        keyTable = byteArrayOf()
        keySeed = 128
    }
}
