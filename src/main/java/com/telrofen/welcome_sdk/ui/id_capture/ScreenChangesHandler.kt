/*
 * Collects changes to the ID capture activity's current screen. invoke makes a new handler for the
 * same activity and runs its invokeSuspend. That reads the screen name holder's state once, wraps
 * it with the activity in an IdCaptureScreenFilterFlow and collects it into a ScreenChangeSink.
 * The companion holds state shared by every instance and thread without locking: a byte table and
 * a char table, plus two pairs of counters. decode, invoke, create and invokeSuspend update those
 * counters. decode builds a string from the char table through reflected static methods cached in
 * LayoutInfo.methodCache, and decodeName builds the names used for some of those lookups.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

/**
 * Holds only the activity, since every other field lives in the companion. Instances therefore
 * differ only in which activity they read screen state from and pass to the flow and sink.
 */
internal class ScreenChangesHandler(
    private val activity: IdCaptureActivity,
) {

    companion object {
        // Byte table read by decodeName
        private var encodedBytes: ByteArray? = null
        private var byteTableKey = 0

        init {
            // Companion initializers run in textual order, so this runs before decodeState,
            // decodeSeed, callState, callSeed and encodedChars are assigned. initTables must
            // therefore touch only the fields declared above this block.
            initTables()
        }

        // Counters used by decode
        private var decodeState = 0
        private var decodeSeed = 1

        // Counters used by invoke, create and invokeSuspend
        private var callState = 0
        private var callSeed = 1

        // Char table read by decode
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Assigns a new array to encodedBytes on each call, so calling it again replaces whatever
         * table decodeName would have read.
         */
        fun initTables() {
            encodedBytes = byteArrayOf()
            byteTableKey = 62
        }

        // Decodes a string from the char table into out[0]; the char transforms are looked up by reflection
        private fun decode(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val start = decodeSeed + 23
            decodeState = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            // ISO-8859-1 turns each mask char into exactly one byte. The mask must be at least
            // length chars long, or flags[index] goes out of bounds.
            val flags = mask?.toByteArray(Charsets.ISO_8859_1)
            // The PreviewView serves as a mutable cursor whose position is the loop index in the
            // mask, reverse and shift loops.
            val cursor = PreviewView()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var chars = encodedChars
            if (chars != null) {
                val seed = decodeSeed
                val step = seed + 41
                decodeState = step % 128
                val size: Int
                val decoded: CharArray
                var i: Int
                if (step % 2 != 0) {
                    size = chars.size
                    decoded = CharArray(size)
                    i = 1
                } else {
                    size = chars.size
                    decoded = CharArray(size)
                    i = 0
                }
                decodeState = (seed + 121) % 128
                // Every table char, not just the requested slice, passes through the same cached
                // one-argument method. The result goes into a new array, and encodedChars itself
                // is left unchanged.
                while (i < size) {
                    decodeState = (decodeSeed + 7) % 128
                    val c = chars[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        // The reflected method is resolved once and stored under this key, so
                        // later calls skip resolveClass and getMethod.
                        var method = cache[-1648292243]
                        if (method == null) {
                            val id = (3931 - (Process.myTid() shr 22)).toChar()
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (LayoutInfo.resolveClass(
                                id,
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 151,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Reflection wraps the callee's exception, so its cause is rethrown to
                        // surface the original error. If there is no cause, the wrapper itself is
                        // rethrown.
                        throw th.cause ?: th
                    }
                    decoded[i] = value
                    i++
                }
                chars = decoded
            }
            var result = CharArray(length)
            var previous = '\u0000'
            // Takes the slice from offset; offset + length must not exceed the table size.
            System.arraycopy(chars, offset, result, 0, length)
            if (flags != null) {
                val step = decodeSeed + 37
                decodeState = step % 128
                val mixed: CharArray
                if (step % 2 != 0) {
                    mixed = CharArray(length)
                    cursor.position = 0
                } else {
                    mixed = CharArray(length)
                    cursor.position = 0
                    previous = '\u0000'
                }
                while (true) {
                    val index = cursor.position
                    if (index >= length) {
                        result = mixed
                        break
                    }
                    // A mask byte of 1 selects the method cached under 802804090; any other byte
                    // selects the one under 1644169121. Both receive the current char and the
                    // previous output char.
                    if (flags[index] == 1.toByte()) {
                        val c = result[index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val id = (MotionEvent.axisFromString("") + 51219).toChar()
                                val base = ExpandableListView.getPackedPositionType(0L) + 2926
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(
                                    id,
                                    base,
                                    30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With count 0, decodeName's size is 1, so it stores one byte
                                // derived from seed and returns before reading encodedBytes.
                                decodeName(zero.toShort(), one.toShort(), (one - 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        mixed[index] = value
                    } else {
                        val c = result[index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val id = (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                                val base = 208 - View.resolveSize(0, 0)
                                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                                val type = LayoutInfo.resolveClass(
                                    id,
                                    base,
                                    (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 37
                                ) as Class<*>
                                method = type.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[1644169121] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        mixed[index] = value
                    }
                    // previous is taken from the output array, not the input, so each result feeds
                    // the next step.
                    previous = mixed[cursor.position]
                    try {
                        // The cursor is passed as both arguments. The shown loop body never
                        // changes position itself, so the loop ends only once cursor.position
                        // reaches length after this call.
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = LayoutInfo.resolveClass(
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 43922).toChar(),
                                2822 - TextUtils.indexOf("", "", 0, 0),
                                30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same.toShort(), same, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
            }
            var index: Int
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3:
            // copy[0..2) moves to result[3..5) and copy[2..5) to result[0..3), giving "cdeab".
            if (rotation > 0) {
                decodeState = (decodeSeed + 35) % 128
                val copy = CharArray(length)
                index = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                index = 0
            }
            // Reverses after the rotation, so the "cdeab" example becomes "baedc". index
            // round-trips through cursor.position, which the loop reads as its counter.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = index
                    index = cursor.position
                    if (index >= length) {
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    index++
                }
                result = reversed
            }
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.position = i
                    i = cursor.position
                    if (i >= length) {
                        break
                    }
                    val step = decodeSeed + 81
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        result[i] = (result[i].code / key[2]).toChar()
                        continue
                    }
                    // Subtracts key[2] from each char code. With shift 3, 'h' (104) becomes 'e'
                    // (101).
                    result[i] = (result[i].code - key[2]).toChar()
                    i++
                }
            }
            val text = String(result)
            val end = decodeState + 85
            decodeSeed = end % 128
            if (end % 2 == 0) {
                throw NullPointerException()
            }
            // The result comes back through out[0] rather than a return value, so callers pass a
            // one-element array and read it afterwards.
            out[0] = text
        }

        // Builds a method name from the byte table into out[0]
        private fun decodeName(count: Short, seed: Short, start: Byte, out: Array<Any?>) {
            // Output size is count * 4 + 1. The first byte comes from seed, and each later byte is
            // the running value minus the next table byte. For example, count 2 gives 9 bytes and
            // reads 8 table entries starting at 3 - start * 3 + 1.
            val table = encodedBytes
            var value = seed * 51 + 71
            var position = 3 - start * 3
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var i: Int
            if (table == null) {
                i = 0
                value = position + -size
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the name's length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = table!![position]
                i = next
                value += -b
            }
        }
    }

    /**
     * Runs the collection on a fresh handler for the same activity. It returns only after
     * invokeSuspend returns, which in turn waits on the collect call.
     */
    suspend operator fun invoke(p1: CoroutineScope) {
        callSeed = (callState + 91) % 128
        callSeed = (callState + 43) % 128
        create().invokeSuspend()
        val step = callState + 29
        callSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val end = callSeed + 77
        callState = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The new instance shares the companion counters with this one; only the activity reference is
     * passed on.
     */
    private fun create(): ScreenChangesHandler {
        return ScreenChangesHandler(this.activity).also { callSeed = (callState + 89) % 128 }
    }

    internal suspend fun invokeSuspend() {
        val step = callSeed + 5
        callState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A new cell starting at 0 is made on each call and handed to ScreenChangeSink. Anything
        // the sink stores there lasts for the rest of this collection but not into the next
        // invokeSuspend.
        val r9 = Ref.ObjectRef<Any>()
        r9.element = 0
        // The screen name is read once here and passed to the flow's constructor, so the flow
        // starts from the value current at this moment.
        val currentScreen = activity.screenNameHolder.getState()
        val r4 =
            IdCaptureScreenFilterFlow(currentScreen, activity)
        val r5 =
            ScreenChangeSink(r9, activity)
        // The sink receives what the filter flow produces, together with the activity and the
        // shared cell.
        r4.collect(r5)
    }
}
