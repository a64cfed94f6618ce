/*
 * Logs any throwable it receives through the shared Logger, with a message built by a block
 * decoder in the companion object. The decoder reads input ints in pairs, runs sixteen rounds
 * against round keys derived from the key schedule, and writes four chars per pair. Key transforms
 * and round steps are looked up by reflection through LayoutInfo and stored in its shared method
 * cache under an int key. The companion's init must set the name table and key schedule before any
 * decode, because both are read later with non-null assertions.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipherState
import j00.Logger
import java.lang.reflect.Method

internal class CameraSourceErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Interning makes repeated calls share one String instance for the message.
        Logger.instance.e(e, decrypt(intArrayOf(), 29).intern())
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var keySchedule: IntArray? = null

        /**
         * Both tables are filled here, so they are already set when invoke first runs.
         */
        init {
            initNameTable()
            initKeySchedule()
        }

        @JvmStatic
        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
        }

        // Block decryption of an encoded string; the round helpers are resolved reflectively and cached.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = StringCipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so a pair of ints fills four output slots.
            val output = CharArray(data.size * 2)
            var keys = keySchedule
            if (keys != null) {
                keys = transformKeys(keys)
            }
            // The transformed key count sets the round-key size; the loop reads indices 0 through
            // 17, so at least 18 keys are needed or indexing throws.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = keySchedule
            if (source != null) {
                source = transformKeys(source)
            }
            // Copying into a new array keeps later work on roundKeys from touching keySchedule.
            System.arraycopy(source!!, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index changes only inside calls that receive state, so the loop ends only when
            // one of them advances it; each block also reads position + 1, so data is read in
            // pairs.
            while (state.index < data.size) {
                val position = state.index
                val high = data[position]
                // Each int splits into high and low 16-bit chars; for example, 0x00410042 gives
                // 0x0041 and 0x0042.
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                // Recombining the chars rebuilds the same 32-bit values as the two input ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                StringCipherState.permuteKeys(roundKeys)
                // In each round the left half is XORed with that round's key and mixed; the
                // reflective call yields the new right half, and the old right becomes the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = StringCipherState.mix(state.left)
                    val next = invokeCached(
                        1128742273, 51699.toChar(), 2897, 29, 2,
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the last swap is undone and keys 16 and 17 are XORed into the
                // halves.
                val finalRight = left xor roundKeys[16]
                state.right = finalRight
                val finalLeft = right xor roundKeys[17]
                state.left = finalLeft
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                StringCipherState.permuteKeys(roundKeys)
                // The output offset doubles the index; for example, index 2 writes chars 4 to 7.
                val offset = state.index * 2
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                invokeCached(
                    -446471101, 0.toChar(), 3147, 31, 3,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are returned; a length above output.size throws.
            return String(output, 0, length)
        }

        /**
         * Each key passes through a reflective single-int call into a new array, leaving the input
         * unchanged.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                result[i] = invokeCached(
                    346812283, 53942.toChar(), 751, 65, 0,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    keys[i]
                ) as Int
            }
            return result
        }

        /**
         * On a cache miss, it resolves the owner class through LayoutInfo and the method name
         * through decodeName, then stores the Method under cacheKey for later calls.
         */
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // Reflective failures arrive wrapped, so the cause is rethrown to give callers the
            // original exception.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, nameBase), *parameterTypes)
                    cache[cacheKey] = method
                }
                // Passing a null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Surface the underlying failure of a reflective call
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes from a running value; with count 0 the single byte is written
         * and the method returns before the table is read.
         */
        private fun decodeName(count: Int, offset: Int, base: Int): String {
            var position = 3 - offset * 2
            val table = nameTable
            var value = base + 108
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            // Without a table, the start value becomes position + size instead of base + 108.
            if (table == null) {
                value = position + size
            }
            var index = 0
            while (true) {
                position++
                bytes[index++] = value.toByte()
                if (index == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further byte adds the next table entry to the running value; the table is
                // only dereferenced when size exceeds one.
                value += table!![position]
            }
        }
    }
}
