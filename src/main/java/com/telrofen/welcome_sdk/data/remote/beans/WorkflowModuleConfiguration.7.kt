package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method

class WorkflowModuleConfiguration(
    private val showMrzPreview: Boolean,
    private val expiryCheckDigit: String,
    private val outputName: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val approvalRequired: Boolean,
    private val recordSessionCount: Int,
    private val parentStateEnabled: Boolean,
    private val callbackEnabled: Boolean,
    private val downloadFileEnabled: Boolean
) {

    companion object {
        private val outerTable: ByteArray? = null
        private var outerSeed: Long = 0L
        private var outerStepIndex = 0
        private var outerStepResult = 0

        private var table: ByteArray? = null
        private const val TABLE_BASE = 0

        init {
            initTable()
        }

        private var stepIndex = 0
        private var stepResult = 1
        private var branchIndex = 0
        private var branchResult = 1
        private var keyChars = charArrayOf()
        private var keySeed = 5447862477919632190L
        private var charKey = 1270198576

        /**
         * Decodes [length] chars of [keyChars] starting at [offset], passing each one through
         * reflectively resolved helpers; the result is stored in out[0].
         */
        private fun decodeWithSeed(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = DecodeCursor()
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            while (true) {
                val index = state.index
                if (index >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    stepResult = (stepIndex + 103) % 128
                    while (true) {
                        val charIndex = state.index
                        if (charIndex >= length) {
                            out[0] = String(chars)
                            return
                        }
                        stepResult = (stepIndex + 101) % 128
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                            var method = methodCache[-1823624623]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = LayoutInfo.resolveClass(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", "", 0) + 2172, 79 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameKey = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), nameKey.toShort(), nameKey, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[-1823624623] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break
                        }
                    }
                    break
                }
                val sourceChar = keyChars[offset + index]
                val methodCache: MutableMap<Any?, Any?>
                val converted: Long
                try {
                    val args = arrayOf<Any?>(sourceChar.code)
                    methodCache = LayoutInfo.methodCache
                    var method = methodCache[-764543712]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2089,
                            ExpandableListView.getPackedPositionGroup(0L) + 30
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = (zero + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[-764543712] = method
                    }
                    converted = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                val position = state.index.toLong()
                val seed = keySeed
                val transformed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = converted
                    var method = methodCache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (Color.blue(0) + 41959).toChar(),
                            TextUtils.indexOf("", '0', 0) + 2252, KeyEvent.normalizeMetaState(0) + 29
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = (zero + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 2).toByte(), name)
                        val methodName = name[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Int::class.javaPrimitiveType
                        method = type.getMethod(methodName, *parameterTypes)
                        methodCache[1338015595] = method
                    }
                    transformed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                values[index] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val classKey = TextUtils.indexOf("", "").toChar()
                        val classId = 2171 - TextUtils.indexOf("", '0', 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = LayoutInfo.resolveClass(
                            classKey, classId,
                            79 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), nameKey, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (e: Throwable) {
                    error = e
                }
                break
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Decodes [length] chars of [source]: each char is shifted, mapped through a reflectively
         * resolved helper, then the result is optionally rotated and reversed; stored in out[0].
         */
        private fun decodeShifted(
            rotation: Int,
            shift: Int,
            source: String?,
            reverse: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            val sourceChars = source?.toCharArray()
            val cursor = Approval()
            var chars = CharArray(length)
            cursor.position = 0
            lateinit var error: Throwable
            outer@ while (true) {
                val index = cursor.position
                if (index < length) {
                    val current = sourceChars!![index]
                    cursor.current = current
                    val shifted = (shift + current.code).toChar()
                    chars[index] = shifted
                    val keyValue = charKey
                    val methodCache: MutableMap<Any?, Any?>
                    val mapped: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyValue
                        args[0] = shifted.code
                        methodCache = LayoutInfo.methodCache
                        var method = methodCache[-1527143316]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 2252, ImageFormat.getBitsPerPixel(0) + 30
                            ) as Class<*>
                            val nameKey = table!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, nameKey.toShort(), (nameKey - 4).toByte(), name)
                            val methodName = name[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(2)
                            parameterTypes[0] = Int::class.javaPrimitiveType
                            parameterTypes[1] = parameterTypes[0]
                            method = type.getMethod(methodName, *parameterTypes)
                            methodCache[-1527143316] = method
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    chars[index] = mapped
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = methodCache[1424251102]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = LayoutInfo.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                486 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                            ) as Class<*>
                            val zero = 0.toByte()
                            val nameKey = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    stepResult = (stepIndex + 7) % 128
                    continue
                }
                if (rotation > 0) {
                    stepIndex = (stepResult + 93) % 128
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val count = cursor.rotation
                    System.arraycopy(copy, 0, chars, length - count, count)
                    val start = cursor.rotation
                    System.arraycopy(copy, start, chars, 0, length - start)
                    stepResult = (stepIndex + 21) % 128
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        val position = cursor.position
                        if (position >= length) {
                            chars = reversed
                            break
                        }
                        val step = stepIndex + 39
                        stepResult = step % 128
                        if (step % 2 == 0) {
                            reversed[position] = chars[length - position]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                                var method = methodCache[1424251102]
                                if (method == null) {
                                    val type = LayoutInfo.resolveClass(
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        View.resolveSize(0, 0) + 485, TextUtils.indexOf("", "") + 29
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameKey = (zero + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache[1424251102] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                        } else {
                            reversed[position] = chars[length - position - 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                                var method = methodCache[1424251102]
                                if (method == null) {
                                    val classKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                                    val classId = 533 - AndroidCharacter.getMirror('0').code
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val type = LayoutInfo.resolveClass(
                                        classKey, classId,
                                        29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameKey = (zero + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache[1424251102] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                        }
                    }
                }
                out[0] = String(chars)
                return
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Builds a string from [table]; each byte becomes the char with the same unsigned value.
         * The result is stored in out[0].
         */
        private fun decodeBytes(start: Int, base: Short, offset: Byte, out: Array<Any?>) {
            var value = base + 97
            var position = offset * 2 + 4
            val doubled = start * 2
            val source = table
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written: Int
            if (source == null) {
                value += -position
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                written = next
            }
        }
    }
}
