package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan
import java.lang.reflect.Method

private var stringKey: ByteArray? = ByteArray(0)

private val keySeed: Int = 0xbf

// Counters that are only stepped along the decoding and branch paths
private var decryptCounter = 0
private var decryptCounterSeed = 1
private var switchCounter = 0
private var switchCounterSeed = 1

// Builds a string from consecutive key bytes, starting at the given offset
private fun decodeBytes(length: Byte, offset: Byte, depth: Byte, dest: Array<Any?>) {
    var dataOffset = 3 - offset * 4
    var currentByte = depth + 117
    val key = stringKey
    val dataLen = length * 2

    val decoded = ByteArray(1 - dataLen)
    val lastIndex = 0 - dataLen
    var index = 0
    if (key == null) {
        currentByte = dataOffset + lastIndex
    }

    while (true) {
        decoded[index] = currentByte.toByte()
        if (index == lastIndex) {
            dest[0] = java.lang.String(decoded, 0).toString()
            return
        }
        dataOffset++
        index++
        currentByte += key!![dataOffset]
    }
}

private var charKey: Char = '\uf35e'

private var charTable: CharArray? = CharArray(0)

// Decodes a string by pairs against the (remapped) character table, then unmasks every char
private fun decryptString(original: String, seed: Byte, size: Int, args: Array<Any?>) {
    val chars = original.toCharArray()
    val state = CipherState()

    var table = charTable
    if (table != null) {
        decryptCounter = (decryptCounterSeed + 25) % 128
        val length = table.size
        val mapped = CharArray(length)
        for (i in 0 until length) {
            val c = table[i]
            val mappedChar = try {
                val methodArgs = arrayOf<Any?>(c.code)
                val cache = LayoutInfo.methodCache
                var method = cache.get(1555887860)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val mapperClass = LayoutInfo.resolveClass(
                        (31626 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 686,
                        64 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, stringKey!!.size.toByte(), nameArgs)
                    method = mapperClass.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, *methodArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[i] = mappedChar
        }
        table = mapped
    }

    val toCharTable = charKey
    val rowLength = try {
        val methodArgs = arrayOf<Any?>(toCharTable.code)
        val cache = LayoutInfo.methodCache
        var method = cache.get(1555887860)
        if (method == null) {
            val pointLength = PointF.length(0.0f, 0.0f)
            val keyChar = (31626 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
            val classIndex = 686 - Color.red(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val mapperClass = LayoutInfo.resolveClass(
                keyChar,
                classIndex,
                zoomControlsTimeout.compareTo(0L) + 64
            ) as Class<*>
            val nameArgs = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, stringKey!!.size.toByte(), nameArgs)
            method = mapperClass.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
            cache.put(1555887860, method)
        }
        ((method as Method).invoke(null, *methodArgs) as Char).code
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val newString = CharArray(size)
    val end: Int
    if (size % 2 != 0) {
        decryptCounterSeed = (decryptCounter + 77) % 128
        end = size - 1
        newString[end] = (chars[end].code - seed).toChar()
    } else {
        end = size
    }

    if (end > 1) {
        state.index = 0
        while (true) {
            var charIdx = state.index
            if (charIdx >= end) {
                break
            }
            decryptCounterSeed = (decryptCounter + 7) % 128
            val v7 = chars[charIdx]
            state.first = v7
            val v8 = chars[charIdx + 1]
            state.second = v8

            if (v7 == v8) {
                newString[charIdx] = (v7.code - seed).toChar()
                charIdx++
                newString[charIdx] = (v8.code - seed).toChar()
            } else {
                val cache = LayoutInfo.methodCache
                val resolvedColumn = try {
                    val methodArgs = arrayOf<Any?>(
                        state, state, rowLength,
                        state, state, rowLength,
                        state, state, rowLength,
                        state, state, rowLength,
                        state
                    )
                    var method = cache.get(-1754146101)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val columnClass = LayoutInfo.resolveClass(
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 51699).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 2897,
                            Color.blue(0) + 29
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameArgs)
                        method = columnClass.getMethod(nameArgs[0] as String, *arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java
                        ))
                        cache.put(-1754146101, method)
                    }
                    (method as Method).invoke(null, *methodArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondColumn = state.secondColumn
                if (resolvedColumn == secondColumn) {
                    val resolvedIndex = try {
                        val methodArgs = arrayOf<Any?>(
                            state, state, rowLength, rowLength,
                            state, state, rowLength, rowLength,
                            state, rowLength, state
                        )
                        var method = cache.get(550220432)
                        if (method == null) {
                            val keyChar = TextUtils.getOffsetBefore("", 0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val indexClass = LayoutInfo.resolveClass(
                                keyChar,
                                zoomControlsTimeout.compareTo(0L) + 2118,
                                TextUtils.getCapsMode("", 0, 0) + 53
                            ) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, nameArgs)
                            method = indexClass.getMethod(nameArgs[0] as String, *arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java
                            ))
                            cache.put(550220432, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * rowLength + state.secondColumn
                    val target = state.index
                    newString[target] = table!![resolvedIndex]
                    newString[target + 1] = table[secondIndex]
                } else {
                    val firstRow = state.firstRow
                    val secondRow = state.secondRow
                    if (firstRow == secondRow) {
                        decryptCounterSeed = (decryptCounter + 23) % 128
                        val newFirstColumn = com.appsflyer.internal.g_2.b(state.firstColumn, rowLength, 1, rowLength)
                        state.firstColumn = newFirstColumn
                        val newSecondColumn = com.appsflyer.internal.g_2.b(secondColumn, rowLength, 1, rowLength)
                        state.secondColumn = newSecondColumn
                        val target = state.index
                        newString[target] = table!![firstRow * rowLength + newFirstColumn]
                        newString[target + 1] = table[secondRow * rowLength + newSecondColumn]
                    } else {
                        val secondIndex = secondRow * rowLength + state.firstColumn
                        val target = state.index
                        newString[target] = table!![firstRow * rowLength + secondColumn]
                        newString[target + 1] = table[secondIndex]
                    }
                }
            }
            state.index += 2
        }
    }

    for (charIdx in 0 until size) {
        newString[charIdx] = (newString[charIdx].code xor 0x359a).toChar()
    }
    args[0] = String(newString)
}

fun switchCaptureOf(validationPhase: ValidationPhase,
                    idCategory: IdCategory,
                    idType: IdScan.IdType?): SwitchCapture {
    switchCounter = (switchCounterSeed + 113) % 128
    val event = when (validationPhase) {
        ValidationPhase.SCAN_ID_FRONT,
        ValidationPhase.SCAN_PASSPORT -> Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        ValidationPhase.SCAN_ID_BACK -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        else -> {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val seed = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 60).toByte()
            val size = View.combineMeasuredStates(0, 0) + 67
            val result = arrayOfNulls<Any>(1)
            decryptString("", seed, size, result)
            throw IllegalArgumentException((result[0] as String).intern())
        }
    }

    val title: Any?
    if (idCategory == IdCategory.FIRST) {
        switchCounter = (switchCounterSeed + 7) % 128
        val seed = (KeyEvent.keyCodeFromString("") + 126).toByte()
        val size = 7 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val result = arrayOfNulls<Any>(1)
        decryptString("", seed, size, result)
        title = result[0]
    } else {
        val seed = (MotionEvent.axisFromString("") + 28).toByte()
        val size = Color.alpha(0) + 9
        val result = arrayOfNulls<Any>(1)
        decryptString("", seed, size, result)
        title = result[0]
    }
    val titleRes = (title as String).intern()

    var titleResInnerShort: String? = null
    if (validationPhase == ValidationPhase.SCAN_ID_FRONT) {
        switchCounter = (switchCounterSeed + 11) % 128
        when (idType) {
            IdScan.IdType.ID -> {
                val seed = (ExpandableListView.getPackedPositionType(0L) + 52).toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val size = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2
                val result = arrayOfNulls<Any>(1)
                decryptString("", seed, size, result)
                titleResInnerShort = (result[0] as String).intern()
            }
            IdScan.IdType.PASSPORT -> {
                val pointLength = PointF.length(0.0f, 0.0f)
                val seed = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 126).toByte()
                val size = 8 - (KeyEvent.getMaxKeyCode() shr 16)
                val result = arrayOfNulls<Any>(1)
                decryptString("", seed, size, result)
                titleResInnerShort = (result[0] as String).intern()
            }
            else -> {
                switchCounterSeed = (switchCounter + 111) % 128
            }
        }
    }
    return SwitchCapture(event, titleRes, titleResInnerShort)
}
