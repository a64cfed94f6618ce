/*
 * Logs a Throwable as an error through the shared Timber tree from Logs, with a message rebuilt at
 * call time instead of held as a literal. invoke computes five arguments and passes them to the
 * companion's decode, which fills a one-slot array with the message string. decode derives a
 * length and a start position from key tables set by initKeys, gets the first character from a
 * helper resolved by reflection, and forms each later character from the previous one and a table
 * entry read backwards. Resolved Method objects are stored in ReflectionCache.methods under fixed
 * int keys, so later calls reuse them. The companion's init blocks fill the tables decode reads,
 * and they run before INSTANCE is built.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber.Tree as Logger
import j00.Logs

// Mask applied to every table value and key (0xdfa5b8f9b0ceb9bd as a signed long).
private const val KEY_MASK = -0x205A47064F314643L

/**
 * Implements a one-argument function from Throwable to Unit, so INSTANCE can be passed wherever
 * such an error handler is expected; the Lambda base records arity 1.
 */
internal class VideoStreamingManagerStopOpenTokStreamRecording3 : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * callCursor and callStep update each other modulo 128: with callStep at 0, the first call
     * sets callCursor to 37 and then callStep to (37 + 67) % 128 = 104.
     */
    override fun invoke(throwable: Throwable) {
        callCursor = (callStep + 37) % 128
        val logger: Logger = Logs.logger
        // These five values are decode's inputs: key and offset locate the text in the tables,
        // shift and mask alter each character, and seed goes to the helper that yields the first
        // character.
        val key: Int = -521918671 - Color.blue(0)
        val shift: Short = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 117).toShort()
        val offset: Int = -79 - TextUtils.indexOf("", "")
        val seed: Int = 1668354774 - TextUtils.getTrimmedLength("")
        val mask: Byte = (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
        // decode hands back its string through this one-slot array, not through a return value.
        val result = arrayOfNulls<Any>(1)
        decode(key, shift, offset, seed, mask, result)
        // intern returns the canonical String instance, so repeated calls log the same object.
        logger.e(throwable, (result[0] as String).intern())
        callStep = (callCursor + 67) % 128
    }

    companion object {
        /**
         * nameBytes is set by initNameBytes and read only by decodeName; the key fields below are
         * set by initKeys and read by decode.
         */
        private var nameBytes: ByteArray? = null

        private var nameSeed: Int = 0

        private var keyOffset: Int = 0

        private var cipherSeed: Int = 0

        private var byteTable: ByteArray? = null

        private var lengthKey: Int = 0

        private var shortTable: ShortArray? = null

        /**
         * These counters move modulo 128, and decode tests the parity of decodeCursor plus a
         * constant to choose between branches.
         */
        private var decodeStep: Int = 0

        private var decodeCursor: Int = 0

        private var callStep: Int = 0

        private var callCursor: Int = 0

        /**
         * Companion init blocks and property initializers run in textual order, so the keys are in
         * place before INSTANCE is built and before the block below adjusts callCursor.
         */
        init {
            initNameBytes()
            decodeStep = 0
            decodeCursor = 1
            callStep = 0
            callCursor = 1
            initKeys()
        }

        @JvmField
        val INSTANCE: VideoStreamingManagerStopOpenTokStreamRecording3 = VideoStreamingManagerStopOpenTokStreamRecording3()

        init {
            // callStep is still 0 here, so callCursor becomes 107.
            callCursor = (callStep + 107) % 128
        }

        // Rebuilds a string from the key tables, using helpers resolved by reflection.
        private fun decode(key: Int, shift: Short, offset: Int, seed: Int, mask: Byte, out: Array<Any?>) {
            // state carries the read position, the loop index and the previous and current
            // characters between steps, and it is passed into the reflected helper.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // The first length comes from a reflected two-int helper given offset and lengthKey; a
            // result of -1 means the length must be read from the tables instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = offset
                val cache = ReflectionCache.methods
                // On a cache miss the class is loaded through ReflectionCache.loadClass, the
                // method is resolved and stored under the same key, so later calls skip this
                // setup.
                var method = cache[827391089]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (13124 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        Color.rgb(0, 0, 0) + 16780644,
                        46 - (Process.myTid() shr 22)
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                // rethrowing the cause surfaces the original error.
                throw t.cause ?: t
            }
            // extra is 1 only on the -1 path, and it is later added to the start position, moving
            // it one entry further.
            val extra: Int = if (length == -1) 1 else 0
            if (extra != 0) {
                // Each byte of byteTable goes through a reflected one-int helper into a fresh
                // array; that copy only decides, below, whether the byte path or the short path
                // applies.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    decodeStep = (decodeCursor + 23) % 128
                    for (i in 0 until size) {
                        val item = table[i]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(item.toInt())
                            val cache = ReflectionCache.methods
                            var method = cache[1227501767]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 44463).toChar(),
                                    284 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    54 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[i] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    // The parity of decodeStep + 49 picks one of two ways to combine a byteTable
                    // entry with lengthKey; both get the index from the same cached helper as the
                    // first length.
                    val step = decodeStep + 49
                    decodeCursor = step % 128
                    val raw: Int
                    if (step % 2 == 0) {
                        val source = byteTable
                        val base = keyOffset
                        val index: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = base
                            args[0] = key
                            val cache = ReflectionCache.methods
                            var method = cache[827391089]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (Color.rgb(0, 0, 0) + 16790340).toChar(),
                                    3476 - AndroidCharacter.getMirror('0').code,
                                    46 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[827391089] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // Even step: the byte at index is OR-ed with KEY_MASK and multiplied by
                        // the unmasked lengthKey.
                        raw = (source!![index].toLong() or KEY_MASK).toInt().toByte() *
                            (lengthKey.toLong() xor KEY_MASK).toInt()
                    } else {
                        val source = byteTable
                        val base = keyOffset
                        val index: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = base
                            args[0] = key
                            val cache = ReflectionCache.methods
                            var method = cache[827391089]
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 13123).toChar(),
                                    3428 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 46
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[827391089] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // Odd step: the byte is XOR-ed with KEY_MASK and the unmasked lengthKey is
                        // added.
                        raw = (source!![index].toLong() xor KEY_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor KEY_MASK).toInt()
                    }
                    // Narrowing to a byte keeps length in -128..127; for example, a raw result of
                    // 200 becomes -56, which the check below treats as empty.
                    length = raw.toByte().toInt()
                } else {
                    // With no byte table, the length comes from shortTable at key plus the
                    // unmasked keyOffset, truncated to a short after lengthKey is added.
                    length = ((shortTable!![key + (keyOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the method returns an empty string.
            if (length > 0) {
                // Reading counts down from this position: with length 3 and extra 0 it is key + 1
                // plus the unmasked keyOffset, and the loop reads that entry and the one below it.
                state.position = key + length - 2 + (keyOffset.toLong() xor KEY_MASK).toInt() + extra
                val seedValue = cipherSeed
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    val cache = ReflectionCache.methods
                    // The first character comes from a four-argument helper that receives state,
                    // seed, cipherSeed and builder and returns the builder; its method name is
                    // itself built by decodeName.
                    var method = cache[760354285]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (4351 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            879 - TextUtils.lastIndexOf("", '0', 0),
                            66 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0, decodeName writes only its start value and returns a
                        // one-character name without reading nameBytes.
                        decodeName(zero.toInt(), zeroCopy, zeroCopy.toInt(), nameOut)
                        val name = nameOut[0] as String
                        method = type.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                // The first character, as the helper leaves it in state.current, becomes the base
                // that the loop adds to.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    // This XOR-ed copy, like the earlier one, serves only as a presence check; the
                    // loop unmasks byteTable entries itself.
                    decodeStep = (decodeCursor + 33) % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                var next: Int
                val fromShorts: Int
                if (table != null) {
                    next = 1
                    fromShorts = 0
                } else {
                    next = 1
                    fromShorts = 1
                }
                // fromBytes is 1 when byteTable exists and 0 when the loop must read shortTable.
                val fromBytes = fromShorts xor 1
                // Indices 1 to length - 1 each add one character, reading the table backwards
                // through position--.
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    // Each character is the previous code plus (entry + shift) XOR mask: previous
                    // 100, entry 5, shift 2 and mask 1 give (5 + 2) xor 1 = 6, so current is code
                    // 106.
                    val step = decodeCursor + 39
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        val trap = 39 / 0
                        if (fromBytes != 1) {
                            val value = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (fromBytes == 0) {
                        val value = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.index + 1
                }
            }
            // On a normal return out[0] holds a String, empty when length was not positive.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(count: Int, base: Byte, offset: Int, out: Array<Any?>) {
            // decodeName starts from base * 3 + 103 and subtracts each following nameBytes entry,
            // writing count * 4 + 1 bytes in all.
            var position = 3 - offset * 3
            val source = nameBytes
            val last = count * 4
            var value = base * 3 + 103
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // position moves up before each read, so the first entry subtracted is nameBytes[4
                // - offset * 3].
                position++
                if (index == last) {
                    // One char per byte, each with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source!![position]
            }
        }

        /**
         * Sets the masked key values that decode reads; the companion's init calls it after
         * initNameBytes, and calling it again writes the same values.
         */
        @JvmStatic
        fun initKeys() {
            keyOffset = -1344970382
            byteTable = byteArrayOf()
            lengthKey = -1328629301
            cipherSeed = 742413522
        }

        /**
         * Fills nameBytes for decodeName; the companion's first init block runs it before anything
         * else.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 191
        }
    }
}
