/*
 * Reports whether the device's active network is connected. The service name is built at runtime
 * by decodeString rather than written as a literal, and the result is used to fetch the
 * ConnectivityManager. decodeString runs each source char through static methods that
 * LayoutInfo.resolveClass locates and that are cached by int key in LayoutInfo.methodCache. The
 * names of those methods come from decodeStep. The companion initializer has to fill decodeBytes,
 * decodeChars and decodeSeed before any decoding runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class ConnectivityChecker(private val context: Context) {
    fun isConnected(): Boolean {
        // A one-slot array serves as an out-parameter, because decodeString writes its result into
        // slot 0.
        val serviceName = arrayOfNulls<Any>(1)
        // Start index, length and output char are computed from platform calls at call time
        // instead of being passed as constants.
        decodeString(
            ExpandableListView.getPackedPositionType(0L),
            12 - (ViewConfiguration.getTouchSlop() shr 8),
            TextUtils.indexOf("", "").toChar(),
            serviceName
        )
        // The decoded name is interned before the lookup, and the service is cast directly to
        // ConnectivityManager.
        val connectivityManager =
            context.getSystemService((serviceName[0] as String).intern()) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, so the method reports false
        // without checking further.
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isConnected
        }
        return false
    }

    companion object {
        private var decodeKey = 0
        /**
         * Read by decodeStep as a table of byte deltas; a null value switches decodeStep to a
         * different start value.
         */
        private var decodeBytes: ByteArray? = null
        /**
         * Holds the source chars, indexed as decodeIndex + position, so decodeIndex + decodeLength
         * must not exceed its size.
         */
        private var decodeChars: CharArray = CharArray(0)
        /**
         * Passed unchanged as the seed argument when each position is decoded.
         */
        private var decodeSeed: Long = 0

        /**
         * Both initializers run once, when the companion first loads, so the state is set before
         * isConnected can decode anything.
         */
        init {
            initDecodeBytes()
            initDecodeState()
        }

        // Decodes decodeLength chars of decodeChars starting at decodeIndex through reflectively resolved helpers.
        @JvmStatic
        private fun decodeString(
            decodeIndex: Int,
            decodeLength: Int,
            outputLength: Char,
            result: Array<Any?>
        ) {
            // The cursor's index is the loop counter, and it moves only when the reflectively
            // found advance method is invoked with the cursor as both arguments.
            val cursor = DecodeCursor()
            // The first pass stores a Long for each position, and the second pass narrows these to
            // chars.
            val decodedValues = LongArray(decodeLength)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= decodeLength) break
                val encoded = decodeChars[decodeIndex + position]
                try {
                    val methodCache = LayoutInfo.methodCache
                    // Each of the three methods is resolved and named only when its fixed cache
                    // key misses, and later calls reuse the cached Method.
                    var charMethod = methodCache[-764543712]
                    if (charMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            2089 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "") + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStep(0, -1, 0, name)
                        // The method is static with one int parameter, which is why it is invoked
                        // with a null receiver.
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[-764543712] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var valueMethod = methodCache[1338015595]
                    if (valueMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (41959 - (android.os.Process.myTid() shr 22)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2251,
                            77 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStep(0, -1, 1, name)
                        valueMethod = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1338015595] = valueMethod
                    }
                    // Each char's value is combined with its position, decodeSeed and the code of
                    // outputLength.
                    val decoded = (valueMethod as Method).invoke(
                        null,
                        charValue,
                        position.toLong(),
                        decodeSeed,
                        outputLength.code
                    ) as Long
                    decodedValues[position] = decoded

                    // Both loops share this cache key, so whichever loop resolves the advance
                    // method first also fills it for the other.
                    var advanceMethod = methodCache[-1823624623]
                    if (advanceMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 2173,
                            78 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStep(0, -1, 3, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // A reflective invoke wraps any thrown exception, so the cause is rethrown
                    // when present; a Throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
            }

            val decodedChars = CharArray(decodeLength)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= decodeLength) {
                    // The result is written only once the index reaches decodeLength; a length of
                    // 0 skips the first pass and yields an empty string.
                    result[0] = String(decodedChars)
                    return
                }
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                decodedChars[position] = decodedValues[position].toInt().toChar()
                try {
                    val methodCache = LayoutInfo.methodCache
                    var advanceMethod = methodCache[-1823624623]
                    if (advanceMethod == null) {
                        // The owner arguments differ from those in the first pass, but the same
                        // cache key is used.
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Color.red(0) + 2172,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 79
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStep(0, -1, 3, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        fun initDecodeState() {
            decodeChars = CharArray(0)
            decodeSeed = 4265276545716546877
        }

        // Builds a short string from decodeBytes, starting from the value 100 - rangeEnd.
        @JvmStatic
        private fun decodeStep(rangeOffset: Short, rangeStart: Byte, rangeEnd: Int, result: Array<Any?>) {
            // With rangeOffset 0, lastIndex is 0 and the output holds a single byte equal to 100 -
            // rangeEnd, and the method returns before it reads decodeBytes; rangeEnd values 0, 1
            // and 3 give three distinct names.
            var value = 100 - rangeEnd
            val bytes = decodeBytes
            var readIndex = rangeStart + 4
            val lastIndex = rangeOffset * 3
            val output = ByteArray(lastIndex + 1)
            var writeIndex = -1
            // A null table replaces the start value with readIndex + lastIndex.
            if (bytes == null) {
                value = readIndex + lastIndex
            }
            while (true) {
                readIndex++
                writeIndex++
                output[writeIndex] = value.toByte()
                if (writeIndex == lastIndex) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become codes 128 to 255.
                    result[0] = String(output, StandardCharsets.ISO_8859_1)
                    return
                }
                // Each later byte is a running sum of table deltas, read from rangeStart + 5
                // onward, so longer outputs need decodeBytes to be longer than rangeStart + 4 +
                // lastIndex.
                value += bytes!![readIndex]
            }
        }

        @JvmStatic
        fun initDecodeBytes() {
            decodeBytes = ByteArray(0)
            decodeKey = 175
        }
    }
}
