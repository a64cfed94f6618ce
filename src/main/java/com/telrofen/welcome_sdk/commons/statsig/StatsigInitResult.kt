/*
 * Waits up to 2500 ms inside a coroutine and, if that times out, builds a warning text with
 * decodeString and logs it through Logs; either way it then tells the handler its animation has
 * finished. decodeString treats its input as 64-bit blocks and runs Feistel-style rounds over
 * them. Its round keys come from tableInts passed through a static method found by reflection, and
 * the names of the reflected methods are built by unpackString from keyBytes. Found methods are
 * cached in LayoutInfo.methodCache by integer id, so each lookup runs only on the first miss. The
 * file-level counters and a per-call FeistelState instance carry state through the rounds.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import callbacks.AnimationEndCallback
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.LayoutInfo
import kotlinx.coroutines.withTimeoutOrNull
import j00.Logs
import handlers.SelfieResultHandler
import java.lang.reflect.Method

/**
 * Read when each round is about to start: counterA + 109 picks the round variant. With counterA at
 * 0 the sum is 109, which is odd, so every round takes the xor branch.
 */
private var counterA = 0

/**
 * Written from counterA during each round and after each block; none of the shown code reads it.
 */
private var counterB = 1

/**
 * Byte source for unpackString; it is read only when the name being built is longer than one byte.
 */
private var keyBytes: ByteArray? = byteArrayOf()

private var keyOffset: Int = 188

/**
 * Raw key table; decodeString dereferences it with !!, so a null here throws before any decoding
 * starts.
 */
private var tableInts: IntArray? = intArrayOf()

internal suspend fun statsigInitResult(handler: SelfieResultHandler) {
    // withTimeoutOrNull returns the block's value, true, if the block finishes within 2500 ms, and
    // returns null if it is cancelled by the timeout.
    val initializedOrNull = withTimeoutOrNull(2500L) {
        true
    }
    if (initializedOrNull == null) {
        val message = arrayOfNulls<Any>(1)
        // The second argument is how many chars of the decoded buffer to keep.
        decodeString(intArrayOf(), 38 - TextUtils.getOffsetBefore("", 0), message)
        Logs.instance.w((message[0] as String).intern())
    }
    (handler as AnimationEndCallback).onAnimationFinished()
}

/**
 * Reflective invoke wraps exceptions thrown by the target in a wrapper whose cause is the real
 * error. This returns that cause when one exists and otherwise returns e itself, so callers
 * rethrow the underlying failure.
 */
private fun unwrap(e: Throwable): Throwable {
    var protoFailure : Throwable? = e.cause
    return protoFailure?:e
}

