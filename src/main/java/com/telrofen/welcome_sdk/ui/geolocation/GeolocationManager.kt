/*
 * Finds the device's location, turns it into a postal address and publishes each outcome as an
 * OnDeviceGeolocationResult on IncodeWelcome's onDeviceGeolocationResultBus. getUserLocation tries
 * the last known location first. If there is none, it publishes WAITING_FOR_LOCATION, starts a
 * 15-second timer and registers a location callback that acts on its first fix only. parseLocation
 * geocodes on the io scheduler and handles the result on the main thread, where it publishes
 * RESULT or NO_NETWORK and disposes the timer; if the timer fires first, UNAVAILABLE is published
 * and all location updates stop. The companion object holds the static entry points and private
 * string helpers, which look up methods by reflection and cache them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.ShiftDecodeState
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * context supplies the Geocoder, the connectivity check and the main looper for location
 * callbacks. A null locationFetcher makes getUserLocation publish UNAVAILABLE at once and do
 * nothing more.
 */
class GeolocationManager(private val context: Context, private val locationFetcher: LocationFetcher?) {

    /**
     * Holds each reverse-geocoding subscription started by parseLocation.
     */
    private val parseDisposables = CompositeDisposable()
    /**
     * Holds the 15-second timeout subscription. It is cleared when geocoding finishes, with or
     * without an error, so a timer that is still pending cannot publish UNAVAILABLE after a
     * result.
     */
    private val waitDisposables = CompositeDisposable()

