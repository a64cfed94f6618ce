/*
 * Builds a one-argument function reference that forwards a FaceMatchContract.ViewState to the
 * updateViews method of the View passed in as target. The reference's name and signature strings
 * are produced at construction by decodeName, which runs decryptString over shared static state in
 * the companion object. The companion's init must set keyBytes and keyMask before any decoding.
 * decryptString then relies on two methods loaded by reflection and kept in
 * LayoutInfo.methodCache, plus buildString for their names.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecoder
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference

/**
 * The super call passes arity 1, the bound receiver, View as the owner class, a decoded name and a
 * decoded signature, and flags 0. It also implements the function type, so callers can treat it as
 * a plain (ViewState) -> Any? lambda.
 */
internal class SetupInitialViewState2(target: Any?) : FunctionReference(
    1,
    target,
    FaceMatchContract.View::class.java,
    decodeName(ViewConfiguration.getWindowTouchSlop() shr 8),
    decodeName(Drawable.resolveOpacity(0, 0)),
    0
), (FaceMatchContract.ViewState) -> Any? {

    override fun invoke(state: FaceMatchContract.ViewState) {
        stateIndex = (stateSeed + 79) % 128
        (receiver as FaceMatchContract.View).updateViews(state)
        // stateSeed is only set in init, to 1, so check is 8 and the odd branch below is not
        // taken.
        val check = stateSeed + 7
        stateIndex = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * Holds the key bytes that buildString reads only when it must emit more than one byte.
         * initKeys leaves the array empty.
         */
        private var keyBytes: ByteArray? = null

        private var keySeed: Int = 0

        private var tempIndex: Int = 0

        private var nextIndex: Int = 0

        private var stateIndex: Int = 0

        private var stateSeed: Int = 0

        /**
         * Mixed with a constant to seed StringDecoder.decode, and passed unchanged to every
         * per-character call in decryptString.
         */
        private var keyMask: Long = 0L

        /**
         * initKeys runs first so keyBytes is non-null, and keyMask is assigned before decodeName
         * can use it from the constructor.
         */
        init {
            initKeys()
            tempIndex = 0
            nextIndex = 1
            stateIndex = 0
            stateSeed = 1
            keyMask = -7614815038455231052L
        }

        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 81
        }

        /** Decodes an empty source string of the given length into an interned name. */
        private fun decodeName(length: Int): String {
            // decryptString reports its result through a one-slot array rather than a return
            // value. Interning makes equal names share one String instance.
            val out = arrayOfNulls<Any>(1)
            decryptString("", length, out)
            return (out[0] as String).intern()
        }

        /** Decodes an obfuscated string and stores the result in out[0]. */
        private fun decryptString(value: String?, length: Int, out: Array<Any?>) {
            var counter = (tempIndex + 37) % 128
            nextIndex = counter
            val chars: CharArray?
            if (value != null) {
                counter += 23
                tempIndex = counter % 128
                chars = value.toCharArray()
            } else {
                chars = null
            }
            val decoder = StringDecoder()
            // The decoded array carries a four-character prefix. That prefix serves as a repeating
            // key and is dropped from the result.
            val decoded: CharArray = StringDecoder.decode(keyMask xor 0x302514204edeeaaaL, chars, length)
            decoder.position = 4
            while (true) {
                val pos = decoder.position
                if (pos >= decoded.size) {
                    break
                }
                // offset is the index within the returned string, since the first four characters
                // are not part of it.
                val offset = pos - 4
                decoder.offset = offset
                // Each character is XORed with the prefix character at pos % 4. For example, pos 6
                // pairs with decoded[2].
                val mixed = (decoded[pos].code xor decoded[pos % 4].code).toLong()
                val cache = LayoutInfo.methodCache
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset.toLong(), keyMask)
                    // The reflected method is looked up once and cached under a fixed key, so
                    // later characters and later calls skip class loading and getMethod.
                    var method: Any? = cache[691594898]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53941).toChar(),
                            751 - View.resolveSizeAndState(0, 0, 0),
                            65 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(zero.toShort(), zeroCopy.toInt(), (zeroCopy + 1).toByte().toShort(), nameOut)
                        val name = nameOut[0] as String
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name, longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                decoded[pos] = charValue
                // The loop ends only when decoder.position reaches decoded.size. This method never
                // advances position itself, so the loop depends on this second call to move it
                // forward.
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method: Any? = cache[-252687825]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            Color.alpha(0).toChar(),
                            3208 - TextUtils.indexOf("", "", 0, 0),
                            ImageFormat.getBitsPerPixel(0) + 32
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four prefix characters, so a decoded array of size 10 yields a
            // 6-character string.
            val result = String(decoded, 4, decoded.size - 4)
            nextIndex = (tempIndex + 101) % 128
            out[0] = result
        }

        /** Builds a short method name from the key bytes and stores it in out[0]. */
        private fun buildString(start: Short, count: Int, base: Short, out: Array<Any?>) {
            // With count 0, size is 1, so the loop stores one byte and returns before it ever
            // reads keyBytes.
            var keyIndex = 4 - start * 4
            val kb = keyBytes
            var value = base + 115
            val size = 1 - count * 4
            val result = ByteArray(size)
            var index: Int
            if (kb == null) {
                value = -value + size
                keyIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = -kb!![keyIndex] + value
                keyIndex++
                index = next
            }
        }
    }
}
