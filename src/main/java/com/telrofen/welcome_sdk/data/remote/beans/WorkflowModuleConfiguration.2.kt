package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class WorkflowModuleConfiguration(
    private val moduleId: String,
    private val moduleName: String,
    private val moduleOrder: Int,
    private val isEnabled: Boolean,
    private val isMandatory: Boolean,
) {

    private companion object {
        private val emptyBytes: ByteArray? = null
        private var decodedChars: CharArray? = null
        private var startKey: Long = 0L
        private var counterBase: Int = 0
        private var counterValue: Int = 0

        // Decodes `size` chars of decodedChars starting at `data`. Every step runs through
        // helpers that are resolved by reflection and cached in LayoutInfo.methodCache;
        // the position counter is advanced by one of those helpers.
        private fun decryptString(
            data: Int,
            size: Int,
            key: Char,
            dest: Array<Any?>,
        ) {
            // The helper invoked with (position, position) is the only thing that advances
            // position.index, so each loop ends only when that call moves it forward.
            val position = IndexHolder()
            val out = LongArray(size)
            position.index = 0
            var failure: Throwable? = null
            while (position.index < size) {
                val currentIndex = position.index
                // decodedChars must be filled before this runs, and data + size must stay within
                // its bounds, or this read throws.
                val sourceChar = decodedChars!![data + currentIndex]
                val cache = LayoutInfo.methodCache

                val charValue = try {
                    val args = arrayOf<Any?>(sourceChar.code)
                    // Each helper is resolved once and stored under a fixed int key in
                    // LayoutInfo.methodCache; later calls, including the second loop, reuse that
                    // entry.
                    var method = cache[-764543712]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2089 - (android.os.Process.myPid() shr 22),
                            29 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        val offsetByte: Byte = 3
                        val lengthByte = (offsetByte - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // lengthByte is 0 here, so buildEncodedName yields a one-character name.
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    // On any failure, decoding stops and no string is written to dest.
                    break
                }

                val indexValue = position.index.toLong()
                val seed = startKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = indexValue
                    // The argument order must match the parameter types resolved below: three
                    // longs, then an int.
                    args[0] = charValue
                    var method = cache[1338015595]
                    if (method == null) {
                        val classChar = ((android.os.Process.myPid() shr 22) + 41959).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            classChar,
                            2252 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            29 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        ) as Class<*>
                        val offsetByte: Byte = 2
                        val lengthByte = (offsetByte - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        val methodName = names[0] as String
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = type.getMethod(methodName, *types)
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }

                // Stored under the index captured before the advancing call, so each slot is
                // written once.
                out[currentIndex] = mixed

                try {
                    // The same helper as in the first loop, shared through cache key -1823624623.
                    val args = arrayOf<Any?>(position, position)
                    var method = cache[-1823624623]
                    if (method == null) {
                        val classChar = (-1 - MotionEvent.axisFromString("")).toChar()
                        val classId = TextUtils.indexOf("", "", 0, 0) + 2172
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            classChar,
                            classId,
                            79 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ) as Class<*>
                        val offsetByte: Byte = 0
                        val lengthByte = offsetByte
                        val names = arrayOfNulls<Any>(1)
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }

            if (failure == null) {
                val result = CharArray(size)
                position.index = 0
                counterValue = (counterBase + 99) % 128
                while (position.index < size) {
                    counterValue = (counterBase + 65) % 128
                    // Only the low 16 bits of each long survive, through toInt() and then
                    // toChar().
                    result[position.index] = out[
                        position.index
                    ].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(position, position)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                2172 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                ExpandableListView.getPackedPositionGroup(0L) + 79,
                            ) as Class<*>
                            val offsetByte: Byte = 0
                            val lengthByte = offsetByte
                            val names = arrayOfNulls<Any>(1)
                            buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }

                if (failure == null) {
                    // dest[0] is set only when both passes finish without a failure.
                    dest[0] = String(result)
                    return
                }
            }

            // Reflective failures arrive wrapped; rethrow the underlying cause when there is one.
            val error = failure!!
            // Exceptions thrown inside a method called through Method.invoke arrive wrapped in
            // InvocationTargetException, so the cause is the helper's own exception.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        private fun buildEncodedName(offset: Byte, length: Byte, startSeed: Int, outArr: Array<Any?>) {
            // The buffer holds one byte for the start value plus four per unit of length. With
            // length 0, resultSize is 1.
            val resultSize = (length * 4) + 1 // Total string size (initial + deltas)
            val buffer = ByteArray(resultSize)
            val seedBytes = emptyBytes
            // startSeed is -1 at every call site, so seedPtr is 4 by the first read.
            var seedPtr = startSeed + 4
            var value = offset.toInt() + 97
            var i = 0

            // Initial drift only happens if seedBytes is NULL
            if (seedBytes == null) {
                // When seedBytes is null, the start value also gains resultSize. With length 0
                // that adds 1.
                value += resultSize
            }

            while (true) {
                val idx = i + 1
                buffer[i] = value.toByte()
                // With resultSize 1, the loop stops after the first byte, so seedBytes is read
                // only when length is above zero.
                if (idx == resultSize) break

                seedPtr += 1
                value += seedBytes!![seedPtr]
                i = idx
            }

            // This String(byte[], hibyte) constructor puts hibyte 0 in each char's high byte, so
            // every byte maps to a char from 0 to 255.
            outArr[0] = java.lang.String(buffer, 0).toString()
        }
    }
}
