/*
 * Converts a list of OnboardingValidationModule values to one string and back, joining and
 * splitting on a separator that decodeString builds at run time instead of a literal. decodeString
 * passes each input char through two static methods found by reflection and cached in
 * LayoutInfo.methodCache under two fixed keys. A single DecoderState carries the seed and the
 * current index across those calls. The method names given to getMethod come from
 * decodeMethodName, which reads methodNameTable, so initTables has to run before the first lookup;
 * the init block calls it before anything else. The counter fields are modulo-128 values moved on
 * each call, and their parity picks a branch in decodeString.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.OnboardingValidationModule

import java.lang.reflect.Method

object OnboardingValidationModuleListConverter {
    /**
     * Cache key for the method that turns one char code plus the DecoderState into a Long; the
     * other key holds the method that steps the state forward.
     */
    private const val MIX_METHOD_KEY = -1413310844
    private const val ADVANCE_METHOD_KEY = -1341534857

    // Bytes from which the reflected method names are built
    private var methodNameTable: ByteArray? = null
    private var tableSeed = 0
    private var decodeCounterA: Int
    private var decodeCounterB: Int
    private var callCounterA: Int
    private var callCounterB: Int
    private var decodeKey: Long

    /**
     * initTables is called first so that methodNameTable is set before any converter reaches
     * decodeString.
     */
    init {
        initTables()
        decodeCounterA = 0
        decodeCounterB = 1
        callCounterA = 0
        callCounterB = 1
        decodeKey = -8702297584009020056L
    }

    /**
     * A null list gives null and an empty list gives an empty string; otherwise each module
     * contributes its name. The separator seed here must stay equal to the one in
     * toOnboardingValidationModuleList, or splitting would not undo this join.
     */
    @JvmStatic
    fun fromOnboardingValidationModuleList(list: List<OnboardingValidationModule>?): String? {
        callCounterB = (callCounterA + 55) % 128
        if (list != null) {
            val separatorSeed = 19758 - TextUtils.lastIndexOf("", '0', 0)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString("", separatorSeed, separatorOut)
            // A module name that itself contains the separator would be split apart on the way
            // back, so names and separator must not overlap.
            val joined = list.joinToString(separator = (separatorOut[0] as String).intern()) { module -> module.name }
            callCounterA = (callCounterB + 111) % 128
            return joined
        }
        return null
    }

    /**
     * Decodes [encoded] with the given seed through reflectively loaded helpers
     * and stores the result in the first slot of [out].
     */
    private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
        val chars: CharArray?
        if (encoded != null) {
            decodeCounterB = (decodeCounterA + 37) % 128
            chars = encoded.toCharArray()
            decodeCounterA = (decodeCounterB + 93) % 128
        } else {
            chars = null
        }
        val state = DecoderState()
        state.seed = seed
        // The encoded string is required: a null argument reaches chars!! and throws
        // NullPointerException before any decoding.
        val length = chars!!.size
        val decoded = LongArray(length)
        state.index = 0
        decodeCounterB = (decodeCounterA + 35) % 128
        try {
            // First pass: each char is mixed into a Long and stored in decoded. The loop stops
            // only when state.index reaches chars.size, so it depends on the advance call at the
            // end of each branch to move the index.
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                val next = decodeCounterB + 85
                decodeCounterA = next % 128
                // The counter's parity only selects between two branches. They differ in how the
                // mixed value is combined with the key (OR versus XOR) and in the argument
                // expressions given to LayoutInfo.loadClass.
                if (next % 2 != 0) {
                    val current = chars[index]
                    val cache = LayoutInfo.methodCache
                    var mixMethod = cache[MIX_METHOD_KEY]
                    // The reflective lookup runs only while the cache slot is empty; after it is
                    // stored, later chars and later calls reuse the same Method.
                    if (mixMethod == null) {
                        val classKey = (58456 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val classOffset = 2310 - TextUtils.indexOf("", "", 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val mixClass = LayoutInfo.loadClass(classKey, classOffset,
                                58 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                        val nameByte = (methodNameTable!![2] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameByte.toInt(), nameByte.toInt(), nameByte.toShort(), nameOut)
                        mixMethod = mixClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        cache[MIX_METHOD_KEY] = mixMethod
                    }
                    // A null receiver means a static method is invoked; it gets the char code and
                    // the same DecoderState in both object slots.
                    val mixed = (mixMethod as Method).invoke(null, current.code, state, state) as Long
                    decoded[index] = mixed or (decodeKey xor 0x69eac8bf1b30c788L)
                    var advanceMethod = cache[ADVANCE_METHOD_KEY]
                    if (advanceMethod == null) {
                        val advanceClass = LayoutInfo.loadClass((View.resolveSize(0, 0) + 46424).toChar(),
                                2280 - (ViewConfiguration.getEdgeSlop() shr 16),
                                30 - (Process.myPid() shr 22)) as Class<*>
                        val tableByte = methodNameTable!![2]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName((tableByte - 1).toByte().toInt(), tableByte.toInt(),
                                (tableByte - 1).toByte().toShort(), nameOut)
                        advanceMethod = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[ADVANCE_METHOD_KEY] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } else {
                    val current = chars[index]
                    val cache = LayoutInfo.methodCache
                    var mixMethod = cache[MIX_METHOD_KEY]
                    if (mixMethod == null) {
                        val classKey = ((KeyEvent.getMaxKeyCode() shr 16) + 58456).toChar()
                        val classOffset = (Process.myPid() shr 22) + 2310
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val mixClass = LayoutInfo.loadClass(classKey, classOffset,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 56) as Class<*>
                        val nameByte = (methodNameTable!![2] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameByte.toInt(), nameByte.toInt(), nameByte.toShort(), nameOut)
                        mixMethod = mixClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        cache[MIX_METHOD_KEY] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, current.code, state, state) as Long
                    // XOR with the fixed key, unlike the OR in the other branch, can be undone by
                    // XORing again with the same key.
                    decoded[index] = mixed xor (decodeKey xor 0x69eac8bf1b30c788L)
                    var advanceMethod = cache[ADVANCE_METHOD_KEY]
                    if (advanceMethod == null) {
                        val classKey = (View.combineMeasuredStates(0, 0) + 46424).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val advanceClass = LayoutInfo.loadClass(classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2280,
                                (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 30) as Class<*>
                        val tableByte = methodNameTable!![2]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName((tableByte - 1).toByte().toInt(), tableByte.toInt(),
                                (tableByte - 1).toByte().toShort(), nameOut)
                        advanceMethod = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[ADVANCE_METHOD_KEY] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
            }
            // Second pass: the index is reset to 0 so the same advance method walks the array
            // again while the Longs are narrowed back to chars.
            val result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    out[0] = String(result)
                    return
                }
                decodeCounterB = (decodeCounterA + 125) % 128
                // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits set
                // by the mixing are dropped.
                result[index] = decoded[index].toInt().toChar()
                val cache = LayoutInfo.methodCache
                var advanceMethod = cache[ADVANCE_METHOD_KEY]
                if (advanceMethod == null) {
                    val advanceClass = LayoutInfo.loadClass((TextUtils.indexOf("", "") + 46424).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 2280,
                            TextUtils.indexOf("", "", 0) + 30) as Class<*>
                    val tableByte = methodNameTable!![2]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName((tableByte - 1).toByte().toInt(), tableByte.toInt(),
                            (tableByte - 1).toByte().toShort(), nameOut)
                    advanceMethod = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[ADVANCE_METHOD_KEY] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause lets
            // callers see the real exception, or the wrapper itself when it has no cause.
            throw e.cause ?: e
        }
    }

    // Builds a method name from the running sums of the table bytes; each byte becomes one char
    private fun decodeMethodName(first: Int, second: Int, third: Short, out: Array<Any?>) {
        val doubled = third * 2
        var value = 105 - second
        var position = 3 - first * 2
        val table = methodNameTable
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = -1
        if (table == null) {
            value = position + last
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                // ISO-8859-1 maps every byte to exactly one char from 0 to 255, so the name has as
                // many chars as the array has bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table!![position]
        }
    }

    /**
     * A null value gives null. Each piece after the split must exactly match an enum constant
     * name, because valueOf throws IllegalArgumentException for any other text, including the
     * empty pieces produced by leading, trailing or doubled separators.
     */
    @JvmStatic
    fun toOnboardingValidationModuleList(value: String?): List<OnboardingValidationModule>? {
        callCounterA = (callCounterB + 71) % 128
        if (value != null) {
            val separatorSeed = TextUtils.lastIndexOf("", '0') + 19760
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString("", separatorSeed, separatorOut)
            val parts = value.split((separatorOut[0] as String).intern())
            val modules = parts.map { OnboardingValidationModule.valueOf(it) }
            val next = callCounterA + 3
            callCounterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return modules
        }
        return null
    }

    /**
     * Replaces the table and tableSeed each time it is called. Method names that are already
     * cached in LayoutInfo.methodCache were built from the previous table and stay as they are.
     */
    @JvmStatic
    fun initTables() {
        methodNameTable = byteArrayOf()
        tableSeed = 98
    }
}
