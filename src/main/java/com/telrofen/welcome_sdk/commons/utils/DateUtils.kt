/*
 * Formats timestamps and calendar dates with SimpleDateFormat in Locale.US, taking most patterns
 * and one time-zone id from two run-time decoders rather than from literals. Each public formatter
 * derives decoder arguments from platform calls, has decodeString or decodeChars fill a
 * one-element out array, interns the text and passes it to createFormat or createZonedFormat. Both
 * decoders call static helpers found by reflection through LayoutInfo.resolveClass and kept in
 * LayoutInfo.methodCache under fixed integer keys, and decodeMemberName supplies some of those
 * method names. The companion's tables and seeds are set in init through initKeyState and
 * initTables before any decoder reads them, and the phase and counter fields are stepped modulo
 * 128 by nearly every method.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TableDecodeState
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * There are no instance members; all behaviour sits in the companion, and the private constructor
 * lets only the companion build its single instance.
 */
class DateUtils private constructor() {
    companion object {
        /**
         * Stored table entries and seeds are XORed with this mask before use; after toInt only the
         * low 32 bits remain, and after toByte or toShort only the low 8 or 16 bits remain.
         */
        private const val XOR_MASK: Long = -0x205a47064f314643L

        /**
         * Read only by decodeMemberName, which adds its entries one after another into a running
         * byte sum.
         */
        private var keyBytes: ByteArray? = null
        /**
         * Passed as the base of decodeMemberName when decodeChars looks up its per-character state
         * helper.
         */
        private var keySeed: Int = 0
        /**
         * Read by decodeString; its presence selects the byte path there, and without it the short
         * table is read instead.
         */
        private var byteTable: ByteArray? = null
        private var cancelSeed: Int = 0
        private var dispatchSeed: Int = 0
        private var dateExpirySeed: Int = 0
        /**
         * decodeChars checks useKeyBytes first, then this flag, and only when both are false does
         * it read its IntArray input.
         */
        private var useByteTable: Boolean = false
        private var useKeyBytes: Boolean = false
        private var charTable: CharArray? = null
        private var charOffsetSeed: Int = 0
        private var shortTable: ShortArray? = null
        /**
         * The phase and counter fields are shared stepping values kept in 0..127; in decodeChars
         * the parity of phaseB decides whether the first char-table entry is converted.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 0
        private var counterA: Int = 0
        private var counterB: Int = 0
        private val instance: DateUtils

        /**
         * Order matters: keySeed is set to 0 and then to 9 by initKeyState, and the tables must
         * exist before any formatter runs a decoder.
         */
        init {
            keySeed = 0
            initKeyState()
            phaseA = 0
            phaseB = 1
            counterA = 0
            counterB = 1
            initTables()
            instance = DateUtils()
            // counterA is 0 at this point, so next is 29 and counterB becomes 29.
            val next = counterA + 29
            counterB = next % 128
            if (next % 2 == 0) {
                58 / 0
            }
        }

        /**
         * Building through createFormat keeps Locale.US; TimeZone.getTimeZone falls back to GMT
         * for an id it does not recognise rather than throwing.
         */
        private fun createZonedFormat(pattern: String, timeZoneId: String): SimpleDateFormat {
            counterA = (counterB + 103) % 128
            val simpleDateFormat = createFormat(pattern)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
            counterA = (counterB + 123) % 128
            return simpleDateFormat
        }

        /**
         * Locale.US keeps digits and month or day names the same on every device, and each call
         * returns a new SimpleDateFormat, so no formatter instance is shared between callers.
         */
        private fun createFormat(pattern: String): SimpleDateFormat {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
            counterB = (counterA + 69) % 128
            return simpleDateFormat
        }

        /** Decodes an obfuscated string from the byte or short table into [out] at index 0. */
        private fun decodeString(start: Int, shift: Short, lengthKey: Int, appendKey: Int, mask: Byte, out: Array<Any?>) {
            // state carries the read position, the loop index and the previous and current
            // characters between steps.
            val state = TableDecodeState()
            val builder = StringBuilder()
            val seed = dispatchSeed
            // count comes from the helper cached under 827391089, applied to lengthKey and
            // dispatchSeed; a result of -1 means the real length is stored in a table.
            var count: Int = try {
                val args = arrayOf<Any?>(lengthKey, seed)
                val cache = LayoutInfo.methodCache
                var method = cache.get(827391089)
                if (method == null) {
                    val classKey = (13124 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val classOffset = Color.green(0) + 3428
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls = LayoutInfo.resolveClass(classKey, classOffset,
                        45 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>
                    method = cls.getMethod("", Integer.TYPE, Integer.TYPE)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception in an InvocationTargetException, so the
                // cause is rethrown to let callers see the original exception.
                throw e.cause ?: e
            }
            val useTable: Int
            // On -1, useTable becomes 1; it later adds one to the start position as well as
            // selecting the table read.
            if (count == -1) {
                phaseA = (phaseB + 103) % 128
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val next = (phaseA + 53) % 128
                    phaseB = next
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    phaseA = (next + 105) % 128
                    // Each stored byte is passed through the helper cached under 1227501767; the
                    // lookup runs only on the first miss, later calls reuse the cached Method.
                    for (index in 0 until length) {
                        phaseA = (phaseB + 13) % 128
                        val value = bytes[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(((ViewConfiguration.getEdgeSlop() shr 16) + 44463).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 285,
                                    54 - TextUtils.lastIndexOf("", '0')) as Class<*>).getMethod("", Integer.TYPE)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    phaseB = (phaseA + 65) % 128
                    val source = byteTable
                    val expirySeed = dateExpirySeed
                    // The same helper as for count maps start and dateExpirySeed to the slot in
                    // byteTable that holds the length.
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(start, expirySeed)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(827391089)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass((13124 - KeyEvent.normalizeMetaState(0)).toChar(),
                                3428 - KeyEvent.normalizeMetaState(0),
                                46 - View.MeasureSpec.getSize(0)) as Class<*>
                            method = cls.getMethod("", Integer.TYPE, Integer.TYPE)
                            cache.put(827391089, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored length is unmasked, dispatchSeed is added, and the sum is cut to
                    // a byte, so count lies in -128..127 and anything not positive yields an empty
                    // result.
                    count = ((source!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (dispatchSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length slot is start plus the masked dateExpirySeed
                    // in shortTable, and the sum is cut to a short.
                    count = ((shortTable!![start + (dateExpirySeed.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() + (dispatchSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // With count at zero or below nothing is appended and out receives an empty string.
            if (count > 0) {
                phaseB = (phaseA + 47) % 128
                // The walk starts here and moves downward; for example start 10, count 3, masked
                // seed 0 and useTable 1 give position 12, and the loop then reads slots 12 and 11.
                state.position = start + count - 2 + (dateExpirySeed.toLong() xor XOR_MASK).toInt() + useTable
                val appendSeed = cancelSeed
                // The first character comes from the helper cached under 760354285, which takes
                // state, appendKey, cancelSeed and the builder and returns the builder; its method
                // name is produced by decodeMemberName.
                val result = try {
                    val args = arrayOf<Any?>(state, appendKey, appendSeed, builder)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(760354285)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass((4351 - View.MeasureSpec.getMode(0)).toChar(),
                            880 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            65 - Process.getGidForName("")) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(zero, zero.toShort(), zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is stored as a difference from the one before it, so
                // previous must be updated after every append.
                state.previous = state.current
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Both branches start step at 1 because the first character is already in the
                // builder, so count characters are written in all.
                var step: Int
                val fromBytes: Int
                if (bytes != null) {
                    phaseA = (phaseB + 27) % 128
                    step = 1
                    fromBytes = 1
                } else {
                    step = 1
                    fromBytes = 0
                }
                while (true) {
                    state.index = step
                    if (state.index >= count) {
                        break
                    }
                    if (fromBytes != 0) {
                        // The post-decrement reads the current slot and then moves down one; the
                        // character is previous plus ((entry + shift) cut to a byte, XOR mask),
                        // for example previous 97 with a sum of 5 and mask 0 gives 102.
                        val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short-table path does the same but keeps 16 bits of entry plus shift
                        // before the XOR.
                        val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    step = state.index + 1
                }
            }
            out[0] = builder.toString()
        }

        /** Decodes an obfuscated string through the char table into [out] at index 0. */
        private fun decodeChars(ints: IntArray?, bytesText: String?, charsText: String?, offset: Int, out: Array<Any?>) {
            phaseA = (phaseB + 107) % 128
            // ISO_8859_1 below turns each char 0..255 into exactly one byte, keeping bytesText and
            // the produced array the same length.
            val chars: CharArray? = charsText?.toCharArray()
            var bytes: ByteArray? = null
            if (bytesText != null) {
                phaseB = (phaseA + 59) % 128
                bytes = bytesText.toByteArray(Charsets.ISO_8859_1)
                phaseB = (phaseA + 91) % 128
            }
            val state = CharDecodeState()
            var table: CharArray? = charTable
            if (table != null) {
                val next = phaseB + 33
                phaseA = next % 128
                val length: Int
                val decoded: CharArray
                var index: Int
                if (next % 2 != 0) {
                    length = table.size
                    decoded = CharArray(length)
                    index = 1
                } else {
                    length = table.size
                    decoded = CharArray(length)
                    index = 0
                }
                while (index < length) {
                    phaseB = (phaseA + 77) % 128
                    val c = table[index]
                    // Each table char goes through the helper cached under 202437794, whose name
                    // decodeMemberName builds from base 10.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(202437794)
                        if (method == null) {
                            val classKey = (TextUtils.getOffsetAfter("", 0) + 54877).toChar()
                            val classOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2550
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = LayoutInfo.resolveClass(classKey, classOffset,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(zero, zero.toShort(), zero.toInt() or 0xa, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                            cache.put(202437794, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                // The converted copy, not charTable itself, is what the loops below index.
                table = decoded
            }
            val offsetSeed = charOffsetSeed
            // charShift, from the helper cached under -1714181063 applied to charOffsetSeed, is
            // subtracted from every looked-up table char.
            val charShift: Int = try {
                val args = arrayOf<Any?>(offsetSeed)
                val cache = LayoutInfo.methodCache
                var method = cache.get(-1714181063)
                if (method == null) {
                    val classKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                    val classOffset = 3105 - View.MeasureSpec.getSize(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = LayoutInfo.resolveClass(classKey, classOffset,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(zero, zero.toShort(), zero.toInt() or 0xb, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useKeyBytes) {
                // Output slot i takes input slot length-1-i, so the text comes out reversed; bytes
                // are signed, so 0x90 reads as -112 and with offset 127 picks table index 15.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var end = state.length
                    if (index >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    end--
                    decoded[index] = (table!![bytes[end - index] + offset].code - charShift).toChar()
                    // This loop never changes state.index itself, so each pass depends on the
                    // helper cached under -363288981, called with state twice, to move it forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-363288981)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass((-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                543 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                30 - Color.alpha(0)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(zero, zero.toShort(), keySeed.toByte().toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useByteTable) {
                // The char path subtracts offset from each char code instead of adding it, again
                // walking the input from its last element.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var end = state.length
                    if (index >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    phaseB = (phaseA + 105) % 128
                    end--
                    decoded[index] = (table!![chars[end - index].code - offset].code - charShift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-363288981)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 544,
                                30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(zero, zero.toShort(), keySeed.toByte().toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The IntArray path advances position itself and calls no helper, subtracting offset
            // like the char path.
            var position = 0
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = position
                position = state.index
                var end = state.length
                if (position >= end) {
                    break
                }
                end--
                decoded[position] = (table!![ints[end - position] - offset].code - charShift).toChar()
                position++
            }
            out[0] = String(decoded)
        }

        /** Decodes a reflective member name from the key bytes into [out] at index 0. */
        private fun decodeMemberName(count: Byte, start: Short, base: Int, out: Array<Any?>) {
            // keyIndex starts at 3 - 3*start and last is 2*count, so count 0 yields exactly one
            // byte, the low 8 bits of base + 103, and keyBytes is never read.
            var keyIndex = 3 - start * 3
            val last = count * 2
            var value = base + 103
            val bytes = keyBytes
            val decoded = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value = keyIndex + last
            }
            // Each further byte is the previous one plus keyBytes at the next index; for count 1
            // and start 0 the bytes are base + 103, then plus keyBytes[4], then plus keyBytes[5].
            while (true) {
                decoded[index] = value.toByte()
                keyIndex++
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes!![keyIndex]
            }
        }

        @JvmStatic
        fun formatDateAsInt(millis: Long): Int {
            // resolveSizeAndState(0, 0, 0) returns 0 for an unspecified measure spec, so offset is
            // 127.
            val offset = View.resolveSizeAndState(0, 0, 0) + 127
            val patternOut = arrayOfNulls<Any>(1)
            decodeChars(null, "\u0084\u0084\u0084\u0084", null, offset, patternOut)
            val format: String = createFormat((patternOut[0] as String).intern()).format(Date(millis))
            // The formatted text must be plain digits within Int range, or parseInt throws
            // NumberFormatException.
            val parseInt: Int = Integer.parseInt(format)
            val next = counterA + 21
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return parseInt
        }

        @JvmStatic
        fun formatLower(millis: Long): String {
            val start = KeyEvent.getDeadChar(0, 0) - 1450404270
            val shift = TextUtils.indexOf("", "").toShort()
            val lengthKey = TextUtils.getCapsMode("", 0, 0) - 68
            val appendKey = Drawable.resolveOpacity(0, 0) + 1518983525
            val mask = (TextUtils.indexOf("", "") - 58).toByte()
            val patternOut = arrayOfNulls<Any>(1)
            decodeString(start, shift, lengthKey, appendKey, mask, patternOut)
            val format: String = createFormat((patternOut[0] as String).intern()).format(Date(millis))
            val lower = format.lowercase(Locale.ROOT)
            counterB = (counterA + 119) % 128
            return lower
        }

        @JvmStatic
        fun formatGregorian(year: Int, month: Int, day: Int): String {
            val start = View.resolveSizeAndState(0, 0, 0) - 1450404263
            val shift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
            val lengthKey = -68 - TextUtils.indexOf("", "")
            val appendKey = 1518983542 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val mask = (116 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte()
            val patternOut = arrayOfNulls<Any>(1)
            decodeString(start, shift, lengthKey, appendKey, mask, patternOut)
            val gregorianCalendar = GregorianCalendar(year, month, day)
            val format: String = createFormat((patternOut[0] as String).intern()).format(gregorianCalendar.time)
            val next = counterA + 75
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return format
        }

        @JvmStatic
        fun formatDateTime(millis: Long): String {
            // Like the other formatters, the result is in the device's default time zone, because
            // no zone is set on this format.
            val start = -1450404277 - Process.getGidForName("")
            val shift = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
            val lengthKey = (ViewConfiguration.getLongPressTimeout() shr 16) - 68
            val appendKey = (ViewConfiguration.getTapTimeout() shr 16) + 1518983498
            val mask = (-85 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val patternOut = arrayOfNulls<Any>(1)
            decodeString(start, shift, lengthKey, appendKey, mask, patternOut)
            val format: String = createFormat((patternOut[0] as String).intern()).format(Date(millis))
            counterA = (counterB + 51) % 128
            return format
        }

        @JvmStatic
        fun formatDate(millis: Long): String {
            return formatDateFromArgs(arrayOf<Any?>(millis), -30605874, 30605874,
                System.currentTimeMillis().toInt()) as String
        }

        /** The time of day of [millis] (hours and minutes), as the chat rows show it under the date. */
        @JvmStatic
        fun formatTime(millis: Long): String {
            // HH gives hours 00 to 23, so the text carries no AM/PM marker and its shape does not
            // depend on the device's 12-hour setting.
            return createFormat("HH:mm").format(Date(millis))
        }

        @JvmStatic
        fun initKeyState() {
            keyBytes = byteArrayOf()
            keySeed = 9
        }

        @JvmStatic
        fun initTables() {
            dateExpirySeed = -423768055
            byteTable = byteArrayOf()
            dispatchSeed = -1328629250
            cancelSeed = 364420798
            charOffsetSeed = -2034609784
            useByteTable = true
            useKeyBytes = true
            charTable = charArrayOf()
        }

        @JvmStatic
        fun formatDateFromArgs(
            args: Array<Any?>,
            selector: Int,
            check: Int,
            time: Int
        ): Any {
            // Any Number works, for example an Int or a Long, because it is widened with toLong.
            val millis = (args[0] as Number).toLong()
            val start = -1450404263 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val shift = KeyEvent.normalizeMetaState(0).toShort()
            val lengthKey = Color.argb(0, 0, 0, 0) - 68
            val appendKey = 1518983541 - MotionEvent.axisFromString("")
            val mask = (KeyEvent.normalizeMetaState(0) + 117).toByte()
            val patternOut = arrayOfNulls<Any>(1)
            decodeString(start, shift, lengthKey, appendKey, mask, patternOut)
            val pattern = (patternOut[0] as String).intern()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The signum of the elapsed CPU time is added to 126, giving 127 once the process has
            // used CPU time.
            val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126
            val timeZoneOut = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, timeZoneOut)
            // Unlike the other formatters, this one renders in the decoded time zone instead of
            // the device default, through createZonedFormat.
            val format: String = createZonedFormat(pattern, (timeZoneOut[0] as String).intern()).format(Date(millis))
            counterB = (counterA + 115) % 128
            return format
        }
    }
}
