/*
 * Supplies the logger that OkHttp's logging interceptor sends each HTTP log line to, and writes
 * the line through Timber at debug level under a tag built by decodeString. decodeString reads
 * ints in pairs, splits each pair into two 32-bit halves and runs sixteen rounds over them with
 * keys that transformKeys derives from keyTable. It reaches its helpers by reflection, with names
 * built by methodName. The Method objects it finds are kept in LayoutInfo.methodCache, so each one
 * is resolved once.
 */
package com.telrofen.welcome_sdk.data.remote.api

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal object DefaultHttpLogger : HttpLoggingInterceptor.Logger {

    private val nameTable = byteArrayOf()
    private val nameSeed = 55
    private val keyTable = intArrayOf()

    override fun log(message: String) {
        // Timber.tag applies only to the next logging call, so it must stay directly before
        // Timber.d.
        Timber.tag(decodeString(intArrayOf(), 10).intern())
        Timber.d(message)
    }

    // Decodes an obfuscated string through reflectively loaded helpers
    private fun decodeString(encoded: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(encoded.size * 2)
        // transformKeys runs twice, once for the size and once for the copied values. The code
        // below reads keys[0] through keys[17], so the result needs at least 18 entries.
        val keyLength = transformKeys(keyTable).size
        val keys = IntArray(keyLength)
        System.arraycopy(transformKeys(keyTable), 0, keys, 0, keyLength)
        state.index = 0
        // state.index changes only inside the helper called at the end of each pass, which
        // receives state, so this loop ends only through that call.
        while (state.index < encoded.size) {
            val index = state.index
            val word = encoded[index]
            // Each int is split into its high and low 16 bits, and encoded[index + 1] is also
            // read, so each pass takes a pair of ints. For word 0x00010002, block[0] is 1,
            // block[1] is 2, and left is rebuilt as 65538.
            block[0] = (word shr 16).toChar()
            block[1] = word.toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.permuteKeys(keys)
            for (round in 0 until 16) {
                // Each round xors the left half with the next key and passes it through
                // roundFunction. The reflective helper then turns the result into the new right
                // half, and the old right half becomes the left.
                state.left = state.left xor keys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val next = try {
                    val cache = LayoutInfo.methodCache
                    // The Method is taken from the shared cache and is resolved and stored only on
                    // a miss. Here nameSeed and 1 is 1 and shift is 0, so methodName returns a
                    // one-byte name.
                    val method = cache[1128742273] as Method?
                        ?: run {
                            val seed = (nameSeed and 1).toByte()
                            val shift = (seed - 1).toByte()
                            (LayoutInfo.loadClass(51699.toChar(), 2897, 29) as Class<*>)
                                .getMethod(
                                    methodName(seed.toShort(), shift, shift),
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                .also { cache.put(1128742273, it) }
                        }
                    method.invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to let callers see the helper's own exception.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val left = state.left
            val right = state.right
            // After the rounds, the halves are swapped back and xored with keys[16] and keys[17].
            val newRight = left xor keys[16]
            state.right = newRight
            val newLeft = right xor keys[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            // permuteKeys is called again after every block, so any change it makes to keys
            // carries into the next pair.
            BlockCipherState.permuteKeys(keys)
            val position = state.index
            // For encoded index i, the four chars go to output[2i] through output[2i + 3]. output
            // holds two chars for each input int.
            output[position * 2] = block[0]
            output[position * 2 + 1] = block[1]
            output[position * 2 + 2] = block[2]
            output[position * 2 + 3] = block[3]
            try {
                val cache = LayoutInfo.methodCache
                val method = cache[-446471101] as Method?
                    ?: (LayoutInfo.loadClass(0.toChar(), 3147, 31) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        .also { cache.put(-446471101, it) }
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned, and any remaining tail of the last block is
        // dropped.
        return String(output, 0, length)
    }

    /**
     * Maps each key through a reflectively found helper that takes one int. nameSeed and 0xb is 3
     * and shift is 0, so the helper name comes from methodName(3, 0, 0).
     */
    private fun transformKeys(source: IntArray): IntArray {
        val result = IntArray(source.size)
        for (i in source.indices) {
            result[i] = try {
                val cache = LayoutInfo.methodCache
                val method = cache[346812283] as Method?
                    ?: run {
                        val seed = (nameSeed and 0xb).toByte()
                        val shift = (seed - 3).toByte()
                        (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>)
                            .getMethod(methodName(seed.toShort(), shift, shift), Int::class.javaPrimitiveType)
                            .also { cache.put(346812283, it) }
                    }
                method.invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return result
    }

    // Builds a reflective method name from the name table
    private fun methodName(base: Short, offset: Byte, lengthSeed: Byte): String {
        // The byte array has length 1 - 2 * lengthSeed, and each byte after the first subtracts
        // the next nameTable entry. For example, methodName(0, 0, 0) writes the single byte 111
        // and returns without reading nameTable.
        var value = 111 - base
        var position = 4 - offset * 3
        val span = lengthSeed * 2
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var count = 0
        while (true) {
            bytes[count] = value.toByte()
            if (count == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            count++
            value = -nameTable[position] + value
            position++
        }
    }
}
