/*
 * Adapts CameraX frame delivery to a one-argument function: invoke takes each ImageProxy and
 * passes it to onCameraFrame on the CameraXVideoCapture receiver held by the n_2 base. The base
 * constructor gets a name and a signature that the companion builds through decodeString.
 * decodeString maps input codes through a character table and subtracts a key, and each helper
 * step it needs is a Method that is resolved reflectively once and then kept in
 * LayoutInfo.methodCache under a fixed integer key. decodeMethodName builds those helpers' names
 * from keyBytes, which the companion init block sets before any decoding can run. The counter
 * fields are mutable state shared by every decode and invoke call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.camera.core.ImageProxy

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture

import java.lang.reflect.Method

import kotlin.jvm.internal.n_2

/**
 * The arity 1 and the CameraXVideoCapture class given to n_2, together with Function1<ImageProxy,
 * Unit>, let this object act as a frame callback; target becomes the receiver that invoke casts.
 */
internal class SetupRecordingAndStreamingFrameHandler(target: Any?) : n_2(1, target, CameraXVideoCapture::class.java, referenceName(), referenceSignature(), 0), Function1<ImageProxy, Unit> {
    companion object {
        /**
         * Source bytes for the running sum in decodeMethodName; a null value sends that method
         * into its null branch.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0

        /**
         * Companion initializers run in declaration order, so this block sets keyBytes and keySeed
         * before the fields below are assigned.
         */
        init {
            initKeys()
        }

        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var invokeCounterA: Int = 0
        private var invokeCounterB: Int = 1
        /**
         * Passed to a reflected Int-to-Int helper, and its result is subtracted from every decoded
         * character code.
         */
        private var decodeKey: Int = -2034609772
        private var charInputEnabled: Boolean = true
        /**
         * The byte branch of decodeString runs while this is true; otherwise a false
         * charInputEnabled picks the int-array branch, and the char branch is the fallback.
         */
        private var byteInputEnabled: Boolean = true
        /**
         * When non-null, each entry is remapped through a reflected helper into a fresh local
         * array; this field itself is never replaced.
         */
        private var decodeTable: CharArray? = charArrayOf()

        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 162
        }

