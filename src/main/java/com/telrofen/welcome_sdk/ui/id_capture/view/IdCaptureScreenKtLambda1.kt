/*
 * Draws the capture hint. The generic invoke casts its four arguments and calls the typed invoke.
 * When a SuggestionBoxModel is present, the typed invoke passes the model's title and subtitle
 * resource ids through q1.r_2.h0, together with its icon id, to CaptureHintBox. The object also
 * holds decode, which turns each character into a long through a method it finds with
 * ReflectionRegistry.resolveClass and caches in ReflectionRegistry.methodCache. decode then
 * truncates those longs back to characters, while decodeName builds the reflective method names
 * from keyTable. init must run initKeys and initMask before decode, because decode reads keySeed,
 * keyTable and decodeMask.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object IdCaptureScreenKtLambda1 : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * keyTable is read only by decodeName. The two low bits of keySeed pick the name offset for
     * the advance helper; with the seed 181 set by initKeys, keySeed and 3 is 1.
     */
    private var keyTable: ByteArray? = null
    private var keySeed = 0
    /**
     * decodeMask is combined with a fixed constant and XORed into every value of decode's first
     * pass, so it must be set before decode runs.
     */
    private var decodeMask: Long = 0
    private var decodeCounterA = 0
    private var decodeCounterB = 0

    // Step counters; some parities make the members below throw.
    private var counterA = 0
    private var counterB = 0

    init {
        keySeed = 0
        initKeys()
        decodeCounterA = 0
        decodeCounterB = 1
        counterA = 0
        counterB = 1
        initMask()
        counterB = (counterA + 51) % 128
    }

    /**
     * p1 must be an s.r_2, p2 a SuggestionBoxModel or null, p3 an m_2 or null, and p4 a Number.
     * Any other type makes a cast throw before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        counterA = (counterB + 11) % 128
        invoke(p1 as s.r_2, p2 as SuggestionBoxModel?, p3 as o0.m_2?, (p4 as Number).toInt())
        val result = Unit
        counterA = (counterB + 91) % 128
        return result
    }

    fun invoke(scope: s.r_2, model: SuggestionBoxModel?, composer: o0.m_2?, changed: Int) {
        val step = counterA + 81
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // With a null model nothing is drawn and the call only advances the counters.
        if (model != null) {
            CaptureHintBox(
                q1.r_2.h0(model.titleResId, composer),
                q1.r_2.h0(model.subtitleResId, composer),
                model.iconResId,
                composer,
                0
            )
        }
        val next = counterB + 73
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Rebuilds a string from its encoded characters through reflectively resolved helpers.
    private fun decode(text: String?, key: Int, out: Array<Any?>) {
        decodeCounterB = (decodeCounterA + 19) % 128
        val source: Any?
        if (text != null) {
            source = text.toCharArray()
            decodeCounterB = (decodeCounterA + 119) % 128
        } else {
            source = text
        }
        // A null text leaves source null, so this cast throws and decode has no result for null
        // input.
        val chars = source as CharArray
        // DecodeState carries the key and the running index shared with the reflective helpers.
        // Each helper gets the same state object in both object parameters.
        val state = DecodeState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        val result = CharArray(length)
        try {
            // Nothing in this loop increments state.index. It ends only because the advance helper
            // moves the index on the shared state.
            while (state.index < chars.size) {
                val position = state.index
                val symbol = chars[position]
                val cache = ReflectionRegistry.methodCache
                // Each helper is resolved and looked up once and then read from methodCache under
                // its integer key. The second pass uses the same advance key, so it reuses the
                // method found here.
                var transform = cache[-1413310844]
                if (transform == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = ReflectionRegistry.resolveClass(
                        (58457 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        2310 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        57 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val offset: Byte = 0
                    val count: Byte = offset
                    val name = arrayOfNulls<Any>(1)
                    // Offset and count are both 0, so decodeName produces a single byte name.
                    decodeName(offset.toInt(), count.toInt(), count, name)
                    transform = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    cache[-1413310844] = transform
                }
                // The transform helper gets the character code and the state, and its long result
                // is unmasked on the next line.
                val transformed = (transform as Method).invoke(null, symbol.code, state, state) as Long
                values[position] = transformed xor (decodeMask xor 0x69eac8bf1b30c788L)
                var advance = cache[-1341534857]
                if (advance == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (TextUtils.getTrimmedLength("") + 46424).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2280,
                        30 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    // With keySeed 181, offset is 1 and count is 0, so this name is also one byte
                    // long.
                    val offset = (keySeed and 3).toByte()
                    val count = (offset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(offset.toInt(), count.toInt(), count, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1341534857] = advance
                }
                (advance as Method).invoke(null, state, state)
            }
            // The second pass restarts at 0 and keeps only the low 16 bits of each stored long as
            // the output character, again relying on advance to move the index.
            state.index = 0
            while (state.index < chars.size) {
                decodeCounterB = (decodeCounterA + 63) % 128
                val position = state.index
                result[position] = values[position].toInt().toChar()
                val cache = ReflectionRegistry.methodCache
                var advance = cache[-1341534857]
                if (advance == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (46424 - KeyEvent.keyCodeFromString("")).toChar(),
                        Color.red(0) + 2280,
                        TextUtils.indexOf("", '0') + 31
                    ) as Class<*>
                    val offset = (keySeed and 3).toByte()
                    val count = (offset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(offset.toInt(), count.toInt(), count, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1341534857] = advance
                }
                (advance as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in an InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception, and a throwable without a cause is
            // rethrown unchanged.
            throw e.cause ?: e
        }
        // out is a one-slot array that serves as the return value.
        out[0] = String(result)
    }

    // Builds a reflective method name from the key table.
    private fun decodeName(offset: Int, count: Int, start: Byte, out: Array<Any?>) {
        // The byte array has length 1 - 2 * count and the loop stops at index -2 * count. With
        // count 0 it writes one byte and returns before table is ever indexed.
        val doubled = count * 2
        var value = 105 - offset
        val table = keyTable
        var position = start * 4 + 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = 0
        if (table == null) {
            // This adjustment happens only when keyTable is null. After initKeys, keyTable is
            // non-null, so it is skipped.
            value += -position
            position++
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one character, so the name length equals
                // the byte count.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table!![position]
            index++
            value += -step
            position++
        }
    }

    @JvmStatic
    fun initMask() {
        // @JvmStatic lets Java callers reach this as a static method. It must run before decode,
        // because decodeMask starts at 0.
        decodeMask = 1926171532368633739L
    }

    @JvmStatic
    fun initKeys() {
        keyTable = byteArrayOf()
        keySeed = 181
    }
}
