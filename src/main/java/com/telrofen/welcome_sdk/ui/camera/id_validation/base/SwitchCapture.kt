/*
 * Builds the event-parameter map for a switch to manual capture, where every map key and label is
 * rebuilt at run time from encoded tables instead of being stored as literals. switchCaptureOf
 * picks the event from the validation phase, decodes the category and type labels through
 * decryptString, and hands them to SwitchCapture. SwitchCapture.toMap then decodes its own map
 * keys through decodeString. Both decoders look up helper methods by reflection only on a cache
 * miss and store them in LayoutInfo.methodCache under fixed integer keys, so later calls reuse the
 * same Method. The companion's init block seeds the data that decodeMethodName reads.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TraceState
import com.telrofen.welcome_sdk.data.Event
import java.lang.reflect.Method
import kotlin.Pair
import android.graphics.PointF
import android.util.TypedValue
import android.view.MotionEvent
import com.telrofen.welcome_sdk.GridCipherState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * Copies its inputs into private fields at construction; only the event's value string is kept,
 * not the Event itself.
 */
class SwitchCapture(
    event: Event,
    idCategory: String,
    idType: String?
) {
    private val category: String = idCategory
    private val type: String? = idType
    private val value: String = event.value

    val eventValue: String
        get() = value

    /**
     * Returns a fresh map on each call. The category is stored under one decoded key, and the type
     * is stored under a second decoded key only when type is non-null, so a null type gives a
     * one-entry map rather than an entry holding null.
     */
    fun toMap(): HashMap<String, Any> {
        // The five arguments mix fixed constants with ViewConfiguration, TextUtils and KeyEvent
        // readings. decodeString combines them to find and unmask the key's characters, so
        // changing any term changes the decoded key.
        val categoryPosition = 1752611512 - (ViewConfiguration.getTapTimeout() shr 16)
        val categoryShift = TextUtils.getOffsetAfter("", 0).toShort()
        val categoryLengthKey = TextUtils.getTrimmedLength("") + 8
        val categoryExtra = KeyEvent.getModifierMetaStateMask().toByte() - 1424783694
        val categoryMask = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
        val categoryKeyOut = arrayOfNulls<Any>(1)
        decodeString(categoryPosition, categoryShift, categoryLengthKey, categoryExtra, categoryMask, categoryKeyOut)
        // intern returns the canonical String instance for the decoded text, so repeated calls
        // share one key object.
        val evtMap = hashMapOf<String, Any>(Pair((categoryKeyOut[0] as String).intern(), category))
        type?.let {
            val typePosition = 1752611521 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val typeShift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The three-way sign of the friction is subtracted from 5, so typeLengthKey is 4 for
            // positive, 5 for zero and 6 for negative friction.
            val typeLengthKey = 5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The same sign pattern on the timeout makes typeExtra -1424783693 for a negative
            // timeout, -1424783694 for zero and -1424783695 for a positive one.
            val typeExtra = -1424783694 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val typeMask = View.resolveSizeAndState(0, 0, 0).toByte()
            val typeKeyOut = arrayOfNulls<Any>(1)
            decodeString(typePosition, typeShift, typeLengthKey, typeExtra, typeMask, typeKeyOut)
            evtMap[(typeKeyOut[0] as String).intern()] = it
        }
        return evtMap
    }

    companion object {
        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Source bytes for decodeMethodName; set by initData.
         */
        private var data: ByteArray? = null
        private var methodNameSeed = 0

        /**
         * Kotlin runs companion initializers and init blocks in textual order, so this runs before
         * log, key, val, time and indexOf below get their values.
         */
        init {
            initData()
        }

        /**
         * log, key and val are mixing constants passed to the reflective helpers and XORed with
         * XOR_KEY. indexOf is the byte table and time is the short table read while decoding.
         */
        private val log = -1328629313
        private val key = -467484667
        private val `val` = 659029237
        private val time: ShortArray? = null
        private val indexOf = byteArrayOf()

        @JvmStatic
        fun initData() {
            data = byteArrayOf()
            methodNameSeed = 84
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(position: Int, shift: Short, lengthKey: Int, extra: Int, mask: Byte, out: Array<Any?>) {
            // trace is the cursor shared between this method and the reflective helper: table
            // index, current and previous char, and the loop count.
            val trace = TraceState()
            val builder = StringBuilder()
            val logKey = log
            // The string length comes from a reflective static helper called with (lengthKey,
            // log). A result of -1 selects the extended path below, which recomputes the length
            // from the tables.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = logKey
                args[0] = lengthKey
                // The Method is looked up once and stored under 827391089. The lookup further down
                // uses the same cache key, so whichever runs first supplies the Method for both.
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val target = LayoutInfo.resolveClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 13125).toChar(),
                        3428 - (Process.myTid() shr 22),
                        46 - (Process.myPid() shr 22)
                    ) as Class<*>
                    method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause makes callers see the helper's own exception.
                throw e.cause ?: e
            }
            val isExtended = length == -1
            if (isExtended) {
                // Each table byte passes through a second reflective byte transform, cached under
                // 1227501767. keyData becomes the transformed copy, and indexOf itself is not
                // changed.
                var keyData: ByteArray? = indexOf
                if (keyData != null) {
                    val size = keyData.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        val item = keyData[j]
                        val decodedItem = try {
                            val args = arrayOf<Any?>(item.toInt())
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44463).toChar(),
                                    284 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    55 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = decodedItem
                    }
                    keyData = decoded
                }
                if (keyData != null) {
                    val source = indexOf
                    val dateKey = `val`
                    // The table position for the length byte comes from the same two-int helper,
                    // called here with (position, val).
                    val keyIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = dateKey
                        args[0] = position
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val tag = (13124 - View.combineMeasuredStates(0, 0)).toChar()
                            val classKey = 3427 - TextUtils.lastIndexOf("", '0', 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val target = LayoutInfo.resolveClass(
                                tag,
                                classKey,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 45
                            ) as Class<*>
                            method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After toByte, only the low 8 bits of the first XOR survive. The final toByte
                    // keeps the length in -128..127, and any value of zero or below skips
                    // decoding.
                    length = ((source[keyIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (log.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table variant keeps the length in -32768..32767 and offsets
                    // position by the XOR-reduced val.
                    length = ((time!![position + (`val`.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (log.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The extended path starts reading one slot further along the table than the
                // normal path.
                val start = position + length - 2 + (`val`.toLong() xor XOR_KEY).toInt()
                trace.index = start + if (isExtended) 1 else 0
                val builderKey = key
                // The four-argument helper receives trace, extra, key and builder. Whatever
                // trace.current holds after the call becomes the first appended character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = builderKey
                    args[1] = extra
                    args[0] = trace
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val tag = ((ViewConfiguration.getTapTimeout() shr 16) + 4351).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val target = LayoutInfo.resolveClass(
                            tag,
                            880 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Color.alpha(0) + 66
                        ) as Class<*>
                        // decodeMethodName gets seed 0, length 0 and offset -1. With length 0,
                        // last is 0, so it writes one byte and returns before reading data.
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), nameOut)
                        val name = nameOut[0] as String
                        method = target.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(trace.current)
                trace.previous = trace.current
                var keyCopy: ByteArray? = indexOf
                if (keyCopy != null) {
                    val size = keyCopy.size
                    val copy = ByteArray(size)
                    for (j in 0 until size) {
                        copy[j] = (keyCopy[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    keyCopy = copy
                }
                // useBytes is true whenever indexOf is non-null and selects the byte table over
                // the short table in the loop.
                val useBytes = keyCopy != null
                trace.count = 1
                // With count starting at 1, this adds length - 1 characters, for length in all,
                // reading the table backwards from trace.index. Each character is the previous
                // code plus ((item + shift), truncated, XOR mask). For example, previous 97, a
                // truncated sum of 5 and mask 0 give 102. Because mask.toInt() sign-extends, a
                // negative mask also flips the upper bits before the toChar truncation.
                while (trace.count < length) {
                    if (useBytes) {
                        val item = (indexOf[trace.index--].toLong() xor XOR_KEY).toInt().toByte()
                        trace.current = (trace.previous.code + ((item + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val item = (time!![trace.index--].toLong() xor XOR_KEY).toInt().toShort()
                        trace.current = (trace.previous.code + ((item + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count++
                }
            }
            // out[0] is set on every normal return, which the String casts in toMap rely on.
            out[0] = builder.toString()
        }

        // Builds the reflective method name from the data array and stores it in out[0].
        private fun decodeMethodName(seed: Int, length: Int, offset: Short, out: Array<Any?>) {
            // The first byte is seed * 3 + 103, and length * 2 + 1 bytes are written. Each later
            // byte is the previous one minus data[index], starting at index offset + 5. For
            // example, seed 0, length 1 and offset 0 give 103, then 103 - data[5], then that minus
            // data[6].
            val source = data
            var current = seed * 3 + 103
            val last = length * 2
            var index = offset + 4
            val chars = ByteArray(last + 1)
            var position: Int
            // A null data lowers the starting byte by last. Both branches begin writing at
            // position 0.
            if (source == null) {
                current += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                chars[position] = current.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                current += -source!![index]
                position = next
            }
        }
    }
}

/**
 * Byte table that decodeBytes adds into its running byte. decryptString reads its size through
 * stringKey!!, so it must be non-null there.
 */
private var stringKey: ByteArray? = ByteArray(0)

private val keySeed: Int = 0xbf

// Counters that are only stepped along the decoding and branch paths
private var decryptCounter = 0

private var decryptCounterSeed = 1

private var switchCounter = 0

private var switchCounterSeed = 1

// Builds a string from consecutive key bytes, starting at the given offset
private fun decodeBytes(length: Byte, offset: Byte, depth: Byte, dest: Array<Any?>) {
    // The output has 1 - length * 2 bytes, and the loop stops at index -length * 2. With length 0,
    // the only value decryptString passes, one byte is produced and the key is never indexed. That
    // byte is depth + 117, or 3 - offset * 4 when stringKey is null.
    var dataOffset = 3 - offset * 4
    var currentByte = depth + 117
    val key = stringKey
    val dataLen = length * 2

    val decoded = ByteArray(1 - dataLen)
    val lastIndex = 0 - dataLen
    var index = 0
    if (key == null) {
        currentByte = dataOffset + lastIndex
    }

    while (true) {
        decoded[index] = currentByte.toByte()
        if (index == lastIndex) {
            // java.lang.String(bytes, hibyte) builds one char per byte with hibyte as the upper 8
            // bits. With 0 there, each char stays within 0..255.
            dest[0] = java.lang.String(decoded, 0).toString()
            return
        }
        dataOffset++
        index++
        currentByte += key!![dataOffset]
    }
}

/**
 * Mapped through the same reflective char transform as the table; its resulting code becomes
 * rowLength, the grid width.
 */
private var charKey: Char = '\uf35e'

/**
 * Grid of characters in row-major order: cell (row, column) sits at index row * rowLength +
 * column.
 */
private var charTable: CharArray? = CharArray(0)

// Decodes a string by pairs against the (remapped) character table, then unmasks every char
private fun decryptString(original: String, seed: Byte, size: Int, args: Array<Any?>) {
    val chars = original.toCharArray()
    val state = GridCipherState()

    // The table is copied through a reflective char-to-char method whose name comes from
    // decodeBytes. The Method is cached under 1555887860 and shared with the rowLength lookup
    // below, and charTable itself keeps its contents.
    var table = charTable
    if (table != null) {
        // Every counter update takes % 128, keeping values in 0..127 for non-negative inputs. For
        // example, 1 + 25 gives 26, and 120 + 25 wraps to 17.
        decryptCounter = (decryptCounterSeed + 25) % 128
        val length = table.size
        val mapped = CharArray(length)
        for (i in 0 until length) {
            val c = table[i]
            val mappedChar = try {
                val methodArgs = arrayOf<Any?>(c.code)
                val cache = LayoutInfo.methodCache
                var method = cache.get(1555887860)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val mapperClass = LayoutInfo.resolveClass(
                        (31626 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 686,
                        64 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, stringKey!!.size.toByte(), nameArgs)
                    method = mapperClass.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, *methodArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[i] = mappedChar
        }
        table = mapped
    }

    val toCharTable = charKey
    val rowLength = try {
        val methodArgs = arrayOf<Any?>(toCharTable.code)
        val cache = LayoutInfo.methodCache
        var method = cache.get(1555887860)
        if (method == null) {
            val pointLength = PointF.length(0.0f, 0.0f)
            val keyChar = (31626 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
            val classIndex = 686 - Color.red(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val mapperClass = LayoutInfo.resolveClass(
                keyChar,
                classIndex,
                zoomControlsTimeout.compareTo(0L) + 64
            ) as Class<*>
            val nameArgs = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, stringKey!!.size.toByte(), nameArgs)
            method = mapperClass.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
            cache.put(1555887860, method)
        }
        ((method as Method).invoke(null, *methodArgs) as Char).code
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // chars must hold at least size characters, because both the pair loop and the odd tail index
    // chars up to size - 1.
    val newString = CharArray(size)
    val end: Int
    // An odd size leaves one unpaired last character, which is only shifted down by seed. For
    // example, size 7 gives end 6: pairs 0-1, 2-3 and 4-5 go through the loop and index 6 is
    // handled here.
    if (size % 2 != 0) {
        decryptCounterSeed = (decryptCounter + 77) % 128
        end = size - 1
        newString[end] = (chars[end].code - seed).toChar()
    } else {
        end = size
    }

    if (end > 1) {
        state.index = 0
        while (true) {
            var charIdx = state.index
            if (charIdx >= end) {
                break
            }
            decryptCounterSeed = (decryptCounter + 7) % 128
            val v7 = chars[charIdx]
            state.first = v7
            val v8 = chars[charIdx + 1]
            state.second = v8

            // A pair of identical characters is only shifted by seed and is never looked up in the
            // grid.
            if (v7 == v8) {
                newString[charIdx] = (v7.code - seed).toChar()
                charIdx++
                newString[charIdx] = (v8.code - seed).toChar()
            } else {
                val cache = LayoutInfo.methodCache
                // The 13-argument helper receives state and rowLength repeatedly and returns a
                // column. The rows and columns read after it come from state as that call left
                // them.
                val resolvedColumn = try {
                    val methodArgs = arrayOf<Any?>(
                        state, state, rowLength,
                        state, state, rowLength,
                        state, state, rowLength,
                        state, state, rowLength,
                        state
                    )
                    var method = cache.get(-1754146101)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val columnClass = LayoutInfo.resolveClass(
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 51699).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 2897,
                            Color.blue(0) + 29
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameArgs)
                        method = columnClass.getMethod(nameArgs[0] as String, *arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java
                        ))
                        cache.put(-1754146101, method)
                    }
                    (method as Method).invoke(null, *methodArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondColumn = state.secondColumn
                // When the returned column equals secondColumn, a second helper gives the first
                // cell index. The second cell is secondRow * rowLength + secondColumn; for
                // example, rowLength 5, row 2 and column 3 give cell 13.
                if (resolvedColumn == secondColumn) {
                    val resolvedIndex = try {
                        val methodArgs = arrayOf<Any?>(
                            state, state, rowLength, rowLength,
                            state, state, rowLength, rowLength,
                            state, rowLength, state
                        )
                        var method = cache.get(550220432)
                        if (method == null) {
                            val keyChar = TextUtils.getOffsetBefore("", 0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val indexClass = LayoutInfo.resolveClass(
                                keyChar,
                                zoomControlsTimeout.compareTo(0L) + 2118,
                                TextUtils.getCapsMode("", 0, 0) + 53
                            ) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, nameArgs)
                            method = indexClass.getMethod(nameArgs[0] as String, *arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java
                            ))
                            cache.put(550220432, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * rowLength + state.secondColumn
                    val target = state.index
                    newString[target] = table!![resolvedIndex]
                    newString[target + 1] = table[secondIndex]
                } else {
                    val firstRow = state.firstRow
                    val secondRow = state.secondRow
                    // For a pair in the same row, g_2.b replaces both columns, and each character
                    // is read from its own row at its new column. The new columns are also written
                    // back to state.
                    if (firstRow == secondRow) {
                        decryptCounterSeed = (decryptCounter + 23) % 128
                        val newFirstColumn = com.appsflyer.internal.g_2.b(state.firstColumn, rowLength, 1, rowLength)
                        state.firstColumn = newFirstColumn
                        val newSecondColumn = com.appsflyer.internal.g_2.b(secondColumn, rowLength, 1, rowLength)
                        state.secondColumn = newSecondColumn
                        val target = state.index
                        newString[target] = table!![firstRow * rowLength + newFirstColumn]
                        newString[target + 1] = table[secondRow * rowLength + newSecondColumn]
                    } else {
                        val secondIndex = secondRow * rowLength + state.firstColumn
                        val target = state.index
                        newString[target] = table!![firstRow * rowLength + secondColumn]
                        newString[target + 1] = table[secondIndex]
                    }
                }
            }
            // The charIdx++ in the identical-pair case is local only. state.index drives the loop
            // and advances by two per pass.
            state.index += 2
        }
    }

    // Every slot, including the odd tail, is XORed with 0x359a at the end; for example, 0x0041
    // becomes 0x35DB.
    for (charIdx in 0 until size) {
        newString[charIdx] = (newString[charIdx].code xor 0x359a).toChar()
    }
    args[0] = String(newString)
}

/**
 * Front ID and passport scans share the front event and the back ID scan gets the back event. Any
 * other phase throws IllegalArgumentException with a decoded message instead of returning.
 */
fun switchCaptureOf(validationPhase: ValidationPhase,
                    idCategory: IdCategory,
                    idType: IdScan.IdType?): SwitchCapture {
    switchCounter = (switchCounterSeed + 113) % 128
    val event = when (validationPhase) {
        ValidationPhase.SCAN_ID_FRONT,
        ValidationPhase.SCAN_PASSPORT -> Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        ValidationPhase.SCAN_ID_BACK -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        else -> {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val seed = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 60).toByte()
            val size = View.combineMeasuredStates(0, 0) + 67
            val result = arrayOfNulls<Any>(1)
            decryptString("", seed, size, result)
            throw IllegalArgumentException((result[0] as String).intern())
        }
    }

    // Two decoded labels cover the categories: one for IdCategory.FIRST and one for all others.
    // The chosen label becomes the SwitchCapture category, so toMap reports this text rather than
    // the enum.
    val title: Any?
    if (idCategory == IdCategory.FIRST) {
        switchCounter = (switchCounterSeed + 7) % 128
        val seed = (KeyEvent.keyCodeFromString("") + 126).toByte()
        val size = 7 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val result = arrayOfNulls<Any>(1)
        decryptString("", seed, size, result)
        title = result[0]
    } else {
        val seed = (MotionEvent.axisFromString("") + 28).toByte()
        val size = Color.alpha(0) + 9
        val result = arrayOfNulls<Any>(1)
        decryptString("", seed, size, result)
        title = result[0]
    }
    val titleRes = (title as String).intern()

    // The type label is set only for SCAN_ID_FRONT with type ID or PASSPORT. Every other case,
    // including a null idType and the SCAN_PASSPORT phase, leaves it null, so toMap writes no type
    // entry.
    var titleResInnerShort: String? = null
    if (validationPhase == ValidationPhase.SCAN_ID_FRONT) {
        switchCounter = (switchCounterSeed + 11) % 128
        when (idType) {
            IdScan.IdType.ID -> {
                val seed = (ExpandableListView.getPackedPositionType(0L) + 52).toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val size = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2
                val result = arrayOfNulls<Any>(1)
                decryptString("", seed, size, result)
                titleResInnerShort = (result[0] as String).intern()
            }
            IdScan.IdType.PASSPORT -> {
                val pointLength = PointF.length(0.0f, 0.0f)
                val seed = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 126).toByte()
                val size = 8 - (KeyEvent.getMaxKeyCode() shr 16)
                val result = arrayOfNulls<Any>(1)
                decryptString("", seed, size, result)
                titleResInnerShort = (result[0] as String).intern()
            }
            else -> {
                switchCounterSeed = (switchCounter + 111) % 128
            }
        }
    }
    return SwitchCapture(event, titleRes, titleResInnerShort)
}