        private fun referenceName(): String {
            // TextUtils.lastIndexOf returns -1 when the character is absent, which gives offset
            // 127 for the empty string.
            val offset: Int = TextUtils.lastIndexOf("", '0', 0) + 128
            val out: Array<Any?> = arrayOfNulls(1)
            decodeString(null, "", null, offset, out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // Any velocity below 65536 shifts down to 0, which leaves 127.
            val offset: Int = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127
            val out: Array<Any?> = arrayOfNulls(1)
            decodeString(null, "", null, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded string through helper methods resolved by reflection and cached in LayoutInfo.
        private fun decodeString(chars: String?, bytes: String?, ints: IntArray?, offset: Int, out: Array<Any?>) {
            val byteData: ByteArray? = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charData: CharArray?
            if (chars != null) {
                charData = chars.toCharArray()
                decodeCounterB = (decodeCounterA + 123) % 128
            } else {
                charData = null
            }
            // Holds index and length, and the reflected advance helper receives it as both of its
            // arguments.
            val cursor = DecodeCursor()
            var table: CharArray? = decodeTable
            if (table != null) {
                decodeCounterB = (decodeCounterA + 105) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    decodeCounterB = (decodeCounterA + 73) % 128
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        // On a miss, the owner class comes from LayoutInfo.resolveClass and the
                        // name from decodeMethodName, and the Method is then cached so later calls
                        // skip reflection.
                        var method = cache[202437794]
                        if (method == null) {
                            val classKey = (54876 - Process.getGidForName("")).toChar()
                            val classOffset = Color.rgb(0, 0, 0) + 16779766
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = LayoutInfo.resolveClass(classKey, classOffset, elapsedCpuTime.compareTo(0L) + 40) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeMethodName(seed.toShort(), seedCopy.toInt(), (seedCopy + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                // Only the local reference changes, so the remapping runs again on every call.
                table = mapped
            }
            // keyValue is computed once per call and applied to every output character.
            val key = decodeKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3105,
                        42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeMethodName(seed.toShort(), seedCopy.toInt(), (seedCopy + 2).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This branch requires non-null bytes, because the !! throws otherwise.
            if (byteInputEnabled) {
                cursor.length = byteData!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                decodeCounterA = (decodeCounterB + 37) % 128
                while (true) {
                    val i = cursor.index
                    var end = cursor.length
                    if (i >= end) {
                        val result = String(decoded)
                        val step = decodeCounterB + 69
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        out[0] = result
                        return
                    }
                    // The bytes are read in reverse, at end - i with end = length - 1. For length
                    // 3, i = 0 reads byteData[2] and i = 2 reads byteData[0]. Each byte plus
                    // offset indexes the table, and keyValue is subtracted from that char code.
                    end--
                    decoded[i] = (table!![byteData[end - i] + offset].code - keyValue).toChar()
                    // The resolved helper advances the cursor.
                    try {
                        // The loop exits only when cursor.index reaches cursor.length, so it
                        // depends entirely on this call moving the index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                542 - packedPosition.compareTo(0L),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeMethodName(seed.toShort(), seedCopy.toInt(), seedCopy.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Unlike the other branches, this one subtracts offset from each int, and it advances
            // the cursor inline rather than through the helper.
            if (!charInputEnabled) {
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    var i = cursor.index
                    var end = cursor.length
                    if (i >= end) {
                        break
                    }
                    // With 2 ints, i = 0 reads ints[1] and i = 1 reads ints[0].
                    end--
                    decoded[i] = (table!![ints[end - i] - offset].code - keyValue).toChar()
                    i++
                    cursor.index = i
                }
                out[0] = String(decoded)
                return
            }
            // Both arms below size the output from charData, so this branch requires chars to be
            // non-null.
            val step = decodeCounterA + 21
            decodeCounterB = step % 128
            val decoded: CharArray
            if (step % 2 == 0) {
                cursor.length = charData!!.size
                decoded = CharArray(cursor.length)
            } else {
                cursor.length = charData!!.size
                decoded = CharArray(cursor.length)
            }
            cursor.index = 0
            while (true) {
                val i = cursor.index
                var end = cursor.length
                if (i >= end) {
                    out[0] = String(decoded)
                    return
                }
                // Each char code minus offset indexes the table, again reading the input from its
                // end.
                end--
                decoded[i] = (table!![charData!![end - i].code - offset].code - keyValue).toChar()
                // The resolved helper advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    // This is the same cache key as in the byte branch, so whichever branch runs
                    // first stores the Method and the other reuses it.
                    var method = cache[-363288981]
                    if (method == null) {
                        val classKey = Color.green(0).toChar()
                        val classOffset = TextUtils.getOffsetBefore("", 0) + 543
                        val complexValue = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            classKey,
                            classOffset,
                            30 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeMethodName(seed.toShort(), seedCopy.toInt(), seedCopy.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from the key bytes as a running sum.
        private fun decodeMethodName(seed: Short, count: Int, base: Int, out: Array<Any?>) {
            // The result has count * 4 + 1 bytes. The first byte is base + 112, and each later
            // byte adds the next keyBytes entry, starting at position 4 - seed * 2. With count 0,
            // exactly one byte is written and keyBytes is not read.
            val last: Int = count * 4
            val source: ByteArray? = keyBytes
            var value: Int = base + 112
            var position: Int = 4 - seed * 2
            val result = ByteArray(last + 1)
            var index: Int = -1
            if (source == null) {
                val start = position
                position++
                value = start + last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // After writing index last, the loop has read exactly last bytes from source.
                // ISO-8859-1 turns each byte into one char.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }

    /**
     * The frame is forwarded to onCameraFrame on the receiver, which is the target given to the
     * constructor.
     */
    override fun invoke(proxy: ImageProxy) {
        invokeCounterB = (invokeCounterA + 73) % 128
        (receiver as CameraXVideoCapture).onCameraFrame(proxy)
        val step = invokeCounterB + 33
        invokeCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

}
