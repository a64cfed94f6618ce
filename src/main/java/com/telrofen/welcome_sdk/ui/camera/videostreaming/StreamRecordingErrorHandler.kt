/*
 * Logs a received Throwable together with a message text that is built at runtime. invoke derives
 * several small integers from platform static values and passes them to decryptAndLog, which
 * writes the built string into a one-element out array; invoke then hands the error and the
 * interned string to Logs.instance.e. decryptAndLog depends on helper methods that
 * LayoutInfo.loadClass supplies and LayoutInfo.methodCache stores by integer id. It also depends
 * on the keys and arrays that setupKeys and initDecodeTable place in the object's fields during
 * init. Counter fields shared by every call are updated modulo 128 on each invocation.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import java.lang.reflect.Method

/**
 * As an object, this type has one copy of each field, and every invocation reads and writes that
 * same copy.
 */
internal object StreamRecordingErrorHandler : (Throwable) -> Unit {
    /**
     * decodeName reads this table. initDecodeTable sets it to a non-null empty array, so
     * decodeName takes the non-null branch.
     */
    private var decodeTable: ByteArray? = null
    private var decodeOffset = 58

    private var stateA = 0
    private var stateB = 1
    private var counterA = 0
    private var counterB = 1
    /**
     * setupKeys fills keyA, keyB and keyC. decryptAndLog reads keyA and keyB directly and XORs
     * them with its mask when computing indexes and lengths.
     */
    private var keyA: Int = 0
    private var keyB: Int = 0
    private var keyC: Int = 0
    /**
     * decryptAndLog reads from encodedBytes when it is non-null and from encodedShorts otherwise.
     * setupKeys makes encodedBytes non-null.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedShorts: ShortArray? = null

    init {
        // initDecodeTable runs before setupKeys, so both the table and the keys are set before any
        // call to invoke.
        initDecodeTable()
        stateA = 0
        stateB = 1
        counterA = 0
        counterB = 1
        setupKeys()
        val next = counterA + 51
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The result of decryptAndLog is consumed at once, so every error is logged with a freshly
     * built text.
     */
    override fun invoke(error: Throwable) {
        counterB = (counterA + 25) % 128
        counterA = (counterB + 71) % 128
        val logger = Logs.instance
        // Both shr terms are 0 for values below 2^24 and 2^16, so with typical sizes start is
        // -16421797 and charOffset is -93.
        val start = -16421797 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val charOffset = (-93 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort()
        val maxVolume = AudioTrack.getMaxVolume()
        // The volume sign maps to 1, 0 or -1 before 68 is subtracted. For example, a positive max
        // volume gives 1 - 68 = -67.
        val lengthKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 68
        val mode = -1126925588 - TextUtils.indexOf("", "", 0, 0)
        // The timeout shifted right by 16 is 0 for any timeout below 65536 ms, which gives a seed
        // of -2.
        val seed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 2).toByte()
        val out = arrayOfNulls<Any>(1)
        decryptAndLog(start, charOffset, lengthKey, mode, seed, out)
        // decryptAndLog always assigns a String to out[0] on its last line, so this cast holds
        // whenever it returns.
        logger.e(error, (out[0] as String).intern())
        counterB = (counterA + 125) % 128
        val next = counterB + 123
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun decryptAndLog(
        start: Int,
        charOffset: Short,
        lengthKey: Int,
        mode: Int,
        seed: Byte,
        out: Array<Any?>
    ) {
        // Converting to Int keeps only the low 32 bits, 0xb0ceb9bd, which is a negative Int. This
        // mask is XORed with both the keys and the array values.
        val mask = 0xdfa5b8f9b0ceb9bdUL.toLong().toInt()
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthShift = keyB

        // Helper methods are resolved reflectively and cached by id
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthShift
            args[0] = lengthKey
            val cache = LayoutInfo.methodCache
            // The helper is looked up by id first. The class is loaded and the method resolved
            // only on a cache miss, and the result is stored for later calls.
            var method = cache.get(827391089)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val type = LayoutInfo.loadClass(
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 13123).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3427,
                    46 - Color.alpha(0)
                ) as Class<*>
                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache.put(827391089, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in an InvocationTargetException.
            // Rethrowing the cause lets callers see the original error.
            throw e.cause ?: e
        }

        val adjust: Int
        if (length == -1) {
            // The parity of stateB + 45 decides the adjust value. For example, stateB = 1 gives
            // 46, which is even, so adjust becomes 1.
            val next = stateB + 45
            stateA = next % 128
            adjust = if (next % 2 == 0) 1 else 0
        } else {
            adjust = 0
        }

        // (adjust xor 1) != 1 is true only when adjust is 1, so the length is recomputed only on
        // the length == -1 path.
        if ((adjust xor 1) != 1) {
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                // Each byte is mapped through helper 1227501767 into a new array, and encodedBytes
                // itself is left unchanged.
                val decoded = ByteArray(size)
                for (i in 0 until size) {
                    val value = bytes[i]
                    val decodedByte: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1227501767)
                        if (method == null) {
                            val c = (44462 - TextUtils.indexOf("", '0')).toChar()
                            val offset = Color.blue(0) + 284
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (LayoutInfo.loadClass(
                                c,
                                offset,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 54
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(1227501767, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                }
                bytes = decoded
            }
            if (bytes != null) {
                val source = encodedBytes
                val indexShift = keyA
                // The read position comes from helper 827391089 applied to start and keyA, which
                // is the same helper that produced the first length.
                val index: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexShift
                    args[0] = start
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(827391089)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (13124 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            3427 - TextUtils.indexOf("", '0', 0),
                            46 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(827391089, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is read from encodedBytes, not the mapped copy, and the byte
                // truncation keeps the new length in -128..127.
                length = ((source!![index].toInt() xor mask).toByte() + (keyB xor mask)).toByte().toInt()
            } else {
                length = ((encodedShorts!![start + (keyA xor mask)].toInt() xor mask).toShort() + (keyB xor mask))
                    .toShort().toInt()
            }
        }

        // A length of zero or less skips all decoding, so out[0] becomes an empty string.
        if (length > 0) {
            // This is the starting read position. The character loop below reads downward from
            // here, decrementing state.index after each read.
            state.index = start + length - 2 + (keyA xor mask) + adjust
            val modeKey = keyC
            // Helper 760354285 receives the state, mode, keyC and the builder. The object it
            // returns is used as a StringBuilder and gets state.current appended.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = modeKey
                args[1] = mode
                args[0] = state
                val cache = LayoutInfo.methodCache
                var method = cache.get(760354285)
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 4352).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 881,
                        66 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // With arguments (0, 0, 0), decodeName produces a one-character name that
                    // comes from its initial key alone.
                    decodeName(0, 0, 0, nameOut)
                    val name = nameOut[0] as String
                    method = type.getMethod(
                        name,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    cache.put(760354285, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // The first character seeds state.previous, so each later character is an offset from
            // the one before it.
            state.previous = state.current

            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var i = 0
                while (i < size) {
                    var counter = stateB
                    val next = counter + 39
                    stateA = next % 128
                    if (next % 2 != 0) {
                        decoded[i] = (bytes[i].toInt() and mask).toByte()
                    } else {
                        decoded[i] = (bytes[i].toInt() xor mask).toByte()
                        i++
                    }
                    counter += 63
                    stateA = counter % 128
                }
                bytes = decoded
            }
            // This flag chooses the byte or the short source for the loop below. That loop indexes
            // encodedBytes directly, not the rebuilt copy.
            val hasEncodedBytes = if (bytes != null) 1 else 0

            // Each character is derived from the previous one
            state.count = 1
            // count starts at 1 because one character is already appended, so a length of 3 yields
            // three characters in total.
            while (state.count < length) {
                if (hasEncodedBytes != 0) {
                    stateB = (stateA + 91) % 128
                    val value = (encodedBytes!![state.index--].toInt() xor mask).toByte()
                    // Example: previous 'A' (65) with value 5 gives (5 - 93) as a byte = -88, and
                    // -88 xor -2 = 86. The new character has code 65 + 86 = 151.
                    state.current =
                        (state.previous.code + ((value + charOffset).toByte().toInt() xor seed.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![state.index--].toInt() xor mask).toShort()
                    state.current =
                        (state.previous.code + ((value + charOffset).toShort().toInt() xor seed.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * The output length is third * 4 + 1. The first byte is the key itself, and each later byte
     * subtracts the next table byte from the running key.
     */
    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        val length = third * 4 + 1
        var index = second * 4 + 4
        var key = 103 - first * 2
        val table = decodeTable
        val bytes = ByteArray(length)
        var position: Int
        if (table == null) {
            index++
            key = -key + length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = key.toByte()
            if (++position == length) {
                // The hibyte constructor of java.lang.String sets each char's high byte to 0 and
                // its low byte to the stored byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val value = table!![index]
            index++
            key = -value + key
        }
    }

    /**
     * Assigning a non-null empty array to encodedBytes selects the byte path in decryptAndLog.
     */
    fun setupKeys() {
        keyA = -1338758632
        encodedBytes = byteArrayOf()
        keyB = -1328629249
        keyC = -203080476
    }

    fun initDecodeTable() {
        decodeTable = byteArrayOf()
        decodeOffset = 58
    }
}
