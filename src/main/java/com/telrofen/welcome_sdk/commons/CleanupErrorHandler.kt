package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import j00.e_2
import java.lang.reflect.Method

internal class CleanupErrorHandler : (Throwable) -> Unit {
    companion object {
        // 0x8b3dd43dc87da944 as a signed long
        private const val KEY_MASK = -0x74c22bc2378256bcL

        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var secondRightKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var firstRightKey: Char = '\u0000'
        private var secondShiftKey: Char = '\u0000'
        private var stepCounter: Int = 0
        private var stepSeed: Int = 0
        private var branchCounter: Int = 0
        private var branchSeed: Int = 0

        @JvmField
        val instance: CleanupErrorHandler

        init {
            initNameBytes()
            stepCounter = 0
            stepSeed = 1
            branchCounter = 0
            branchSeed = 1
            initKeys()
            instance = CleanupErrorHandler()
            branchCounter = (branchSeed + 9) % 128
        }

        private fun logError(error: Throwable) {
            val step = branchSeed + 57
            branchCounter = step % 128
            if (step % 2 != 0) {
                val logger = e_2.a
                val length = Color.alpha(1) * 120
                val out = arrayOfNulls<Any>(1)
                decode("", length, out)
                logger.e(error, (out[0] as String).intern(), *arrayOfNulls<Any>(1))
            } else {
                val logger = e_2.a
                val length = 24 - Color.alpha(0)
                val out = arrayOfNulls<Any>(1)
                decode("", length, out)
                logger.e(error, (out[0] as String).intern())
            }
        }

        @JvmStatic
        fun initKeys() {
            firstRightKey = '\ufc4a'
            secondShiftKey = '\u45eb'
            firstShiftKey = '\uabb5'
            secondRightKey = '\u87ef'
        }

        // Decrypts the text two chars at a time in 16 rounds through reflectively resolved helpers.
        private fun decode(text: String, length: Int, out: Array<Any?>) {
            val step = stepCounter + 77
            stepSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val chars = text.toCharArray()
            stepCounter = (stepSeed + 95) % 128
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                var index = state.index
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                var sum = 58224
                for (round in 0 until 16) {
                    stepCounter = (stepSeed + 41) % 128
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val leftKey = firstRightKey
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        val cache = ReflectionCache.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (31626 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                734 - AndroidCharacter.getMirror('0').code, 65 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val leftNow = block[0]
                    val mixedNow = (first.code + sum) xor
                            ((first.code shl 4) + (secondShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedNow = first.code ushr 5
                    val rightKey = secondRightKey
                    val second = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedNow
                        args[1] = mixedNow
                        args[0] = leftNow.code
                        val cache = ReflectionCache.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val classKey = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    + 31625).toChar()
                            val classOffset = 686 - View.resolveSizeAndState(0, 0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                classKey, classOffset,
                                66 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                }
                val position = state.index
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 31651).toChar(),
                            AndroidCharacter.getMirror('0').code + 291, View.MeasureSpec.getSize(0) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        private fun buildName(first: Byte, offset: Short, count: Byte, out: Array<Any?>) {
            val size = count * 3 + 1
            var index = offset + 4
            val bytes = nameBytes
            var value = first * 2 + 109
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = size + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -bytes!![index]
                position = next
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 112
        }
    }

    override fun invoke(error: Throwable) {
        val step = branchSeed + 77
        branchCounter = step % 128
        val parity = step % 2
        logError(error)
        if (parity != 0) {
            throw NullPointerException()
        }
        branchCounter = (branchSeed + 91) % 128
    }
}