    /**
     * Each static entry point takes the manager as an argument, so it can be called without an
     * instance receiver.
     */
    companion object Support {
        /** The wait timer's action (GeolocationManagerRunnable kind 0): no location came in time. */
        @JvmStatic
        fun runFirstAction(manager: GeolocationManager) {
            // Publishes UNAVAILABLE first, then asks the fetcher, if one exists, to stop all
            // updates.
            manager.stopFetching()
        }

        /** The location request's finally action (GeolocationManagerRunnable's other kinds). */
        @JvmStatic
        fun runSecondAction(manager: GeolocationManager) {
            // Only disposes the timer; any geocoding already in flight keeps running.
            manager.clearWaitDisposables()
        }

        /** The location callback (VideoUploadCallbackConsumer kind 28). */
        @JvmStatic
        fun e(function1: Function1<Any?, Unit>, obj: Any?) {
            // Calls the function with obj and nothing else, exactly as a does.
            function1.invoke(obj)
        }

        /** The location callback for any kind past 28 (VideoUploadCallbackConsumer's default branch). */
        @JvmStatic
        fun a(function1: Function1<Any?, Unit>, obj: Any?) {
            // Has the same body as e; both exist so that callers can reach the same behaviour
            // under two names.
            function1.invoke(obj)
        }

        // Before use, DECODE_OFFSET and DECODE_SEED are XORed with this mask and narrowed to Int,
        // so their raw values never reach an index or a length directly.
        private const val DECODE_MASK = -0x205A47064F314643L
        private const val DECODE_OFFSET = 1723572553
        private const val DECODE_SEED = -1328629288
        private const val DECODE_STATE = 186571209
        private const val NAME_SEED = 3
        private const val PAIR_KEY = '\uf35c'
        private const val SEEDED_KEY = -8211809698729445546L

        // keyBytes and keyShorts feed decodeShifted, nameKey feeds decodeMethodName, pairNameKey
        // and pairTable feed decodePairs, and seededNameKey and seededTable feed decodeSeeded.
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyShorts: ShortArray? = null
        private val nameKey: ByteArray? = byteArrayOf()
        private val pairNameKey: ByteArray? = byteArrayOf()
        private val pairTable: CharArray? = charArrayOf()
        private val seededNameKey: ByteArray? = byteArrayOf()
        private val seededTable = charArrayOf()

        // Decodes an obfuscated string through helpers resolved by reflection
        private fun decodeShifted(start: Int, shift: Short, lengthKey: Int, stateKey: Int, mask: Byte): String {
            // The text is built in two stages. First, a reflected method turns lengthKey into a
            // length, or returns -1 to ask for the length to be read from the key table. Second,
            // the characters are produced by walking that table backwards from a computed
            // position. Any Throwable is unwrapped to its cause, so the InvocationTargetException
            // thrown by Method.invoke surfaces as the underlying error.
            try {
                val state = ShiftDecodeState()
                val builder = StringBuilder()
                // Each reflected Method is cached under a fixed integer id, so later calls reuse
                // the cached Method instead of resolving the class and looking up the method
                // again.
                var lengthMethod = LayoutInfo.methodCache.get(827391089)
                if (lengthMethod == null) {
                    val lengthClass = LayoutInfo.resolveClass(
                        (Color.rgb(0, 0, 0) + 16790340).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 3428,
                        46 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    lengthMethod = lengthClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, lengthMethod)
                }
                // A return of -1 is the only value that switches to reading the length from the
                // table. Any other value is used as the length as it stands.
                var length = (lengthMethod as Method).invoke(null, lengthKey, DECODE_SEED) as Int
                val fromKey = length == -1
                if (fromKey) {
                    // Each key byte is passed through a reflected single-argument method. The copy
                    // this produces is only tested for null, and the length below is read from the
                    // raw keyBytes.
                    var key = keyBytes
                    if (key != null) {
                        val decoded = ByteArray(key.size)
                        for (index in decoded.indices) {
                            var byteMethod = LayoutInfo.methodCache.get(1227501767)
                            if (byteMethod == null) {
                                byteMethod = (LayoutInfo.resolveClass(
                                    (44462 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    284 - TextUtils.getOffsetAfter("", 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, byteMethod)
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, key[index].toInt()) as Byte
                        }
                        key = decoded
                    }
                    if (key != null) {
                        var indexMethod = LayoutInfo.methodCache.get(827391089)
                        if (indexMethod == null) {
                            val indexClass = LayoutInfo.resolveClass(
                                (13123 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                3427 - TextUtils.lastIndexOf("", '0'),
                                View.resolveSize(0, 0) + 46
                            ) as Class<*>
                            indexMethod = indexClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, indexMethod)
                        }
                        val keyIndex = (indexMethod as Method).invoke(null, start, DECODE_OFFSET) as Int
                        // The raw byte is XORed with the mask and narrowed to a byte, the unmasked
                        // seed is added, and the sum is narrowed to a byte again. The length
                        // therefore lies in -128..127.
                        length = ((keyBytes!![keyIndex].toLong() xor DECODE_MASK).toInt().toByte() +
                                (DECODE_SEED.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                    } else {
                        // This branch runs only when the key byte table is null; it indexes
                        // keyShorts at start plus the unmasked offset, using 16-bit narrowing.
                        length = ((keyShorts!![start + (DECODE_OFFSET.toLong() xor DECODE_MASK).toInt()].toLong() xor
                                DECODE_MASK).toInt().toShort() +
                                (DECODE_SEED.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    // The position starts at the far end of the run, because the loop below reads
                    // backwards. When the length was read from the table, the position is moved
                    // one slot further.
                    state.position = start + length - 2 + (DECODE_OFFSET.toLong() xor DECODE_MASK).toInt() +
                            (if (fromKey) 1 else 0)
                    var appendMethod = LayoutInfo.methodCache.get(760354285)
                    if (appendMethod == null) {
                        val appendClass = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4351).toChar(),
                            TextUtils.getTrimmedLength("") + 880,
                            66 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val nameSeedByte = (NAME_SEED - 3).toByte()
                        val name = decodeMethodName(nameSeedByte.toInt(), nameSeedByte.toInt(), nameSeedByte.toShort())
                        appendMethod = appendClass.getMethod(name, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        LayoutInfo.methodCache.put(760354285, appendMethod)
                    }
                    // The reflected method receives the shared state and the builder, and the
                    // StringBuilder it returns gets state.current appended as the first character.
                    // That character then becomes the previous value for the running sum.
                    val target = (appendMethod as Method).invoke(null, state, stateKey, DECODE_STATE, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    // This XORed copy is used only to choose between the byte table and the short
                    // table for the loop.
                    var key = keyBytes
                    if (key != null) {
                        val decoded = ByteArray(key.size)
                        for (index in decoded.indices) {
                            decoded[index] = (key[index].toLong() xor DECODE_MASK).toInt().toByte()
                        }
                        key = decoded
                    }
                    val fromBytes = key != null
                    state.count = 1
                    // Each new character is the previous character's code plus ((encoded + shift),
                    // narrowed, XOR mask), so every character depends on all the ones before it.
                    // For example, a previous character of 65 with encoded + shift = 3 and mask 0
                    // gives 68. The table is read at position and then position is decremented.
                    while (state.count < length) {
                        if (fromBytes) {
                            val encoded = (keyBytes!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                            state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (keyShorts!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count = state.count + 1
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                // The cause is rethrown in preference to the wrapper; if there is no cause, the
                // original Throwable is rethrown.
                throw e.cause ?: e
            }
        }

        // Produces length * 3 + 1 bytes. The first byte is 103 - seed * 3, and each following byte
        // subtracts the next nameKey entry, starting at offset * 2 + 4. The bytes become chars
        // through the String constructor whose high byte is 0, so each char equals its byte's
        // unsigned value. A length of 0 yields a single character.
        private fun decodeMethodName(offset: Int, seed: Int, length: Short): String {
            val last = length * 3
            val key = nameKey
            var value = 103 - seed * 3
            var keyIndex = offset * 2 + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            var step: Int
            if (key == null) {
                step = last
            } else {
                bytes[index] = value.toByte()
                // When last is 0, the method returns here after writing one byte, before any key
                // entry is read.
                if (index++ == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                step = key[keyIndex].toInt()
            }
            while (true) {
                value -= step
                keyIndex++
                bytes[index] = value.toByte()
                if (index++ == last) {
                    break
                }
                step = key!![keyIndex].toInt()
            }
            return java.lang.String(bytes, 0).toString()
        }

        // Decodes an obfuscated string by character pairs over a lookup table
        private fun decodePairs(text: String?, shift: Byte, length: Int): String {
            try {
                // A null text is allowed through here. When length is non-zero, chars is then
                // dereferenced with !!, which throws for null input.
                val chars = text?.toCharArray()
                val state = PairDecodeState()
                // Each table character is mapped through a reflected method and stored in a new
                // array. The original pairTable is left unchanged.
                var table = pairTable
                if (table != null) {
                    val decoded = CharArray(table.size)
                    for (index in decoded.indices) {
                        var charMethod = LayoutInfo.methodCache.get(1555887860)
                        if (charMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val charClass = LayoutInfo.resolveClass(
                                (31626 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                687 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                                View.resolveSize(0, 0) + 65
                            ) as Class<*>
                            // The method name comes from decodePairMethodName with a length of
                            // pairNameKey's size minus 4, which yields (size - 4) * 3 + 1
                            // characters.
                            val nameLength = pairNameKey!!.size.toByte()
                            charMethod = charClass.getMethod(
                                decodePairMethodName(0, nameLength, (nameLength - 4).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(1555887860, charMethod)
                        }
                        decoded[index] = (charMethod as Method).invoke(null, table[index].code) as Char
                    }
                    table = decoded
                }
                var widthMethod = LayoutInfo.methodCache.get(1555887860)
                if (widthMethod == null) {
                    val widthClass = LayoutInfo.resolveClass(
                        (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        View.getDefaultSize(0, 0) + 686,
                        66 - Process.getElapsedCpuTime().compareTo(0L)
                    ) as Class<*>
                    val nameLength = pairNameKey!!.size.toByte()
                    widthMethod = widthClass.getMethod(
                        decodePairMethodName(0, nameLength, (nameLength - 4).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(1555887860, widthMethod)
                }
                // The table width is the code of PAIR_KEY after it passes through the same
                // reflected char method that maps the table.
                val width = ((widthMethod as Method).invoke(null, PAIR_KEY.code) as Char).code
                val result = CharArray(length)
                val pairedLength: Int
                // With an odd length, the final character is handled alone by subtracting shift.
                // For example, a length of 23 gives 22 paired characters, and index 22 is shifted
                // on its own.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = chars!![pairedLength] - shift.toInt()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    state.position = 0
                    while (state.position < pairedLength) {
                        var position = state.position
                        state.firstChar = chars!![position]
                        state.secondChar = chars[position + 1]
                        // When both characters of a pair are equal, no table lookup happens and
                        // each one is simply reduced by shift.
                        if (state.firstChar == state.secondChar) {
                            result[position] = state.firstChar - shift.toInt()
                            position++
                            result[position] = state.secondChar - shift.toInt()
                        } else {
                            var columnMethod = LayoutInfo.methodCache.get(-1754146101)
                            if (columnMethod == null) {
                                val columnClass = LayoutInfo.resolveClass(
                                    (ExpandableListView.getPackedPositionChild(0L) + 51700).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2897,
                                    Color.rgb(0, 0, 0) + 16777245
                                ) as Class<*>
                                columnMethod = columnClass.getMethod(
                                    decodePairMethodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, columnMethod)
                            }
                            // Receives the shared state several times over together with width.
                            // From the fields read later, it is expected to fill in the rows and
                            // columns of both characters and return the first character's column.
                            val column = (columnMethod as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                            val secondColumn = state.secondColumn
                            // Same column: the first output character comes from an index computed
                            // by reflection, and the second comes straight from the second
                            // character's row and column.
                            if (column == secondColumn) {
                                var shiftedMethod = LayoutInfo.methodCache.get(550220432)
                                if (shiftedMethod == null) {
                                    val shiftedClass = LayoutInfo.resolveClass(
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        2119 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        53 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    shiftedMethod = shiftedClass.getMethod(
                                        decodePairMethodName(0, 1, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, shiftedMethod)
                                }
                                val firstIndex = (shiftedMethod as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state,
                                    width, state
                                ) as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                val target = state.position
                                result[target] = table!![firstIndex]
                                result[target + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // Same row: g_2.b updates both columns, and each output character
                                // is read back from its own row at its new column.
                                if (firstRow == secondRow) {
                                    state.firstColumn = g_2.b(state.firstColumn, width, 1, width)
                                    val firstColumn = state.firstColumn
                                    state.secondColumn = g_2.b(secondColumn, width, 1, width)
                                    val shiftedSecondColumn = state.secondColumn
                                    val target = state.position
                                    result[target] = table!![firstRow * width + firstColumn]
                                    result[target + 1] = table[secondRow * width + shiftedSecondColumn]
                                } else {
                                    // Different row and different column: the two columns are
                                    // exchanged, so the first character takes its own row with the
                                    // second's column, and the second takes its own row with the
                                    // first's column.
                                    val secondIndex = secondRow * width + state.firstColumn
                                    val target = state.position
                                    result[target] = table!![firstRow * width + secondColumn]
                                    result[target + 1] = table[secondIndex]
                                }
                            }
                        }
                        state.position += 2
                    }
                }
                for (index in 0 until length) {
                    // Every position, including the unpaired last character, gets the same XOR, so
                    // the result is only final after this loop.
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodePairMethodName(offset: Short, seed: Byte, length: Byte): String {
            // Builds length * 3 + 1 bytes starting from seed + 117. keyIndex is incremented before
            // each read, so with offset 0 the first key entry read is index 4. Each step subtracts
            // that entry from the running value.
            var value = seed + 117
            val key = pairNameKey
            var keyIndex = 3 - offset * 3
            val last = length * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (key == null) {
                // With no key, the starting value is negated and last is added to it.
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                keyIndex++
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                value = -key!![keyIndex] + value
                index++
            }
        }

        // Decodes an obfuscated string from a seeded character table
        private fun decodeSeeded(start: Int, length: Int, seed: Char): String {
            // In the first pass, each table character is mapped to a Long by one reflected method
            // and then combined with its index, SEEDED_KEY and the seed by a second one. The
            // second pass keeps only the low 16 bits of each Long as a char. The loop counter
            // moves only through a reflected call that takes the cursor twice, so both loops end
            // only if that call advances cursor.index.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encoded = seededTable[start + index]
                    var charMethod = LayoutInfo.methodCache.get(-764543712)
                    if (charMethod == null) {
                        val charClass = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 2090,
                            29 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        // Every name in this method is built with length 0 and keyStart -1, which
                        // gives a single-character name. The offsets 0, 1 and 3 pick different
                        // starting values.
                        charMethod = charClass.getMethod(decodeSeededMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var stepMethod = LayoutInfo.methodCache.get(1338015595)
                    if (stepMethod == null) {
                        val stepClass = LayoutInfo.resolveClass(
                            (Process.getElapsedCpuTime().compareTo(0L) + 41958).toChar(),
                            2250 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29
                        ) as Class<*>
                        stepMethod = stepClass.getMethod(
                            decodeSeededMethodName(1, 0, -1),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1338015595, stepMethod)
                    }
                    // The element index is passed as a Long together with SEEDED_KEY and the
                    // seed's code, so the same table character can produce different values at
                    // different positions.
                    values[index] = (stepMethod as Method).invoke(null, charValue, index.toLong(), SEEDED_KEY, seed.code) as Long
                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val advanceClass = LayoutInfo.resolveClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            2172 - Color.red(0),
                            79 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        ) as Class<*>
                        advanceMethod = advanceClass.getMethod(decodeSeededMethodName(3, 0, -1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    // Narrowing to Int and then to Char keeps only the low 16 bits of each
                    // computed value.
                    chars[index] = values[index].toInt().toChar()
                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val advanceClass = LayoutInfo.resolveClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2172,
                            78 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        advanceMethod = advanceClass.getMethod(decodeSeededMethodName(3, 0, -1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Produces length * 4 + 1 bytes starting at 100 - offset. keyIndex starts at keyStart + 4
        // and is incremented before each read, and each following byte subtracts that
        // seededNameKey entry.
        private fun decodeSeededMethodName(offset: Short, length: Byte, keyStart: Short): String {
            var value = 100 - offset
            val last = length * 4
            val key = seededNameKey
            var keyIndex = keyStart + 4
            val bytes = ByteArray(last + 1)
            if (key == null) {
                value += -keyIndex
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                keyIndex++
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val step = key!![keyIndex]
                index++
                value += -step
            }
        }
    }

    /**
     * Used both by the timer in waitOnGeolocation and by runFirstAction. Subscribers see
     * UNAVAILABLE before the fetcher's updates are stopped.
     */
    private fun stopFetching() {
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
            OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE)
        )
        locationFetcher?.stopAllLocationUpdates()
    }

    /**
     * clear disposes the timer but leaves the container usable, so a later waitOnGeolocation can
     * add a new one.
     */
    private fun clearWaitDisposables() {
        this.waitDisposables.clear()
    }

    /**
     * WAITING_FOR_LOCATION is published before the timer starts. The timer runs on the main-thread
     * scheduler, so stopFetching runs there as well.
     */
    private fun waitOnGeolocation() {
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
            OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION)
        )
        val timer = io.reactivex.rxjava3.core.Completable.timer(15L, TimeUnit.SECONDS, app.rx.schedulers.Schedulers.getMainThread())
        val timeoutObserver = timer.subscribe { stopFetching() }
        this.waitDisposables.add(timeoutObserver)
    }

    /**
     * This is the public entry point. Every path ends with a bus event, or with a callback and a
     * timeout that will lead to one.
     */
    fun getUserLocation() {
        val fetcher = locationFetcher
        if (fetcher == null) {
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE)
            )
            return
        }
        // The last known location is tried first. A non-null result goes straight to parseLocation
        // and never starts the timeout.
        fetcher.getLastLocation().addOnSuccessListener(object : Task.OnSuccessListener<Location?> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    parseLocation(location)
                    return
                }
                val shift = (96 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte()
                val length = TextUtils.getOffsetBefore("", 0) + 23
                // The decoded text is interned and passed to j00.e_2.a.v before the wait begins.
                j00.e_2.a.v(decodePairs("", shift, length).intern())
                // The timeout is started before the callback is registered, so the 15 seconds
                // cover the whole time spent waiting for a fix.
                waitOnGeolocation()
                // The callback unregisters itself after its first location, so at most one fix
                // from this request is parsed. Unregistering does not dispose the timeout; that
                // happens only when geocoding finishes.
                val locationCallback = object : LocationCallback {
                    override fun onLocationResult(location: Location) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val message = decodeSeeded(
                            Gravity.getAbsoluteGravity(0, 0),
                            20 - uptimeMillis.compareTo(0L),
                            (View.MeasureSpec.getMode(0) + 26296).toChar()
                        ).intern()
                        j00.e_2.a.v(message, location)
                        parseLocation(location)
                        fetcher.removeLocationUpdates(this)
                    }
                }
                // Updates are delivered on the context's main looper, so the callback runs on the
                // main thread.
                fetcher.requestLocationUpdates(locationCallback, context.mainLooper)
            }
        })
    }

    private fun parseLocation(location: Location) {
        // Latitude and longitude are copied out before the background work starts, and the same
        // values are later sent with the result.
        val latitude = location.latitude
        val longitude = location.longitude

        // Reverse geocoding runs on the io scheduler because Geocoder can block. The result is
        // handled on the main thread. doFinally clears the timeout on both success and error.
        // Network connectivity is checked only after geocoding has produced an address. An error
        // goes only to j00.e_2.a.e, and no bus event is published for it.
        parseDisposables.add(
            io.reactivex.rxjava3.core.Observable.fromCallable { reverseGeocode(latitude, longitude) }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .doFinally { clearWaitDisposables() }
                .subscribe({ address ->
                    if (ConnectivityInterceptor.isNetworkConnected(context)) {
                        processGeolocationResult(address, latitude, longitude)
                    } else {
                        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                            OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.NO_NETWORK)
                        )
                    }
                }, { throwable -> j00.e_2.a.e(throwable) })
        )
    }

    /**
     * Always returns an Address: the first match when there is one, otherwise an empty Address in
     * the default locale. An empty Address makes processGeolocationResult publish RESULT with its
     * address fields unset.
     */
    private fun reverseGeocode(latitude: Double, longitude: Double): Address {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // At most one result is requested, so index 0 is the only candidate.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                val pointLength = PointF.length(0f, 0f)
                val uptimeMillis = SystemClock.uptimeMillis()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                val message = decodeShifted(
                    (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 696968974,
                    (uptimeMillis.compareTo(0L) - 1).toShort(),
                    -102 - packedPositionForGroup.compareTo(0L),
                    1143971790 - zoomControlsTimeout.compareTo(0L),
                    (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1).toByte()
                ).intern()
                j00.e_2.a.d(message, address)
                return address
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Any other exception propagates out of the
            // fromCallable in parseLocation to its error consumer.
            j00.e_2.a.e(e)
        }
        // This fallback covers both an empty or null result list and a failed lookup.
        return Address(Locale.getDefault())
    }

    /**
     * Builds an AddressFields value from the geocoded address, makes a one-line address from three
     * of its properties and publishes everything as a RESULT event.
     */
    private fun processGeolocationResult(address: Address, latitude: Double, longitude: Double) {
        val thoroughfare = address.thoroughfare
        val subThoroughfare = address.subThoroughfare
        val locality = address.locality
        val subLocality = address.subLocality
        val adminArea = address.adminArea
        val subAdminArea = address.subAdminArea
        val postalCode = address.postalCode
        val countryCode = address.countryCode
        val countryName = address.countryName

        // subLocality is used when it is present; otherwise subAdminArea fills the same slot. The
        // arguments are positional, so their order must match AddressFields' constructor.
        val addressFields = IncodeWelcome.AddressFields(
            thoroughfare, subLocality ?: subAdminArea, postalCode,
            locality, adminArea, countryName
        )
        // Only the city, state and countryName properties of addressFields go into the formatted
        // address, in that order.
        val parts = arrayOf(addressFields.city, addressFields.state, addressFields.countryName)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val pointLength = PointF.length(0f, 0f)
        val separator = decodeShifted(
            zoomControlsTimeout.compareTo(0L) + 696968971,
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toShort(),
            -102 - TextUtils.indexOf("", "", 0),
            1143971768 + TextUtils.indexOf("", ""),
            (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1).toByte()
        ).intern()
        // The three parts are joined with the separator decoded just above.
        val formattedAddress = StringUtils.joinNonBlankStringArray(parts, separator)
        // The event carries the raw address fields alongside addressFields and the formatted
        // string, so subscribers get both forms.
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
            OnDeviceGeolocationResult(
                OnDeviceGeolocationResult.FetchingState.RESULT, addressFields, latitude, longitude,
                thoroughfare, subThoroughfare, locality, subLocality, adminArea, subAdminArea,
                postalCode, countryCode, countryName, formattedAddress
            )
        )
    }
}
