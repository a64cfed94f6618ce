package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

import java.lang.reflect.Method

sealed interface VideoRecordingEvent {

    class VideoRecordingStarted(private val module: ScreenRecordModule) : VideoRecordingEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoRecordingStarted) {
                objectState = (objectTick + 93) % 128
                return false
            }

            if (this.module !== other.module) {
                objectState = (objectTick + 47) % 128
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            objectState = (objectTick + 17) % 128
            val hash = module.hashCode()
            objectState = (objectTick + 121) % 128
            return hash
        }

        override fun toString(): String {
            val module = this.module
            val builder = StringBuilder(46)
            val prefixKey = (55786 - TextUtils.getOffsetBefore("", 0)).toChar()
            val prefixShift = 477254927 - (ViewConfiguration.getTapTimeout() shr 16)
            val prefix = arrayOfNulls<Any>(1)
            decryptString("", prefixKey, "", "", prefixShift, prefix)
            val withModule = builder.append((prefix[0] as String).intern()).append(module)
            val suffixKey = (1522 - ExpandableListView.getPackedPositionType(0L)).toChar()
            val suffixShift = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 577669013
            val suffix = arrayOfNulls<Any>(1)
            decryptString("", suffixKey, "", "", suffixShift, suffix)
            val result = g_2.j(suffix[0] as String, withModule)
            val tick = objectTick + 79
            objectState = tick % 128
            if (tick % 2 == 0) {
                val trap = 75 / 0
            }
            return result
        }

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameSeed = 0
            private var decryptTick = 0
            private var decryptState = 0
            private var objectTick = 0
            private var objectState = 0
            private var longMask = 0L
            private var intMask = 0
            private var charMask = '\u0000'

            init {
                initNameTable()
                decryptTick = 0
                decryptState = 1
                objectTick = 0
                objectState = 1
                longMask = 3199320515483963665L
                intMask = -351689990
                charMask = '\ua2fa'
            }

            @JvmStatic
            fun initNameTable() {
                nameBytes = byteArrayOf()
                nameSeed = 238
            }

            /** Builds a reflective method name from the byte table into out[0]. */
            private fun buildName(start: Byte, seed: Short, count: Int, out: Array<Any?>) {
                val last = count * 2
                var value = seed + 66
                val bytes = nameBytes
                var position = 4 - start * 3
                val result = ByteArray(last + 1)
                var index: Int
                if (bytes == null) {
                    var next = position
                    next++
                    index = 0
                    value = -position + last
                    position = next
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val delta = bytes!![position]
                    position++
                    value = -delta + value
                }
            }

            /** Decodes an obfuscated string into out[0]. */
            private fun decryptString(
                data: String,
                charKey: Char,
                keyText: String,
                tableText: String,
                shift: Int,
                out: Array<Any?>
            ) {
                val table = tableText.toCharArray()
                val key = keyText.toCharArray()
                val input = data.toCharArray()
                val state = CharCipherState()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor charKey.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val inputLength = input.size
                val output = CharArray(inputLength)
                state.index = 0
                decryptState = (decryptTick + 81) % 128
                while (state.index < inputLength) {
                    decryptState = (decryptTick + 41) % 128
                    val methodCache = LayoutInfo.methodCache
                    val firstIndex = try {
                        var method = methodCache.get(2098027967)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (20883 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                1459 - TextUtils.lastIndexOf("", '0', 0, 0),
                                34 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero, (zero.toInt() or 0x35).toByte().toShort(), zero.toInt(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java)
                            methodCache.put(2098027967, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        var method = methodCache.get(445522824)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (52230 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                Color.blue(0) + 1427,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 33
                            ) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero, (zero.toInt() or 0x36).toByte().toShort(), zero.toInt(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java)
                            methodCache.put(445522824, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    try {
                        var method = methodCache.get(353839383)
                        if (method == null) {
                            val offsetChar = TextUtils.getOffsetAfter("", 0).toChar()
                            val complexValue = TypedValue.complexToFloat(0)
                            val owner = LayoutInfo.resolveClass(
                                offsetChar,
                                96 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                56 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            method = owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            methodCache.put(353839383, method)
                        }
                        (method as Method).invoke(null, state, keyProduct, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val swapProduct = keyCopy[secondIndex].code * 32718
                    val swapChar = tableCopy[firstIndex]
                    val swapped = try {
                        var method = methodCache.get(-1751775216)
                        if (method == null) {
                            val pressedChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                pressedChar,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3239,
                                30 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero, zero.toShort(), zero.toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            methodCache.put(-1751775216, method)
                        }
                        (method as Method).invoke(null, swapProduct, swapChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableCopy[secondIndex] = swapped
                    val keyChar = state.keyChar
                    keyCopy[secondIndex] = keyChar
                    val position = state.index
                    output[position] = (keyChar.code.toLong() xor input[position].code.toLong()
                            xor (longMask xor -0x2aeb298e14f65d06L)
                            xor (intMask.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong()
                            xor (charMask.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index = position + 1
                }
                out[0] = String(output)
            }
        }
    }

    class VideoRecordingUploadStarted(private val module: ScreenRecordModule) :
        VideoRecordingEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoRecordingUploadStarted) {
                objectTick = (objectState + 101) % 128
                val tick = objectTick + 83
                objectState = tick % 128
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }

            if (this.module !== other.module) {
                val tick = objectState + 37
                objectTick = tick % 128
                if (tick % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val tick = objectState + 123
            objectTick = tick % 128
            val parity = tick % 2
            val module = this.module
            if (parity != 0) {
                module.hashCode()
                throw NullPointerException()
            }
            return module.hashCode()
        }

        override fun toString(): String {
            val module = this.module
            val builder = StringBuilder(52)
            val prefixData = intArrayOf()
            val prefixLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35
            val prefix = arrayOfNulls<Any>(1)
            decryptString(prefixData, prefixLength, prefix)
            val withModule = builder.append((prefix[0] as String).intern()).append(module)
            val suffixData = intArrayOf(-280742858, -852814834)
            val suffixLength = 1 - TextUtils.indexOf("", "", 0, 0)
            val suffix = arrayOfNulls<Any>(1)
            decryptString(suffixData, suffixLength, suffix)
            val result = g_2.j(suffix[0] as String, withModule)
            objectState = (objectTick + 3) % 128
            return result
        }

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameSeed = 0
            private var decryptTick = 0
            private var decryptState = 0
            private var objectTick = 0
            private var objectState = 0
            private var keyTable: IntArray? = null

            init {
                nameSeed = 0
                initNameTable()
                decryptTick = 0
                decryptState = 1
                objectTick = 0
                objectState = 1
                keyTable = intArrayOf()
            }

            @JvmStatic
            fun initNameTable() {
                nameBytes = byteArrayOf()
                nameSeed = 175
            }

            /** Builds a reflective method name from the byte table into out[0]. */
            private fun buildName(start: Short, offset: Short, count: Byte, out: Array<Any?>) {
                val last = count * 2
                var value = 111 - start
                val bytes = nameBytes
                var position = offset * 4 + 4
                val result = ByteArray(last + 1)
                var index: Int
                if (bytes == null) {
                    index = 0
                    value += last
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += bytes!![position]
                    position++
                }
            }

            /** Decodes an obfuscated string, two characters per int, into out[0]. */
            private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                val output = CharArray(data.size * 2)
                var table = keyTable
                if (table != null) {
                    val tableLength = table.size
                    val converted = IntArray(tableLength)
                    var position = 0
                    while (position < tableLength) {
                        val entry = table[position]
                        val value = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(346812283)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 53943).toChar(),
                                    (android.os.Process.myPid() shr 22) + 751,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 65
                                ) as Class<*>
                                val seedBits = (nameSeed and 3).toByte()
                                val nameOffset = (seedBits - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildName(seedBits.toShort(), nameOffset.toShort(), nameOffset, names)
                                method = owner.getMethod(names[0] as String, Int::class.java)
                                methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = value
                        position++
                        decryptState = (decryptTick + 27) % 128
                    }
                    table = converted
                }
                val keyLength = table!!.size
                val keys = IntArray(keyLength)
                var source = keyTable
                if (source != null) {
                    val tick = decryptTick + 15
                    decryptState = tick % 128
                    val converted: IntArray
                    var position: Int
                    val sourceLength: Int
                    if (tick % 2 == 0) {
                        sourceLength = source.size
                        converted = IntArray(sourceLength)
                        position = 1
                    } else {
                        sourceLength = source.size
                        converted = IntArray(sourceLength)
                        position = 0
                    }
                    while (position < sourceLength) {
                        val entry = source[position]
                        val value = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(346812283)
                            if (method == null) {
                                val classChar = (TextUtils.indexOf("", '0') + 53943).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val complexValue = TypedValue.complexToFloat(0)
                                val owner = LayoutInfo.resolveClass(
                                    classChar,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 752,
                                    (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 65
                                ) as Class<*>
                                val seedBits = (nameSeed and 3).toByte()
                                val nameOffset = (seedBits - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildName(seedBits.toShort(), nameOffset.toShort(), nameOffset, names)
                                method = owner.getMethod(names[0] as String, Int::class.java)
                                methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = value
                        position++
                    }
                    source = converted
                }
                System.arraycopy(source, 0, keys, 0, keyLength)
                state.index = 0
                while (true) {
                    var position = state.index
                    if (position >= data.size) {
                        break
                    }
                    val word = data[position]
                    val first = (word shr 16).toChar()
                    block[0] = first
                    val second = word.toChar()
                    block[1] = second
                    val third = (data[position + 1] shr 16).toChar()
                    block[2] = third
                    position++
                    val fourth = data[position].toChar()
                    block[3] = fourth
                    state.left = (first.code shl 16) + second.code
                    state.right = (third.code shl 16) + fourth.code
                    BlockCipherState.reverseKey(keys)
                    var round = 0
                    while (round < 16) {
                        state.left = state.left xor keys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val value = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(1128742273)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51699).toChar(),
                                    2897 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    Color.argb(0, 0, 0, 0) + 29
                                ) as Class<*>
                                val seedBits = (nameSeed and 1).toByte()
                                val nameOffset = (seedBits - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildName(seedBits.toShort(), nameOffset.toShort(), nameOffset, names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java
                                )
                                methodCache.put(1128742273, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                        decryptTick = (decryptState + 49) % 128
                    }
                    val left = state.left
                    val right = state.right
                    val newRight = left xor keys[16]
                    state.right = newRight
                    val newLeft = right xor keys[17]
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    BlockCipherState.reverseKey(keys)
                    val blockIndex = state.index
                    output[blockIndex * 2] = block[0]
                    output[blockIndex * 2 + 1] = block[1]
                    output[blockIndex * 2 + 2] = block[2]
                    output[blockIndex * 2 + 3] = block[3]
                    // Advances the block index held in the state
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-446471101)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                3147 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 30
                            ) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), zero, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-446471101, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output, 0, length)
            }
        }
    }
}
