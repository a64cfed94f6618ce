/*
 * Logs a throwable at error level with a message decoded from an int array by a 16-round Feistel
 * network. decodeString first passes every keyTable entry through a reflectively resolved int
 * transform, once to get the key count and once more to get the working keys. It then treats each
 * pair of encoded ints as one block, runs it through FeistelBlock helpers and further cached
 * reflective methods, and cuts the result to the requested length. decodeName rebuilds the
 * reflective method names from nameTable. The object's init fills nameTable and keyTable before
 * any decode.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.FeistelBlock
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method

/**
 * As a function type over Throwable, this object can be passed directly as an error callback.
 */
internal object StreamCloseErrorHandler : (Throwable) -> Unit {

    // Byte table from which the reflective method names are rebuilt.
    private var nameTable: ByteArray? = null
    /**
     * Assigned a fixed value by initNameTable.
     */
    private var nameTableSeed = 0

    // Key schedule used by the block decoder.
    private var keyTable: IntArray? = null
    private var decodeTick = 0
    private var decodeTock = 0
    private var invokeTick = 0
    private var invokeTock = 0

    /**
     * Both tables are filled here, before invoke can reach decodeString.
     */
    init {
        initNameTable()
        decodeTick = 0
        decodeTock = 1
        invokeTick = 0
        invokeTock = 1
        initKeyTable()
        val step = invokeTock + 61
        invokeTick = step % 128
        if (step % 2 != 0) {
            val unusedQuotient = 68 / 0
        }
    }

    override fun invoke(e: Throwable) {
        invokeTock = (invokeTick + 15) % 128
        val message = arrayOfNulls<Any>(1)
        // The length argument comes from a platform call and sets how many decoded chars make up
        // the message.
        decodeString(intArrayOf(), 50 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), message)
        // Timber.e logs the throwable's stack trace together with the decoded message.
        Timber.e(e, (message[0] as String).intern())
        invokeTick = (invokeTock + 75) % 128
    }

    private fun decodeString(
        encoded: IntArray,
        length: Int,
        out: Array<Any?>,
    ) {
        val state = FeistelBlock()
        val block = CharArray(4)
        // Each int carries two 16-bit chars, so the output holds twice as many chars as there are
        // input ints.
        val decoded = CharArray(encoded.size * 2)
        // This first transformed copy is used only to take the key count.
        var resolvedKeys = keyTable
        if (resolvedKeys != null) {
            val copy = IntArray(resolvedKeys.size)
            for (index in resolvedKeys.indices) {
                decodeTick = (decodeTock + 77) % 128
                val entry = resolvedKeys[index]
                copy[index] =
                    try {
                        var method = LayoutInfo.methodCache[346812283]
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner =
                                LayoutInfo.resolveClass(
                                    (53942 - View.getDefaultSize(0, 0)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 752,
                                    66 - timeout.compareTo(0L),
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
            }
            resolvedKeys = copy
        }
        // A null keyTable makes this dereference throw NullPointerException.
        val keyCount = resolvedKeys!!.size
        val keys = IntArray(keyCount)
        // The second transformed copy becomes the working keys for the rounds.
        var sourceKeys = keyTable
        if (sourceKeys != null) {
            val copy = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                val entry = sourceKeys[index]
                copy[index] =
                    try {
                        var method = LayoutInfo.methodCache[346812283]
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    (53941 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    751 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 65,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
            }
            sourceKeys = copy
        }
        // Both copies come from the same keyTable, so keyCount matches the source length.
        System.arraycopy(sourceKeys, 0, keys, 0, keyCount)
        state.index = 0
        decodeTock = (decodeTick + 65) % 128
        // Each block reads encoded[position + 1], so an odd-length array throws on the last block.
        // For output slots to line up, state.index must advance by 2 per block; for example, index
        // 2 writes decoded[4..7].
        while (state.index < encoded.size) {
            val position = state.index
            // Each int is split into its high and low 16 bits, and left/right rebuild the same two
            // ints from those halves.
            val first = (encoded[position] shr 16).toChar()
            block[0] = first
            val second = encoded[position].toChar()
            block[1] = second
            val third = (encoded[position + 1] shr 16).toChar()
            block[2] = third
            val fourth = encoded[position + 1].toChar()
            block[3] = fourth
            state.left = (first.code shl 16) + second.code
            state.right = (third.code shl 16) + fourth.code
            // Called once before the rounds and once after the block; if it reverses in place,
            // every block starts from the same key order.
            FeistelBlock.reverseKeys(keys)
            // The rounds use keys[0..15] and the output step uses keys[16] and keys[17], so the
            // schedule needs at least 18 entries.
            for (round in 0 until 16) {
                decodeTock = (decodeTick + 97) % 128
                state.left = state.left xor keys[round]
                val mixed = FeistelBlock.roundFunction(state.left)
                val next =
                    try {
                        var method = LayoutInfo.methodCache[1128742273]
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    (51698 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    2897 - TextUtils.getCapsMode("", 0, 0),
                                    29 - Drawable.resolveOpacity(0, 0),
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method =
                                owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                )
                            LayoutInfo.methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                state.left = state.right
                state.right = next
            }
            val left = state.left
            val right = state.right
            // After the rounds, the halves are crossed and whitened with the last two keys, which
            // undoes the final swap.
            val outRight = left xor keys[16]
            state.right = outRight
            val outLeft = right xor keys[17]
            state.left = outLeft
            // ushr shifts in zeros, so the high char does not pick up sign bits.
            block[0] = (outLeft ushr 16).toChar()
            block[1] = outLeft.toChar()
            block[2] = (outRight ushr 16).toChar()
            block[3] = outRight.toChar()
            FeistelBlock.reverseKeys(keys)
            val index = state.index
            decoded[index * 2] = block[0]
            decoded[index * 2 + 1] = block[1]
            decoded[index * 2 + 2] = block[2]
            decoded[index * 2 + 3] = block[3]
            // This call advances state.index to the next block.
            try {
                var method = LayoutInfo.methodCache[-446471101]
                if (method == null) {
                    val owner =
                        LayoutInfo.resolveClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            3147 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                        ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The name seed is read from nameTable[3], so the table must hold at least
                    // four bytes when this method is first resolved.
                    decodeName(0, 0, nameTable!![3], name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-446471101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // length must not exceed the decoded size, or the String constructor throws
        // StringIndexOutOfBoundsException.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Produces 1 - sizeSeed * 3 bytes, so sizeSeed 0 gives one byte and any positive seed throws
     * NegativeArraySizeException. The first byte is valueSeed + 108, with the start position added
     * when there is no table. The position is incremented before each byte, so the first table
     * read is at the start position plus two.
     */
    private fun decodeName(
        sizeSeed: Int,
        positionSeed: Byte,
        valueSeed: Byte,
        out: Array<Any?>,
    ) {
        var value = valueSeed + 108
        val size = 1 - sizeSeed * 3
        var position = 3 - positionSeed * 4
        val table = nameTable
        val bytes = ByteArray(size)
        var index = 0
        if (table == null) {
            value = position + value
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            // With one byte requested, the method returns here before the table is ever read.
            if (++index == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // The signed table byte is added to the running value to form the next byte.
            value = table!![position] + value
        }
    }

    @JvmStatic
    fun initKeyTable() {
        // An empty schedule makes the round loop's keys[round] access throw.
        keyTable = intArrayOf()
    }

    @JvmStatic
    fun initNameTable() {
        nameTable = byteArrayOf()
        nameTableSeed = 164
    }
}
