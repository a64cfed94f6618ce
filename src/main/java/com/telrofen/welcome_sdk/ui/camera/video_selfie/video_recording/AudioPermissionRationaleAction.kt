/*
 * Exposes a no-argument function that, when invoked, calls showAudioPermissionRationale on its
 * receiver, cast to VideoRecordingFragment, and returns Unit. The name and signature passed to the
 * function-reference base come from decode. decode runs a 16-round transform over two-char blocks.
 * Each half-round is done by a static helper that is found by reflection through LayoutInfo and
 * cached in LayoutInfo.methodCache. The companion's counters are shared by every instance and
 * change on each invoke.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds a zero-arity reference to the given receiver, declared on VideoRecordingFragment. signOf
 * folds each platform call's result to -1, 0 or 1 before it is subtracted from the literal length
 * passed to decode.
 */
internal class AudioPermissionRationaleAction(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        VideoRecordingFragment::class.java,
        decode("", 28 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern(),
        decode("", 31 - signOf(TypedValue.complexToFloat(0))).intern(),
        0
    ),
    Function0<Any?> {
    /**
     * Runs the target call first, then supplies Unit as the Function0 result.
     */
    override fun invoke(): Any?
    {
        invokeState = (invokeCounter + 97) % 128
        this.invokeTarget()
        val step = invokeState + 61
        invokeCounter = step % 128
        if (step % 2 != 0) {
            4 / 0
        }
        return Unit
    }

    /**
     * The bound receiver is cast to VideoRecordingFragment, so a receiver of any other type fails
     * here with ClassCastException. The fragment call runs before the counters are updated.
     */
    fun invokeTarget() {
        val step = invokeState + 5
        invokeCounter = step % 128
        val parity = step % 2
        (this.receiver as VideoRecordingFragment).showAudioPermissionRationale()
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = invokeCounter + 1
        invokeState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * This is the table that methodName reads. It is filled by initKeyBytes from the init
         * block below, and companion initializers run in textual order, so the block runs right
         * after these two fields.
         */
        private var keyBytes: ByteArray? = null
        private var keyByteSeed = 0

        init {
            initKeyBytes()
        }

        // Counters that only feed the opaque branch checks.
        private var decodeCounter = 0
        private var decodeState = 1
        private var invokeCounter = 0
        private var invokeState = 1

        private var key0 = '\u07a1'
        private var key1 = '\u35f4'
        private var key2 = '\uac0b'
        private var key3 = '\u8a2e'

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyByteSeed = 0
        }

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and maps to -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an encoded string in two-char blocks, running 16 rounds per block
        // through helper methods that are resolved by reflection and cached.
        private fun decode(text: String, length: Int): String {
            decodeState = (decodeCounter + 33) % 128
            // The text must have an even length. Each pass reads the chars at index and index+1,
            // so an odd length reads past the end.
            val chars = text.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                var index = cursor.index
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // sum starts at 58224 and drops by 40503 after each round: 17721 after the first,
                // then -22782. Both half-rounds in a round use the same sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounter = (decodeState + 5) % 128
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with sum and a round key. The mask keeps only the low 16
                    // bits of key2 xored with the long constant.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + ((key2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt() and 0xFFFF))
                    val leftShift = left.code ushr 5
                    val firstKey = key0
                    val mixedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // The helper Method is looked up once under id 693029573 and then reused.
                        // Both half-rounds share this id, so the first half-round normally fills
                        // the cache.
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(693029573)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val roundClass = LayoutInfo.lookupClass(
                                (31627 - signOf(maxVolume)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 686,
                                ExpandableListView.getPackedPositionGroup(0L) + 65
                            ) as Class<*>
                            val seed = keyByteSeed.toByte()
                            // keyByteSeed is passed for all three seeds.
                            val name = methodName(seed.toInt(), seed.toInt(), seed.toInt())
                            val intType = Int::class.javaPrimitiveType
                            method = roundClass.getMethod(name, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so a failure inside the helper surfaces as its own
                        // exception rather than a reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first and its new value then mixes into the left
                    // half, so the two half-rounds must stay in this order.
                    block[1] = mixedRight
                    val rightLeft = block[0]
                    val rightMix = (mixedRight.code + sum) xor
                        ((mixedRight.code shl 4) + ((key1.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt() and 0xFFFF))
                    val rightShift = mixedRight.code ushr 5
                    val secondKey = key3
                    val mixedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = rightLeft.code
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(693029573)
                        if (method == null) {
                            val classKey = (31626 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val classOffset = 685 - TextUtils.lastIndexOf("", '0')
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val roundClass = LayoutInfo.lookupClass(
                                classKey,
                                classOffset,
                                signOf(fraction) + 65
                            ) as Class<*>
                            val seed = keyByteSeed.toByte()
                            val name = methodName(seed.toInt(), seed.toInt(), seed.toInt())
                            val intType = Int::class.javaPrimitiveType
                            method = roundClass.getMethod(name, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = mixedLeft
                    sum -= 40503
                    round++
                    decodeCounter = (decodeState + 11) % 128
                }
                // Writes the transformed pair at the same offset it was read from.
                val position = cursor.index
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                // Nothing else in this loop changes cursor.index. The loop depends on this
                // reflective call, cached under 1611344572, to move it forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1611344572)
                    if (method == null) {
                        method = (LayoutInfo.lookupClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 31652).toChar(),
                            339 - View.resolveSize(0, 0),
                            78 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the text length.
            return String(decoded, 0, length)
        }

        // Builds the reflective helper's method name from the key bytes.
        private fun methodName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
            // With every seed at 0, size is 1, value is 109 and offset is 4. One byte is written
            // and the loop returns before reading source.
            val size = 1 - lengthSeed * 4
            var value = valueSeed * 2 + 109
            val source = keyBytes
            var offset = offsetSeed * 3 + 4
            val bytes = ByteArray(size)
            var written: Int
            // A null table negates the starting value and adds the offset. A non-null table keeps
            // the computed start.
            if (source == null) {
                value = -value + offset
                offset++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each further byte is the running value minus the next table entry.
                value = -source!![offset] + value
                offset++
                written = next
            }
        }
    }
}
