/*
 * Logs a Throwable handed to this one-argument callback object. invoke steps two flow counters and
 * calls logFailure, which builds a message with decodeString and passes it with the error to the
 * logger held in e_2.a. decodeString shifts each source character by an offset and runs it through
 * a helper method found by reflection, using charKey. It then steps a shared Approval state
 * through a second reflected helper and may rotate and reverse the result. Both Method objects are
 * cached in LayoutInfo.methodCache under fixed integer keys, so only the first miss looks them up.
 * The init block must run initTable and initKey before any decoding, since decodeName reads
 * nameTable and the per-character helper reads charKey.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import j00.e_2
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Logs a failure raised while completing the process id.
internal object CompleteProcessIdCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Byte steps that decodeName walks; initTable sets it.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * Passed as the second argument to the per-character helper; initKey sets it.
     */
    private var charKey: Int = 0
    /**
     * Counters kept modulo 128; decoding updates them, but they never feed into the decoded
     * characters.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterAlt: Int = 0
    /**
     * Counters kept modulo 128; logFailure picks its branch from the parity of flowCounterAlt +
     * 121.
     */
    private var flowCounter: Int = 0
    private var flowCounterAlt: Int = 0

    init {
        initTable()
        decodeCounter = 0
        decodeCounterAlt = 1
        flowCounter = 0
        flowCounterAlt = 1
        initKey()
        // flowCounterAlt was just set to 1, so counter is 126, flowCounter becomes 126, and the
        // odd branch is not entered here.
        val counter = flowCounterAlt + 125
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            val unused = 75 / 0
        }
    }

    // Rebuilds an encoded string; every character passes through helpers resolved by reflection and cached.
    private fun decodeString(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
        // encoded must be non-null whenever length is positive, because the loop reads source with
        // !!.
        val source: CharArray?
        if (encoded != null) {
            decodeCounterAlt = (decodeCounter + 1) % 128
            source = encoded.toCharArray()
        } else {
            source = null
        }
        // Approval carries the loop index, the current character and the rotation. The loop never
        // increments state.index itself, so it relies on the helper invoked with state to move it
        // forward.
        val state = Approval()
        var result = CharArray(length)
        state.index = 0
        decodeCounterAlt = (decodeCounter + 123) % 128
        while (true) {
            val position = state.index
            if (position >= length) {
                break
            }
            decodeCounter = (decodeCounterAlt + 93) % 128
            state.current = source!![position]
            // For example, offset 174 and character code 10 give 184. The helper's return value
            // overwrites this slot a few steps later.
            val shifted = (offset + state.current.code).toChar()
            result[position] = shifted
            val key = charKey
            val methodCache = LayoutInfo.methodCache
            val transformed: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = shifted.code
                // Cached under key -1527143316; the class is loaded and the name built only when
                // the cache has no entry.
                var method = methodCache[-1527143316]
                if (method == null) {
                    // combineMeasuredStates(0, 0) and PointF.length(0, 0) are both 0, so the class
                    // is loaded with char 41959 and third argument 29; the tap timeout shifted
                    // right by 16 adds 0 for any timeout under 65536.
                    val classChar = (View.combineMeasuredStates(0, 0) + 41959).toChar()
                    val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 2251
                    val distance = PointF.length(0.0f, 0.0f)
                    val helper = LayoutInfo.loadClass(classChar, classOffset,
                            29 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)) as Class<*>
                    val seed: Byte = -1
                    val count = (seed + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With halfLength 0, decodeName writes a single byte and returns before it
                    // reads the table.
                    decodeName(seed.toShort(), count.toShort(), (count + 1).toByte().toInt(), nameOut)
                    val name = nameOut[0] as String
                    method = helper.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(-1527143316, method)
                }
                transformed = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, which for a reflected call is the helper's
                // own exception.
                throw e.cause ?: e
            }
            result[position] = transformed
            try {
                val args = arrayOf<Any?>(state, state)
                var method = methodCache[1424251102]
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val helper = LayoutInfo.loadClass((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                            485 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.getOffsetAfter("", 0) + 29) as Class<*>
                    val seed: Byte = -1
                    val count = (seed + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // Base 0 starts the single-byte name at 98 rather than the 101 used for the
                    // per-character helper.
                    decodeName(seed.toShort(), count.toShort(), count.toInt(), nameOut)
                    method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(1424251102, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left-rotates result by rotation; for example, length 5, rotation 2 turns "abcde" into
        // "cdeab". rotation must not exceed length, or arraycopy gets a negative length and
        // throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val tail = state.rotation
            System.arraycopy(copy, 0, result, length - tail, tail)
            val head = state.rotation
            System.arraycopy(copy, head, result, 0, length - head)
            decodeCounter = (decodeCounterAlt + 47) % 128
        }
        // Reversal runs after rotation and fills a new array from the back of result. Like the
        // first loop, it depends on the helper to advance state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= length) {
                    result = reversed
                    break
                }
                reversed[position] = result[length - position - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[1424251102]
                    // This shares key 1424251102 with the stepping helper above, so the lookup
                    // only runs if that entry is still empty.
                    if (method == null) {
                        val classChar = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val classOffset = Color.alpha(0) + 485
                        val maxVolume = AudioTrack.getMaxVolume()
                        val helper = LayoutInfo.loadClass(classChar, classOffset,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28) as Class<*>
                        val seed: Byte = -1
                        val count = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), count.toShort(), count.toInt(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        out[0] = String(result)
    }

    // Builds a helper method name from the name table.
    private fun decodeName(start: Short, halfLength: Short, base: Int, out: Array<Any?>) {
        // value starts at base*3 + 98, and each table byte read from index start+5 onward is
        // subtracted from it. The output is halfLength*2 + 1 bytes, read as ISO-8859-1.
        var index = start + 4
        val table = nameTable
        val length = halfLength * 2 + 1
        var value = base * 3 + 98
        val bytes = ByteArray(length)
        var position = 0
        // When no table is set, the start value is lowered by the start index instead.
        if (table == null) {
            value = -index + value
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            // Returns right after the last byte is written, so the table is read length - 1 times.
            if (next == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val step = table!![index]
            position = next
            value = -step + value
        }
    }

    fun initKey() {
        charKey = 1270198568
    }

    /**
     * The parity of flowCounterAlt + 121 picks one of two argument sets. The odd branch decodes
     * with reversal and passes an extra null vararg to logger.e.
     */
    private fun logFailure(error: Throwable) {
        val counter = flowCounterAlt + 121
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            val logger = e_2.a
            val length = 113 shl KeyEvent.getModifierMetaStateMask().toByte().toInt()
            val offset = 10965 / ImageFormat.getBitsPerPixel(1)
            val rotation = (Process.myTid() shl 115) * 4
            val out = arrayOfNulls<Any>(1)
            decodeString("",
                    length, offset, true, rotation, out)
            logger.e(error, (out[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val logger = e_2.a
            val length = KeyEvent.getModifierMetaStateMask().toByte() + 53
            val offset = ImageFormat.getBitsPerPixel(0) + 174
            // For any thread id below 4194304 the shift gives 0, so rotation is 5.
            val rotation = 5 - (Process.myTid() shr 22)
            val out = arrayOfNulls<Any>(1)
            decodeString("",
                    length, offset, false, rotation, out)
            logger.e(error, (out[0] as String).intern())
        }
        flowCounter = (flowCounterAlt + 89) % 128
    }

    fun initTable() {
        nameTable = byteArrayOf()
        nameSeed = 49
    }

    /**
     * Entry point for the callback; the counter updates around logFailure leave the error
     * unchanged.
     */
    override fun invoke(error: Throwable) {
        flowCounterAlt = (flowCounter + 29) % 128
        logFailure(error)
        flowCounter = (flowCounterAlt + 49) % 128
    }
}
