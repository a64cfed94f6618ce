/*
 * Draws one row of a lazy country list. The Function4 invoke casts its arguments and calls the
 * typed invoke. That method sets change flags from the composer, may skip drawing, and otherwise
 * calls OptionItem for options[index]. Before that it calls decodeString, which unpacks int blocks
 * into chars through a sixteen-round Feistel-style loop. Its key mapping, round step and block
 * step are static methods found by reflection and cached in LayoutInfo.methodCache, and decodeName
 * builds their names. All decode tables and counters live in the companion and are set once by its
 * init.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.foundation.lazy.LazyItemScope

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import e1.g_2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import o0.m_2
import o0.q_2

/**
 * Row renderer passed to the lazy list as a four-argument function; it holds the whole filtered
 * list and picks one entry per call by index.
 */
internal class FormsCountrySelectorItemContent(
    private val options: List<FormsCountrySelectorUiState.CountryUiState>,
    private val viewModel: FormsCountrySelectorViewModel,
    private val searchTextCallback: g_2,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Only this typed invoke draws; index must be below options.size, so the row count given to
     * the list has to match this list.
     */
    fun invoke(scope: LazyItemScope, index: Int, composer: m_2?, changed: Int) {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // A non-negative thread time gives 1 + 29 = 30; -1 gives 29 and anything lower gives 28.
        val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 29
        val decoded = arrayOfNulls<Any>(1)
        // The decoded string is only interned; nothing later in this method reads it.
        decodeString(intArrayOf(), length, decoded)
        (decoded[0] as String).intern()
        val dirty: Int
        // When bits 1..3 of changed are clear, the scope bits come from composer.g(scope): 4 if it
        // returns true, 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as q_2).g(scope)) 4 else 2) or changed
            stepA = (stepB + 51) % 128
        } else {
            dirty = changed
        }
        // Index bits come the same way from composer.e(index), as 32 or 16. The skip path needs
        // the masked flags to equal 146: changed = 128 with g and e both false gives 128|2|16 =
        // 146.
        if (((if ((changed and 0x70) == 0) dirty or (if ((composer as q_2).e(index)) 32 else 16) else dirty) and 0x2db) == 146) {
            val composerImpl = composer as q_2
            // When D() returns true, R() is called and the row is not drawn on this pass.
            if (composerImpl.D()) {
                composerImpl.R()
                return
            }
        }
        // Each row gets a new CountrySelectionHandler over the shared viewModel and
        // searchTextCallback; 0 is passed as OptionItem's change flags.
        OptionItem(
            options[index],
            CountrySelectionHandler(viewModel, searchTextCallback),
            composer,
            0,
        )
    }

    /**
     * p1 must be a LazyItemScope and p2 and p4 Numbers, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        stepA = (stepB + 11) % 128
        invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as m_2?, (p4 as Number).toInt())
        // stepB is only ever set to 1, in init, so i is 28 here and the branch below is not taken.
        val i = stepB + 27
        stepA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeBase = 0
        private var decodeCounter = 0
        private var stepA = 0
        private var stepB = 0
        private var cipherKeys: IntArray? = null

        /**
         * Runs once on class load: initData fills nameBytes and nameSeed, then the counters and
         * cipherKeys are assigned.
         */
        init {
            initData()
            decodeBase = 0
            decodeCounter = 1
            stepA = 0
            stepB = 1
            cipherKeys = intArrayOf()
        }

        // Decodes packed 32-bit blocks into a string of the given length and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block index and the two 32-bit halves between this loop and the
            // reflected helpers.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int in data yields two chars, so chars holds exactly data.size * 2.
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            // Each key goes through a static int-to-int method found by reflection. It is cached
            // under 346812283, so the class and name lookup run only once.
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (53942 - Color.red(0)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 751,
                                65 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName builds a one-char name from the base
                            // argument alone.
                            decodeName(first.toInt(), second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception; rethrowing the cause
                        // surfaces the original, or the error itself when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // cipherKeys is mapped a second time by the same cached method, and this copy fills
            // roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val base = decodeBase
                decodeCounter = (base + 43) % 128
                val size = sourceKeys.size
                val mapped = IntArray(size)
                decodeCounter = (base + 107) % 128
                for (i in 0 until size) {
                    decodeCounter = (decodeBase + 31) % 128
                    val key = sourceKeys[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (53942 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 751,
                                65 - Color.green(0),
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                sourceKeys = mapped
            }
            // The rounds read roundKeys[0] to [15], then [16] and [17], so non-empty data needs at
            // least 18 keys.
            System.arraycopy(sourceKeys!!, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Only the reflected call at the end of this body, which receives state, can move
            // state.index; the loop ends only if it advances.
            while (state.index < data.size) {
                var position = state.index
                val packed = data[position]
                // A block spans two ints, whose high and low 16 bits become four chars; for
                // example 0x00410042 gives chars 0x41 and 0x42.
                val first = (packed shr 16).toChar()
                block[0] = first
                val second = packed.toChar()
                block[1] = second
                val third = (data[position + 1] shr 16).toChar()
                block[2] = third
                position++
                val fourth = data[position].toChar()
                block[3] = fourth
                // Rejoining the chars restores the ints, so left equals data[index] and right
                // equals data[index + 1].
                state.left = (first.code shl 16) + second.code
                state.right = (third.code shl 16) + fourth.code
                BlockCipherState.prepareKeys(roundKeys)
                // Each round XORs left with this round's key and mixes it with roundValue. The
                // reflected call turns state and mixed into the new right, while left takes the
                // old right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundValue(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = LayoutInfo.methodCache
                        // Cached under 1128742273; its name comes from decodeName with base 2,
                        // unlike the key-mapping lookup.
                        var method = cache[1128742273]
                        if (method == null) {
                            val typeChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 51699).toChar()
                            val typeIndex = 2897 - (Process.myTid() shr 22)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val type = LayoutInfo.loadClass(
                                typeChar,
                                typeIndex,
                                30 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ) as Class<*>
                            val nameStart = (-1).toByte()
                            val nameCount = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameCount.toInt(), (nameCount + 2).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            cache[1128742273] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After the rounds the halves swap with the last two keys: right = left ^
                // roundKeys[16] and left = right ^ roundKeys[17].
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // Unsigned shifts split each half into high and low chars, so no sign bits reach
                // the high char.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                // Chars go at state.index * 2, so blocks only avoid overlapping if the index grows
                // by two per block, matching the two ints read.
                val offset = state.index
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    // Cached under -446471101 and named with base 3; it receives state twice and
                    // its result is discarded.
                    var method = cache[-446471101]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // A positive maximum volume gives 1 - 1 = 0 as the char code.
                        val typeChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val typeIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3147
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = LayoutInfo.loadClass(
                            typeChar,
                            typeIndex,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 30,
                        ) as Class<*>
                        val nameStart = (-1).toByte()
                        val nameCount = (nameStart + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameCount.toInt(), (nameCount + 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        }

        // Builds a short name from the byte table and stores it in out[0].
        private fun decodeName(start: Int, count: Int, base: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // The first byte is base + 108; each later byte adds the next nameBytes entry to a
            // running total.
            var value = base + 108
            // result holds count * 2 + 1 bytes; every call here passes count 0, so it returns one
            // byte before reading nameBytes.
            val last = count * 2
            var offset = start + 4
            val result = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Bytes are read as unsigned 0..255, so values above 127 keep their magnitude
                    // as chars.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                offset++
                position++
                value += bytes!![offset]
            }
        }

        fun initData() {
            nameBytes = byteArrayOf()
            nameSeed = 173
        }
    }
}
