/*
 * Defines a country record with a two-letter code, a name, a flag and a private phone prefix, and
 * builds lists of them from a JSON array. `fromJsonArray` turns each element into a record; it
 * gets each of the four JSON key names at run time from `decodeKey`, which reads the companion's
 * key tables and calls methods looked up by reflection. `decode` builds the label text for
 * `toString` in the same way. Both decoders get helper method names from `decodeMethodName` or
 * `decodeKeyMethodName`. They store each reflected `Method` in `CipherRuntime.methodCache`, so the
 * lookup is done only once for each cache key.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.CipherRuntime
import com.telrofen.welcome_sdk.KeyCipherState

import j00.Logs

import java.lang.reflect.Method

import org.json.JSONArray

class CountryIso2(
    val code: String,
    val name: String,
    val flag: String,
    private val phonePrefix: String,
) {
    /** The country's three-letter ISO 3166 code for its two-letter [code]; null when the code names no country. */
    val iso3: String?
        get() = try {
            // `Locale("", code)` makes a locale with only a region. `isO3Country` throws
            // `MissingResourceException` when it has no three-letter code for that region, and the
            // catch below turns that into null.
            java.util.Locale("", code).isO3Country
        } catch (e: java.util.MissingResourceException) {
            null
        }

    companion object {
        /**
         * XORing a stored entry with this mask gives its working value. This applies to `keyB`,
         * `keyC` and the table entries in `decodeKey`.
         */
        private const val KEY_MASK = -0x205A47064F314643L

        /**
         * These fields are mutable state shared by every decoder call. The shown code reads them
         * but never assigns them, so each call starts from the same tables and keys.
         */
        private var longKey = -6482187755859611367L
        private var nameTable: ByteArray? = byteArrayOf()
        private var keyNameTable: ByteArray? = byteArrayOf()
        /**
         * Passed as `start`, `seed` and `count` to `decodeKeyMethodName`. At 0 its length is 1, so
         * only the start value is emitted and `keyNameTable` is never read.
         */
        private var nameSeed = 0
        private var shortKey: ShortArray? = null
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyB = -838803381
        private var keyC = -1328629348
        private var keyD = -190341199

        /**
         * Writes its result into `out[0]` rather than returning it. Every decoder here follows
         * this pattern, so callers allocate a one-slot array and cast the slot afterwards.
         */
        private fun decode(
            message: String?,
            offset: Int,
            out: Array<Any?>,
            ) {
            val charArray = message?.toCharArray()
            val state = CharCipherState()
            // The prepared array holds four leading characters before the payload. The loop below
            // XORs each payload character with one of them, chosen by `index % 4`; at index 9, for
            // example, it uses slot 1.
            val decoded = CharCipherState.prepare(longKey xor 0x302514204edeeaaaL, charArray, offset)
            state.index = 4
            // The loop starts at 4 so the leading characters are never rewritten. The reflected
            // call at the end of each pass is what moves `state.index` forward, so the loop
            // depends on that call to finish.
            while (state.index < decoded.size) {
                val index = state.index
                // `position` counts from zero within the payload and is passed to the transform,
                // so the same input character can decode differently at different positions.
                val position = index - 4
                state.position = position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = try {
                    // The method is cached under a fixed integer key. The class lookup and
                    // `decodeMethodName` run only on the first pass of the first call.
                    var method = CipherRuntime.methodCache.get(691594898)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val clazz = CipherRuntime.loadClass(
                            (53990 - AndroidCharacter.getMirror('0').code).toChar(),
                            751 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = clazz.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        CipherRuntime.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), longKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure in the invoked method in
                    // `InvocationTargetException`. Rethrowing its cause shows the caller the
                    // original exception; with no cause, the exception is rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    var method = CipherRuntime.methodCache.get(-252687825)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val clazz = CipherRuntime.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 3208,
                            30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-252687825, method)
                    }
                    // advances state.index to the next character
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading characters, so the output is only the decoded payload.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds `count * 2 + 1` bytes by delta decoding. The first byte is `116 - seed`, and each
         * later byte adds the next signed step from `nameTable`, starting at `start * 3 + 4`.
         */
        private fun decodeMethodName(
            count: Int,
            seed: Byte,
            start: Int,
            out: Array<Any?>,
        ) {
            // The callers pass `count` 0, so `last` is 0. One byte is written and the method
            // returns before any step is read from the table.
            var value = 116 - seed
            val last = count * 2
            var tableIndex = start * 3 + 4
            val table = nameTable
            val result = ByteArray(last + 1)
            var i = 0
            if (table == null) {
                val previous = tableIndex
                tableIndex++
                value = last + previous
            }
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                // The check on `i == last` comes before the table read, so the final byte never
                // consumes a step.
                if (i == last) {
                    // each byte is taken as a Latin-1 character
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![tableIndex]
                tableIndex++
                value += step
                i = next
            }
        }

        /**
         * Produces a key string in `out[0]`. It first gets a length, then writes characters as a
         * running sum. Each new character is the previous one plus `(entry + addend)` XORed with
         * `xorKey`, with entries read backward from `keyBytes` or `shortKey`. A length of zero or
         * less leaves the builder empty, so the output is the empty string.
         */
        private fun decodeKey(
            base: Int,
            addend: Short,
            seed: Int,
            step: Int,
            xorKey: Byte,
            out: Array<Any?>,
        ) {
            val state = KeyCipherState()
            val builder = StringBuilder()
            val keyCValue = keyC
            // A reflected method combines `seed` with `keyC` into the length. The value -1 means
            // the real length must be read from the key table instead.
            var length = try {
                var method = CipherRuntime.methodCache.get(827391089)
                if (method == null) {
                    val clazz = CipherRuntime.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 13124).toChar(),
                        3428 - (ViewConfiguration.getScrollBarSize() shr 8),
                        46 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ) as Class<*>
                    method = clazz.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, seed, keyCValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // Each byte of the key table is passed through a reflected single-argument method
                // into a fresh copy. The shared `keyBytes` array itself is not changed.
                var table: ByteArray? = keyBytes
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (k in table.indices) {
                        copy[k] = try {
                            var method = CipherRuntime.methodCache.get(1227501767)
                            if (method == null) {
                                method = (CipherRuntime.loadClass(
                                    (44463 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    284 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    54 - TextUtils.indexOf("", '0', 0),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                CipherRuntime.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, table[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = copy
                }
                if (table != null) {
                    val source = keyBytes
                    val keyBValue = keyB
                    // Index into `keyBytes` from `base` and `keyB`. The unmasked byte there, plus
                    // the unmasked `keyC`, is cut to a byte and becomes the length.
                    val index = try {
                        var method = CipherRuntime.methodCache.get(827391089)
                        if (method == null) {
                            val clazz = CipherRuntime.loadClass(
                                (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 3429,
                                45 - MotionEvent.axisFromString(""),
                            ) as Class<*>
                            method = clazz.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, base, keyBValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (keyC.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // Used only when no byte table is available: the same length is read from
                    // `shortKey` and widened through a short instead of a byte.
                    length = ((shortKey!![base + (keyB.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (keyC.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The read position starts near the end of this key's slice (`base + length - 2`
                // plus the unmasked `keyB`) and moves backward. When the length came from the
                // table it starts one entry later.
                val start = base + length - 2 + (keyB.toLong() xor KEY_MASK).toInt()
                state.index = start + (if (fromTable) 1 else 0)
                val keyDValue = keyD
                // The reflected call writes the first character into `state.current` and returns
                // the builder. That character is appended and becomes the base for the running
                // sum.
                val result = try {
                    var method = CipherRuntime.methodCache.get(760354285)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        val clazz = CipherRuntime.loadClass(
                            (4352 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            880 - KeyEvent.keyCodeFromString(""),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 66,
                        ) as Class<*>
                        val seedByte = nameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(seedByte.toInt(), seedByte, seedByte, nameOut)
                        method = clazz.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        CipherRuntime.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, step, keyDValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table: ByteArray? = keyBytes
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (k in table.indices) {
                        copy[k] = (table[k].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = copy
                }
                val fromBytes = table != null
                state.counter = 1
                // `counter` starts at 1 because the first character has already been appended, so
                // the loop adds `length - 1` more.
                while (state.counter < length) {
                    if (fromBytes) {
                        val value = (keyBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        // Worked example: with a previous char code 100, an unmasked entry 3,
                        // `addend` 0 and `xorKey` 0, the new char code is 100 + (3 xor 0) = 103.
                        // The `toByte()` cut keeps the step in the range -128..127.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // Short-table branch: the same running sum, but the step is cut to a
                        // short, so it can move further between characters.
                        val value = (shortKey!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter = state.counter + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Works like `decodeMethodName` with different constants. It writes `count * 2 + 1` bytes,
         * starting at `seed * 3 + 103` and reading steps from `keyNameTable` at `4 - start * 2`.
         */
        private fun decodeKeyMethodName(
            start: Int,
            seed: Byte,
            count: Byte,
            out: Array<Any?>,
        ) {
            var value = seed * 3 + 103
            val length = count * 2 + 1
            val table = keyNameTable
            var tableIndex = 4 - start * 2
            val result = ByteArray(length)
            var i = 0
            if (table == null) {
                val previous = tableIndex
                tableIndex++
                value = length + previous
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                // Stops after writing the byte whose next index equals `length`. A length of 1
                // therefore returns after the first byte, without touching the table.
                if (next == length) {
                    // each byte is taken as a Latin-1 character
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![tableIndex]
                tableIndex++
                value += step
                i = next
            }
        }

        /**
         * The keyed reader the phone question calls with the country as args[0]; its result is compared with the
         * region code that the phone number's calling code resolves to, so it is the country's ISO code.
         */
        @JvmStatic
        fun dialCode(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // `first`, `second` and `third` are ignored. If `args[0]` is not a `CountryIso2`, the
            // cast throws `ClassCastException`.
            return (args[0] as CountryIso2).code
        }

        /**
         * Every element must be an object holding all four keys as strings. An empty array gives
         * an empty list.
         */
        fun fromJsonArray(jsonArray: JSONArray): List<CountryIso2> {
            val countries = ArrayList<CountryIso2>()
            try {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)

                    // the JSON key names are stored encrypted
                    val minVolume = AudioTrack.getMinVolume()
                    val codeKey = arrayOfNulls<Any>(1)
                    decodeKey(
                        -2127452662 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 63).toShort(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 29,
                        -1147741609 - Color.blue(0),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                        codeKey,
                    )
                    // `intern()` returns the canonical copy of the decoded name. `getString`
                    // throws `JSONException` when the key is absent, which ends the loop through
                    // the catch below.
                    val countryCode: String = jsonObject.getString((codeKey[0] as String).intern())

                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameKey = arrayOfNulls<Any>(1)
                    decodeKey(
                        KeyEvent.getDeadChar(0, 0) - 2127452659,
                        (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                        -29 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        -1147741598 - Color.blue(0),
                        KeyEvent.keyCodeFromString("").toByte(),
                        nameKey,
                    )
                    val countryName: String = jsonObject.getString((nameKey[0] as String).intern())

                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val flagKey = arrayOfNulls<Any>(1)
                    decodeKey(
                        -2127452656 - View.MeasureSpec.getMode(0),
                        (-52 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toShort(),
                        -29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        -1147741606 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                        flagKey,
                    )
                    val flag: String = jsonObject.getString((flagKey[0] as String).intern())

                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val minVolumeAgain = AudioTrack.getMinVolume()
                    val prefixKey = arrayOfNulls<Any>(1)
                    decodeKey(
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 2127452654,
                        ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 124).toShort(),
                        -27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        -1147741596 - (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1),
                        (MotionEvent.axisFromString("") + 1).toByte(),
                        prefixKey,
                    )
                    val phonePrefix: String = jsonObject.getString((prefixKey[0] as String).intern())

                    // The record is added only after all four fields have been read, so a failing
                    // element never leaves a half-filled entry.
                    countries.add(CountryIso2(countryCode, countryName, flag, phonePrefix))
                }
            } catch (e: Exception) {
                // Any exception stops the whole loop, not just the current element. It is logged,
                // and the countries parsed before the failure are still returned.
                Logs.instance.e(e)
            }
            return countries
        }
    }

    /**
     * Compares all four constructor fields, including the private `phonePrefix`. `iso3` is left
     * out because it is derived from `code`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryIso2) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (flag != other.flag) return false
        if (phonePrefix != other.phonePrefix) return false
        return true
    }

    /**
     * Folds the same four fields as `equals` with multiplier 31, so records that are equal always
     * have equal hash codes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + flag.hashCode()
        result = result * 31 + phonePrefix.hashCode()
        return result
    }

    override fun toString(): String {
        // 110 is only the starting capacity; the builder grows if the labels and fields are
        // longer.
        val builder = StringBuilder(110)
        val codeLabel = arrayOfNulls<Any>(1)
        // Each label is decoded from an empty message with its own offset and then appended before
        // the matching field. The order is code, name, flag, prefix.
        decode("", View.resolveSize(0, 0) + 1, codeLabel)
        val withCode = builder.append((codeLabel[0] as String).intern()).append(code)

        val threadTime = SystemClock.currentThreadTimeMillis()
        val nameLabel = arrayOfNulls<Any>(1)
        decode("", if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1, nameLabel)
        val withName = withCode.append((nameLabel[0] as String).intern()).append(name)

        val flagLabel = arrayOfNulls<Any>(1)
        decode("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, flagLabel)
        val withFlag = withName.append((flagLabel[0] as String).intern()).append(flag)

        val prefixLabel = arrayOfNulls<Any>(1)
        decode("", -ExpandableListView.getPackedPositionChild(0L), prefixLabel)
        val withPrefix = withFlag.append((prefixLabel[0] as String).intern()).append(phonePrefix)

        val suffix = arrayOfNulls<Any>(1)
        decode("", 1 - Color.alpha(0), suffix)
        // The last decoded fragment and the built text are both passed to `g_2.j`, and its return
        // value is the string result.
        return g_2.j(suffix[0] as String, withPrefix)
    }
}