// Decodes a string packed as pairs of 32-bit ints into out[0]
private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
    // Shared working state: it holds the block index and both halves, and it is passed to the
    // reflected round and per-block methods.
    val bus = FeistelState()

    val blocks = CharArray(4)
    // Each input int yields two chars, so data of size n fills 2n chars; length later trims this
    // buffer.
    val result = CharArray(data.size * 2)

    // Map each table entry through a reflectively loaded method
    val tabInt0 = tableInts!!.let { tab ->
        IntArray(tab.size) { i ->
            try {
                val id = 346812283
                // Cache lookup by id; the class and method name are resolved only when the cache
                // misses, then the method is stored under the same id.
                var method = LayoutInfo.methodCache[id]
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        (53942 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 751,
                        65 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>

                    val methodName = run {
                        val r1: Byte = 0
                        val r4: Byte = r1
                        val r0 = arrayOfNulls<Any>(1)
                        unpackString(
                            r1.toShort(),
                            r4.toShort(),
                            r4.toShort(), r0
                        )
                        r0[0] as String
                    }

                    // The method is static and takes one Int, so invoke passes null as the
                    // receiver and one table entry.
                    method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[id] = method
                }
                (method as Method).invoke(null, tab[i]) as Int
            } catch (t: Throwable) {
                throw unwrap(t)
            }
        }
    }

    // Maps the same table through the same cached method id as tabInt0.
    val tabInt1 = tableInts!!.let { tab ->
        IntArray(tab.size) { i ->
            try {
                val id2 = 346812283
                var method = LayoutInfo.methodCache[id2]
                if (method == null) {
                    val length2 = PointF.length(0.0f, 0.0f)
                    val cls = LayoutInfo.loadClass(
                        ((if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 53942).toChar(),
                        751 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 66
                    ) as Class<*>

                    val zero: Byte = 0

                    val s2 = arrayOfNulls<Any>(1)
                    unpackString(
                        zero.toShort(),
                        zero.toShort(),
                        zero.toShort(), s2
                    )
                    val methodName = s2[0] as String

                    method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[id2] = method
                }
                (method as Method).invoke(null, tab[i]) as Int
            } catch (t: Throwable) {
                throw unwrap(t)
            }
        }
    }

    // Decipher
    // Copy the mapped keys into the working array
    System.arraycopy(tabInt1, 0, tabInt0, 0, tabInt0.size)
    bus.index = 0
    // Each block covers data[index] and data[index + 1], so data needs an even size or the second
    // read goes out of bounds.
    while (bus.index < data.size) {
        // split two 32-bit ints into four chars and rebuild the two halves
        blocks[0] = (data[bus.index] ushr 16).toChar()
        blocks[1] = data[bus.index].toChar()
        blocks[2] = (data[bus.index + 1] ushr 16).toChar()
        blocks[3] = data[bus.index + 1].toChar()

        // Rebuilds each 32-bit half from its two 16-bit chars, so left equals data[index] and
        // right equals data[index + 1].
        bus.left = ((blocks[0].code) shl 16) + blocks[1].code
        bus.right = ((blocks[2].code) shl 16) + blocks[3].code

        FeistelState.reorderKeys(tabInt0)
        var j = 0
        // 16 rounds use keys 0 to 15; keys 16 and 17 are used later for the final whitening, so
        // the key array needs at least 18 entries.
        while (j < 16) {
            val append = counterA + 109
            counterB = append % 128
            // Example: counterA 0 gives append 109, which is odd, so the else branch runs and j
            // rises by one each round. An even sum would take this branch, which adds 30 to j and
            // ends the loop after a single round.
            if (append % 2 == 0) {
                bus.left = bus.left or tabInt0[j]
                val mixed = FeistelState.mix(bus.left)
                val ab = try {
                    val id3 = 1128742273
                    var method = LayoutInfo.methodCache[id3]
                    if (method == null) {
                        val c5 = (51699 - View.MeasureSpec.getMode(0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.loadClass(
                            c5,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2896,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                        ) as Class<*>

                        val zero: Byte = 0
                        val s3 = arrayOfNulls<Any>(1)
                        unpackString(
                            zero.toShort(),
                            zero.toShort(),
                            (zero + 2).toShort(), s3
                        )
                        method = cls.getMethod(
                            s3[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[id3] = method
                    }
                    (method as Method).invoke(null, bus, mixed, bus, bus) as Int
                } catch (tric: Throwable) {
                    throw unwrap(tric)
                }

                bus.left = bus.right
                bus.right = ab
                j += '\u001e'.code
            } else {
                bus.left = bus.left xor tabInt0[j]
                val mixed = FeistelState.mix(bus.left)
                val ab = try {
                    val id3 = 1128742273
                    var method = LayoutInfo.methodCache[id3]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.loadClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51699).toChar(),
                            KeyEvent.keyCodeFromString("") + 2897,
                            29 - TextUtils.indexOf("", "")
                        ) as Class<*>

                        val zero: Byte = 0
                        val s3 = arrayOfNulls<Any>(1)
                        unpackString(
                            zero.toShort(),
                            zero.toShort(),
                            (zero + 2).toShort(), s3
                        )
                        method = cls.getMethod(
                            s3[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[id3] = method
                    }
                    (method as Method).invoke(null, bus, mixed, bus, bus) as Int
                } catch (posit: Throwable) {
                    throw unwrap(posit)
                }
                bus.left = bus.right
                bus.right = ab
                j++
            }
        }
        // final whitening with swapped halves, then split them back into four chars
        val ctx1 = bus.left
        val ctx = bus.right
        // Undoes the last round's swap: the old left, xored with key 16, becomes the right half,
        // and the old right, xored with key 17, becomes the left half.
        val low = ctx1 xor tabInt0[16]
        bus.right = low
        val high = ctx xor tabInt0[17]
        bus.left = high
        // The output order is high then low, each split into upper and lower 16 bits.
        blocks[0] = (high ushr 16).toChar()
        blocks[1] = high.toChar()
        blocks[2] = (low ushr 16).toChar()
        blocks[3] = low.toChar()
        FeistelState.reorderKeys(tabInt0)

        // Block at index i fills result[2i] to result[2i+3]; for example, index 2 writes chars 4
        // to 7.
        result[bus.index * 2] = blocks[0]
        result[(bus.index * 2) + 1] = blocks[1]
        result[(bus.index * 2) + 2] = blocks[2]
        result[(bus.index * 2) + 3] = blocks[3]
        try {
            val id4 = -446471101
            var method = LayoutInfo.methodCache[id4]
            if (method == null) {
                val cls2 = LayoutInfo.loadClass(
                    View.MeasureSpec.getSize(0).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 3147,
                    31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>

                val z1: Byte = 0
                val z2 = (z1.plus(3)).toByte()

                val s3 = arrayOfNulls<Any>(1)
                unpackString(
                    z1.toShort(),
                    z1.toShort(),
                    z2.toShort(), s3
                )
                method = cls2.getMethod(
                    s3[0] as String,
                    Any::class.java,
                    Any::class.java
                )
                LayoutInfo.methodCache[id4] = method
            }
            (method as Method).invoke(null, bus, bus)
        } catch (t: Throwable) {
            throw unwrap(t)
        }
        counterB = (counterA + 105) % 128
    }
    // Keeps only the first length chars; a length above result.size makes the String constructor
    // throw.
    out[0] = String(result, 0, length)
}

private fun unpackString(
    first: Short,
    second: Short,
    offset: Short,
    out: Array<Any?>
) {
    var counter = 0
    val arr = keyBytes
    // The first byte is offset + 108; when keyBytes is null, pos is added to it.
    var value = offset + 108
    // The byte count is 1 - 3 × second, so second = 0 gives one byte. A positive second makes the
    // count zero or negative.
    val size = 1 - second * 3
    var pos = 3 - first * 3
    val result = ByteArray(size)
    if (arr == null) {
        value = pos + value
    }
    // With a one-byte count the loop stores the first byte and returns before reading keyBytes.
    // Longer names add keyBytes[pos] to the running value for each later byte, starting at pos 4
    // when first is 0.
    while (true) {
        result[counter] = value.toByte()
        pos += 1
        counter++
        if (counter == size) {
            // ISO-8859-1 maps each byte directly to the char with the same code, from 0 to 255.
            out[0] = result.toString(Charsets.ISO_8859_1)
            return
        }
        value = arr!![pos] + value
    }
}
