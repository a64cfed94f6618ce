/*
 * Paints a base image, then an overlay on top, both into a destination sized from the rounded
 * components of this.i(). The source region is checked against the base image at construction, so
 * a bad offset or size throws IllegalArgumentException before any drawing. The exception's message
 * comes from the companion's decoder, which transforms characters through methods found by
 * reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipher
import f1.f_2
import g1.d_2
import g1.z_2
import i1.g_2
import j1.b_2
import app.density.i_2
import w1.v0_2
import java.lang.reflect.Method
import kotlin.math.roundToInt

/**
 * srcSize and overlaySize default to the full width and height of their own bitmaps, each packed
 * into one Long by v0_2.e.
 */
class OverlayImagePainter(
    private val image: z_2,
    private val imageOverlay: z_2,
    private val srcOffset: Long = i_2.c,
    private val srcSize: Long = v0_2.e((image as d_2).a.width, (image as d_2).a.height),
    private val overlaySize: Long = v0_2.e((imageOverlay as d_2).a.width, (imageOverlay as d_2).a.height)
) : b_2() {
    /**
     * Runs during construction and reads image, so it must stay after the constructor properties;
     * the intrinsic size comes from this checked value.
     */
    private val size: Long = validateSize(srcOffset, srcSize)

    override fun getIntrinsicSize_NH_jbRc(): Long {
        return v0_2.d0(size)
    }

    override fun g_2.onDraw() {
        // The base image is drawn first from srcOffset over srcSize; the overlay call below uses
        // the same destination but passes different trailing arguments.
        g_2.r0(
            this, image, srcOffset, srcSize,
            v0_2.e(f_2.d(this.i()).roundToInt(), f_2.b(this.i()).roundToInt()), 0.0f, null, 0, 0, 1000
        )
        // Shares srcOffset with the base image but reads its own overlaySize.
        g_2.r0(
            this, imageOverlay, srcOffset, overlaySize,
            v0_2.e(f_2.d(this.i()).roundToInt(), f_2.b(this.i()).roundToInt()), 0.0f, null, 15, 0, 744
        )
    }

    // Offsets and sizes are packed longs: x/width in the high 32 bits, y/height in the low 32 bits
    private fun validateSize(
        srcOffset: Long,
        srcSize: Long
    ): Long {
        // For example, a packed srcSize of width 200 and height 100 passes for a 300 by 150 image,
        // while width 400 or any negative component falls through to the exception.
        if ((srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xffffffffL).toInt() >= 0 &&
            (srcSize shr 32).toInt() >= 0 && (srcSize and 0xffffffffL).toInt() >= 0 &&
            (srcSize shr 32).toInt() <= (image as d_2).a.width &&
            (srcSize and 0xffffffffL).toInt() <= (image as d_2).a.height
        ) {
            return srcSize
        }
        // The message is built by decryptString with a mode taken from TextUtils.getCapsMode, then
        // interned.
        val mode = 1 - TextUtils.getCapsMode("", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decryptString("", mode, out)
        val message = (out[0] as String).intern()
        throw IllegalArgumentException(message.toString())
    }

    private companion object {
        /**
         * Shared by decodeMethodName and decryptString; the key is XORed with a constant before
         * being handed to StringCipher.decode.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed = 27
        private val cipherKey = 6824190034889861267L

        // Decodes an obfuscated string, running each character through reflectively resolved cipher steps
        private fun decryptString(encrypted: String?, mode: Int, out: Array<Any?>) {
            val chars = encrypted?.toCharArray()
            val state = StringCipher()
            val decoded = StringCipher.decode(cipherKey xor 0x302514204edeeaaaL, chars, mode)
            // Positions 0 to 3 hold a four-character mask, so decoding starts at 4 and offset
            // counts payload characters from 0.
            state.position = 4
            while (state.position < decoded.size) {
                val index = state.position
                val offset = index - 4
                state.offset = offset
                // Each payload character is XORed with the mask character at index % 4 before
                // charStep transforms it in place.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                try {
                    val charArgs = arrayOf<Any?>(mixed, offset.toLong(), cipherKey)
                    val methodCache = LayoutInfo.methodCache
                    var charStep = methodCache[691594898]
                    if (charStep == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val stepClass = LayoutInfo.resolveClass(
                            (53942 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 751,
                            65 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second - 1).toByte().toShort(), nameOut)
                        val longType = Long::class.javaPrimitiveType
                        charStep = stepClass.getMethod(nameOut[0] as String, longType, longType, longType)
                        methodCache[691594898] = charStep
                    }
                    decoded[index] = (charStep as Method).invoke(null, *charArgs) as Char

                    // This loop never advances state.position itself, so it ends only because
                    // advanceStep changes the shared state.
                    var advanceStep = methodCache[-252687825]
                    if (advanceStep == null) {
                        val stepClass = LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            Process.getGidForName("") + 3209,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 31
                        ) as Class<*>
                        val first = (methodNameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second - 1).toByte().toShort(), nameOut)
                        advanceStep = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = advanceStep
                    }
                    (advanceStep as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when present.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four mask characters from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a short method name from the seed values and the byte table
        private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            val source = methodNameBytes
            // Emits last + 1 bytes: the first is 116 - first, and each later one subtracts the
            // next table entry, read from third + 5 onward, from the previous byte. Both callers
            // pass second 0, so last is 0, one byte is produced and the table is never read.
            var index = third + 4
            var value = 116 - first
            val last = second * 3
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                position++
                value = -next + value
            }
        }
    }
}
