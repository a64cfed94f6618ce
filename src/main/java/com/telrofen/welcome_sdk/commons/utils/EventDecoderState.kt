/*
 * Turns packed int arrays into interned strings with a 16-round, two-word block routine, and keeps
 * module-level counters that the mappers in this package read and update. decryptToString is the
 * entry point. It hands a one-slot holder to decryptStrings, which derives a subkey table by
 * passing each entry of encodedInts through a reflectively resolved method and then runs every
 * pair of input ints through the rounds. Each reflective target is resolved once, through
 * LayoutInfo.resolveClass and a method name built by decodeString, and is reused from
 * LayoutInfo.methodCache under a fixed int key after that. The stateA and stateB counters change
 * on every pass and pick between branches by their parity.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherBlockState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

internal object EventDecoderState {
    /**
     * Source bytes read by decodeString. Each read adds one byte to a running value, so entries
     * act as differences rather than literal characters.
     */
    private var encodedBytes: ByteArray? = ByteArray(0)
    private val seed = 173
    /**
     * Raw table from which decryptStrings derives its subkeys. The block loop reads indices 0 to
     * 17, so this table must hold at least 18 entries for a decryption to finish.
     */
    internal var encodedInts: IntArray? = IntArray(0)
    /**
     * The modulo-128 updates keep these counters in 0..127, and their parity chooses between
     * branches.
     */
    internal var stateA = 0
    internal var stateB = 1
    internal var cancelCounter = 0
    internal var dispatchCounter = 1
    /**
     * Runs the first time the object is touched. With cancelCounter at 0, i is 93, so
     * dispatchCounter becomes 93; because 93 is odd, no exception is thrown.
     */
    init {
        val i = EventDecoderState.cancelCounter + 93
        dispatchCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The result is interned, so equal decoded strings share one instance. outLength must not
     * exceed twice keys.size, or the String constructor throws IndexOutOfBoundsException.
     */
    fun decryptToString(keys: IntArray, outLength: Int): String {
        val strings = arrayOfNulls<Any>(1)
        decryptStrings(keys, outLength, strings)
        val decodedValue = strings[0]
        val decoded = decodedValue as String
        return decoded.intern()
    }

    // Decodes packed int pairs with a 16-round block cipher whose subkeys are
    // transformed through reflectively resolved, cached methods.
    private fun decryptStrings(keys: IntArray, out_length: Int, strs: Array<Any?>) {
        val state = CipherBlockState()
        val block = CharArray(4)
        // Holds two chars per input int, so each pair of ints yields one four-char block.
        val output = CharArray(keys.size * 2)
        var subkeySource = encodedInts
        if (subkeySource != null) {
            val step = EventDecoderState.stateB + 61
            EventDecoderState.stateA = step % 128
            val sourceLength: Int
            val transformed: IntArray
            // Both parity branches size the copy the same way.
            if (step % 2 != 0) {
                sourceLength = subkeySource.size
                transformed = IntArray(sourceLength)
            } else {
                sourceLength = subkeySource.size
                transformed = IntArray(sourceLength)
            }
            var index = 0
            // Replaces each entry with the result of a static method that takes one int. The
            // result is cast to Int, so the target must return an int.
            while (index < sourceLength) {
                EventDecoderState.stateA = (EventDecoderState.stateB + 67) % 128
                val rawValue = subkeySource[index]
                val value: Int
                try {
                    val args = arrayOf<Any?>(rawValue)
                    val methodCache = LayoutInfo.methodCache
                    // The method is looked up once and cached under this key, so later calls in
                    // any of the loops skip class resolution and name decoding.
                    var method = methodCache.get(346812283)
                    if (method == null) {
                        val ownerKey = (TextUtils.indexOf("", '0', 0, 0) + 53943).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(ownerKey,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 751,
                            TextUtils.indexOf("", '0', 0) + 66) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Zero seeds make decodeString build a one-byte name, so no entry of
                        // encodedBytes is read here.
                        decodeString(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.java)
                        methodCache.put(346812283, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception, and the
                    // Throwable itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                transformed[index] = value
                index++
                EventDecoderState.stateA = (EventDecoderState.stateB + 13) % 128
            }
            EventDecoderState.stateB = (EventDecoderState.stateA + 17) % 128
            // Only the size of this derived array is used below, to size subkeys.
            subkeySource = transformed
        }
        val length = subkeySource!!.size
        val subkeys = IntArray(length)
        // Derives the table again from encodedInts, and this second result is the one copied into
        // subkeys.
        var originalKeys = encodedInts
        if (originalKeys != null) {
            val originalLength = originalKeys.size
            val transformed = IntArray(originalLength)
            var index = 0
            while (index < originalLength) {
                val step = EventDecoderState.stateA + 53
                EventDecoderState.stateB = step % 128
                if (step % 2 == 0) {
                    val rawValue = originalKeys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(rawValue)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(346812283)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val ownerKey = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                    + 53942).toChar()
                            val ownerIndex = 750 - TextUtils.lastIndexOf("", '0', 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(ownerKey, ownerIndex,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 65) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.java)
                            methodCache.put(346812283, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                } else {
                    val rawValue = originalKeys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(rawValue)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(346812283)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((53942
                                    - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                KeyEvent.keyCodeFromString("") + 751, 65 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.java)
                            methodCache.put(346812283, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
            }
            originalKeys = transformed
        }
        // Copies length entries, the size of the first derived table. Both tables come from the
        // same source array, so their sizes match.
        System.arraycopy(originalKeys, 0, subkeys, 0, length)
        state.index = 0
        // Each pass reads keys[index] and keys[index + 1], so keys needs an even size. The index
        // is not moved here; the reflective call at the end of the loop moves it.
        while (state.index < keys.size) {
            var position = state.index
            val word = keys[position]
            // Splits one int into its high and low 16 bits; for example, 0x00410042 gives chars
            // 0x41 and 0x42. The shifts below put them back into the same 32-bit word.
            val c0 = (word shr 16).toChar()
            block[0] = c0
            val c1 = word.toChar()
            block[1] = c1
            val c2 = (keys[position + 1] shr 16).toChar()
            block[2] = c2
            position++
            val c3 = keys[position].toChar()
            block[3] = c3
            state.left = (c0.code shl 16) + c1.code
            state.right = (c2.code shl 16) + c3.code
            // Called once before the rounds and once more after the block is unpacked, around
            // every block.
            CipherBlockState.toggleSubkeys(subkeys)
            var round = 0
            // Each round XORs left with subkeys[round] and passes it through roundFunction. The
            // reflective call then combines the result with state, and the halves swap, so the old
            // right becomes left and the call's result becomes right.
            while (round < 16) {
                state.left = state.left xor subkeys[round]
                val mixed = CipherBlockState.roundFunction(state.left)
                val value: Int
                try {
                    // The target receives the state object in three slots and the mixed int in the
                    // second, matching the Any, Int, Any, Any signature requested below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(1128742273)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = LayoutInfo.resolveClass((51700
                                - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            Color.red(0) + 2897,
                            29 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero.toInt(), (zero + 2).toByte().toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Int::class.java,
                            Any::class.java, Any::class.java)
                        methodCache.put(1128742273, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
                round++
                EventDecoderState.stateA = (EventDecoderState.stateB + 51) % 128
            }
            val left = state.left
            val right = state.right
            // The final step applies subkeys 16 and 17 and swaps the halves again: the old left
            // becomes the new right, and the old right becomes the new left.
            val newRight = left xor subkeys[16]
            state.right = newRight
            val newLeft = right xor subkeys[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            CipherBlockState.toggleSubkeys(subkeys)
            val outIndex = state.index
            // Writes at index * 2, so the block index must advance by two per block for the
            // four-char blocks to land end to end.
            output[(outIndex * 2) + 0] = block[0]
            output[(outIndex * 2) + 1] = block[1]
            output[(outIndex * 2) + 2] = block[2]
            output[(outIndex * 2) + 3] = block[3]
            // Advances the block position through a cached reflective call.
            try {
                val args = arrayOf<Any?>(state, state)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-446471101)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 3148,
                        31 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(zero.toShort(), zero.toInt(), (zero + 3).toByte().toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-446471101, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first out_length chars are kept, and any chars written beyond them are dropped.
        strs[0] = String(output, 0, out_length)
    }

    /**
     * Builds a Latin-1 string whose bytes are running sums. The first byte is valueSeed + 108, and
     * each later byte adds one entry of encodedBytes, starting at index indexSeed * 2 + 4.
     */
    private fun decodeString(indexSeed: Short, lengthSeed: Int, valueSeed: Int, strs: Array<Any?>) {
        var current = valueSeed + 108
        val source = encodedBytes
        // A lengthSeed of 0 gives a one-byte result. A lengthSeed of 1 would give -2, and the
        // ByteArray constructor would throw NegativeArraySizeException.
        val length = 1 - lengthSeed * 3
        var sourceIndex = indexSeed * 2 + 4
        val decoded = ByteArray(length)
        var decodedIndex: Int
        // With no source, the start value and the index shift, but the loop reads source only when
        // more than one byte is needed.
        if (source == null) {
            decodedIndex = 0
            current = length + current
            sourceIndex++
        } else {
            decodedIndex = 0
        }
        while (true) {
            // toByte keeps the low 8 bits, so sums above 127 wrap. ISO_8859_1 then maps each byte
            // to one char in 0..255.
            decoded[decodedIndex] = current.toByte()
            if (++decodedIndex == length) {
                strs[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            current += source!![sourceIndex]
            sourceIndex++
        }
    }
}
