/*
 * Wraps a selfie face detector kit taken from a RecogManager behind IFaceDetector: it reports
 * whether a kit is present and runs detection on bitmaps at a 0.95 threshold. The constructor
 * reads the kit once, and detect calls it, then logs the elapsed milliseconds, the face count and,
 * when faces were found, the first face. Each log text is built at run time by decodeString, which
 * rebuilds characters pair by pair from an alphabet grid and a key. Both the alphabet and the key
 * pass through a method found by reflection and cached in LayoutInfo.methodCache. The companion
 * counters stateA to stateD are shared by every instance and rewritten modulo 128 as methods run.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.appsflyer.internal.g_2
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber.Tree as Logger
import j00.Logs
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class IncodeSelfieFaceDetector(recogManager: RecogManager) : IFaceDetector {
    /**
     * Assigned once in init; a null kit makes isOperational report false.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        val logger: Logger = Logs.logger
        // Offset and length come from platform calls with fixed arguments and go to decodeString,
        // which writes the log message into out[0].
        val offset = (8 - SystemClock.elapsedRealtime().sign).toByte()
        val length = KeyEvent.getDeadChar(0, 0) + 33
        val out = arrayOfNulls<Any>(1)
        decodeString("", offset, length, out)
        // The decoded text is interned and logged at debug level.
        logger.d((out[0] as String).intern())
        // The reference is captured here, so the detector keeps using this kit object for its
        // lifetime.
        selfieFaceDetectorKit = recogManager.selfieFaceDetectorKit
    }

    override fun isOperational(): Boolean {
        // The counter update only touches shared state; with stateD at 1, stateC becomes 28, and
        // the Boolean depends only on whether the kit is set.
        var counter: Int = stateD
        stateC = (counter + 27) % 128
        if (selfieFaceDetectorKit != null) {
            counter += 109
            stateC = counter % 128
            return true
        }
        return false
    }

    override fun detect(frame: Bitmap?): ArrayList<Face> {
        // Start time for the elapsed value logged after detection.
        val millis: Long = System.currentTimeMillis()
        // Starts as an empty list, so if the kit throws one of the caught exceptions, the count
        // logged is 0 and an empty list comes back.
        var faces = ArrayList<Face>()
        try {
            val kit = selfieFaceDetectorKit
            val detected = if (kit == null) {
                null
            } else {
                // The parity of stateD + 49 picks the branch; with stateD at 1 the sum is 50,
                // which is even, so the kit's result is kept.
                val counter = stateD + 49
                stateC = counter % 128
                if (counter % 2 == 0) {
                    // Uses the same 0.95 value as INCODE_FACE_DETECTOR_THRESHOLD.
                    kit.detect(frame, 0.95f)
                } else {
                    kit.detect(frame, 0.95f)
                    throw NullPointerException()
                }
            }
            faces = detected!!
        } catch (e: RecogKitInvalidInputException) {
            // Invalid input and processing failures are logged and swallowed, so faces stays
            // empty.
            Logs.logger.e(e)
        } catch (e2: RecogKitProcessException) {
            Logs.logger.e(e2)
        }
        // Holds the format arguments for the timing message, in the order elapsed time then face
        // count.
        val array = arrayOfNulls<Any>(2)
        val currentTimeMillis: Long = System.currentTimeMillis()
        val logger: Logger = Logs.logger
        val offset = (16 - Drawable.resolveOpacity(0, 0)).toByte()
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44
        val out = arrayOfNulls<Any>(1)
        decodeString("", offset, length, out)
        val s = (out[0] as String).intern()
        // Elapsed time covers detection and any exception handling, for example 1200 to 1235 gives
        // 35 ms.
        array[0] = currentTimeMillis - millis
        array[1] = faces.size
        // The array is spread into the logger's varargs so its two values fill the message's
        // placeholders.
        logger.d(s, *array)
        // The first face is logged only when the list is non-empty, because faces[0] would throw
        // on an empty list.
        if (faces.size > 0) {
            val firstOffset = (android.os.Process.getGidForName("") + 65).toByte()
            val firstLength = View.MeasureSpec.getSize(0) + 14
            val firstOut = arrayOfNulls<Any>(1)
            decodeString("", firstOffset, firstLength, firstOut)
            logger.d((firstOut[0] as String).intern(), faces[0])
        }
        // Advances stateD from stateC so the next call sees new parity values.
        val next = stateC + 63
        stateD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return faces
    }

    companion object {
        /**
         * Delta bytes read by decodeMethodName; set by initMethodNameBytes, and the reflective
         * lookups read its size with !!, so it must be set before the first decode.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameKey: Int = 0
        /**
         * Passed through the reflected method to get the key, which then acts as the row width of
         * the alphabet grid in row * key + column.
         */
        private var cipherKey: Char = '\u0000'
        /**
         * The threshold detect passes to the kit.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f
        /**
         * Source alphabet; each decode maps it into a new array, so this field is never changed by
         * decoding.
         */
        private var cipherAlphabet: CharArray? = null
        /**
         * Shared counters, each kept in 0 to 127 by modulo 128; the parity of some of them chooses
         * branches.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var stateC: Int = 0
        private var stateD: Int = 0

        /**
         * initMethodNameBytes runs first, then the counters reset, then initCipher, so all fields
         * are set before any instance logs.
         */
        init {
            initMethodNameBytes()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initCipher()
            val next = stateC + 1
            stateD = next % 128
            if (next % 2 == 0) {
                val failed = 76 / 0
            }
        }

        @JvmStatic
        fun initCipher() {
            cipherKey = '\uf35d'
            cipherAlphabet = charArrayOf()
        }

        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameKey = 111
        }

        /** Decodes an obfuscated string and stores the result in out[0]. */
        @JvmStatic
        private fun decodeString(encoded: String?, offset: Byte, length: Int, out: Array<Any?>) {
            // Stays null when encoded is null; the pair loop and odd-length step then read it
            // through !!.
            var chars: CharArray? = null
            if (encoded != null) {
                chars = encoded.toCharArray()
                stateB = (stateA + 35) % 128
            }
            // DecodeState carries the current pair index, both characters and their rows and
            // columns between this method and the reflective helpers, which read and set its
            // fields.
            val state = DecodeState()
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                // A fresh array receives the mapped characters, leaving cipherAlphabet as it was.
                val mapped = CharArray(size)
                stateB = (stateA + 45) % 128
                for (index in 0 until size) {
                    stateA = (stateB + 115) % 128
                    val original = alphabet[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                        // After the first lookup the method is reused from the cache; the key step
                        // below reads the same cache entry, so both conversions use one method.
                        var method = cache[1555887860]
                        if (method == null) {
                            val first = (31626 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            val second = View.MeasureSpec.getMode(0) + 686
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The class is resolved from three computed values, and its method
                            // name is rebuilt by decodeMethodName.
                            val type = LayoutInfo.resolveClass(
                                first, second,
                                65 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val start: Byte = -1
                            val count = methodNameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start, (start + 1).toByte().toShort(), count.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception reflection wraps around the target's error, so
                        // callers see the original; an exception with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                alphabet = mapped
            }
            // Converts cipherKey through the same single-int method used for the alphabet.
            val key = try {
                val args = arrayOf<Any?>(cipherKey.code)
                val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                var method = cache[1555887860]
                if (method == null) {
                    val first = (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val second = 686 - View.combineMeasuredStates(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = LayoutInfo.resolveClass(
                        first, second,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64
                    ) as Class<*>
                    val start: Byte = -1
                    val count = methodNameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start, (start + 1).toByte().toShort(), count.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character is handled alone by subtracting offset,
            // leaving an even count for pairs; for length 7, pairEnd is 6 and result[6] is
            // chars[6] minus offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = chars!![pairEnd] - offset.toInt()
            } else {
                pairEnd = length
            }
            // Pairs are read two at a time from state.index, which advances by 2 at the end of
            // each pass.
            if (pairEnd > 1) {
                var next = 0
                while (true) {
                    state.index = next
                    var position = state.index
                    if (position >= pairEnd) {
                        break
                    }
                    val first = chars!![position]
                    state.firstChar = first
                    val second = chars[position + 1]
                    state.secondChar = second
                    // Equal characters skip the grid lookup and are each shifted back by offset
                    // alone.
                    if (first == second) {
                        result[position] = first - offset.toInt()
                        position++
                        result[position] = second - offset.toInt()
                    } else {
                        // A reflected helper takes the state and key, returns a column and sets
                        // the row and column fields read below.
                        val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            var method = cache[-1754146101]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val firstArg = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51699).toChar()
                                val secondArg = TextUtils.indexOf("", '0') + 2898
                                val type = LayoutInfo.resolveClass(
                                    firstArg, secondArg,
                                    SystemClock.elapsedRealtime().sign + 28
                                ) as Class<*>
                                val start: Byte = -1
                                val count = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(start, count.toShort(), count.toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                val parameterTypes = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = type.getMethod(name[0] as String, *parameterTypes)
                                cache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the helper's column matches the second column, a second helper
                        // gives the first index, and the second comes from the grid, for example
                        // key 5, row 2, column 3 gives 13.
                        if (column == secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = cache[550220432]
                                if (method == null) {
                                    val firstArg = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                    val type = LayoutInfo.resolveClass(
                                        firstArg,
                                        2120 - SystemClock.uptimeMillis().sign,
                                        ViewConfiguration.getZoomControlsTimeout().sign + 52
                                    ) as Class<*>
                                    val start: Byte = -1
                                    val count = (start + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(start, count.toShort(), (count + 1).toByte().toShort(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = type.getMethod(name[0] as String, *parameterTypes)
                                    cache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val at = state.index
                            result[at] = alphabet!![firstIndex]
                            result[at + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns are passed through g_2.b with the key and
                            // written back into state before indexing the grid.
                            if (firstRow == secondRow) {
                                stateB = (stateA + 69) % 128
                                val firstColumn = g_2.b(state.firstColumn, key.code, 1, key.code)
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = g_2.b(secondColumn, key.code, 1, key.code)
                                state.secondColumn = shiftedSecondColumn
                                val at = state.index
                                result[at] = alphabet!![firstRow * key.code + firstColumn]
                                result[at + 1] = alphabet[secondRow * key.code + shiftedSecondColumn]
                            } else {
                                val secondIndex = secondRow * key.code + state.firstColumn
                                val at = state.index
                                result[at] = alphabet!![firstRow * key.code + secondColumn]
                                result[at + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once state.index reaches pairEnd.
                    next = state.index + 2
                }
            }
            // Every output character, the odd trailing one included, is XORed with the same fixed
            // mask after pair decoding.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Callers read the string from out[0] and intern it.
            out[0] = String(result)
        }

        /** Decodes a reflective method name and stores it in out[0]. */
        @JvmStatic
        private fun decodeMethodName(start: Byte, count: Short, seed: Short, out: Array<Any?>) {
            // With count 0, as in every shown call, size is 1, so one byte is written and returned
            // before any byte of methodNameBytes is read.
            val size = 1 - count * 3
            val bytes = methodNameBytes
            var position = start + 4
            // The first output byte is seed + 117, or position minus size when methodNameBytes is
            // null.
            var value = seed + 117
            val result = ByteArray(size)
            var written: Int
            if (bytes == null) {
                written = 0
                value = position + -size
            } else {
                written = 0
            }
            // Each later byte would be the previous value minus the delta at the next position,
            // and the first read would be at start + 5.
            while (true) {
                position++
                val nextWritten = written + 1
                result[written] = value.toByte()
                if (nextWritten == size) {
                    // ISO_8859_1 maps each byte to one character, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![position]
                written = nextWritten
                value += -delta
            }
        }
    }
}
