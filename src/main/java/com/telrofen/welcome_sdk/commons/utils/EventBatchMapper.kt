/*
 * Sends a batch of interview events through the repository and returns the resulting stream, with
 * a hook that builds a debug line for each ResponseSuccess it emits. invoke attaches a doOnNext
 * that routes each response through invokeFunction and callFunction to logBatch. logBatch pairs
 * the sent list with the response's success flag and gets its surrounding text from decryptString.
 * decryptString transforms chars in pairs over sixteen rounds, using static methods found by
 * reflection, cached in LayoutInfo.isDuplicateParentStateEnabled and named by decodeBytes.
 * Counters in the companion are shared by every instance and stepped modulo 128 on each call, and
 * their parity picks some branches.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.isLayoutRequested
import j00.e_2
import java.lang.reflect.Method
import io.reactivex.rxjava3.core.ObservableSource

/**
 * Implements a function type, so an instance can be passed wherever a function from an event list
 * to an ObservableSource is accepted; the repository it holds is its only per-instance state.
 */
internal class EventBatchMapper(
    private val repository: IncodeWelcomeRepository
) : (List<InterviewEvent>) -> ObservableSource<ResponseSuccess> {

    /**
     * No logging happens here: the doOnNext hook only runs when the returned stream emits, after a
     * subscriber attaches.
     */
    override fun invoke(
        p1: List<InterviewEvent>
    ): ObservableSource<ResponseSuccess> {
        // Trace from the initial values: mapperCounter becomes 10, step is 101 (odd, no throw) and
        // mapperState 101, next is 202 (even, no throw) and mapperCounter 74, so the first call
        // returns the stream.
        mapperCounter = (mapperState + 9) % 128
        val source = repository.sendEvents(p1)
        // The lambda captures p1, so each log line pairs the batch that was sent with the response
        // it produced.
        val logger: (ResponseSuccess) -> Unit = { response -> logBatch(p1, response) }
        // Anything the logger throws inside doOnNext reaches the subscriber as a stream error.
        val result = source.doOnNext { invokeFunction(logger, it) }
        val step = mapperCounter + 91
        mapperState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = mapperState + 101
        mapperCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        // Counters that drive the parity checks around each call
        private var mapperCounter: Int = 0

        private var mapperState: Int = 1

        private var logCounter: Int = 0

        private var logState: Int = 1

        private var decryptCounter: Int = 0

        private var decryptState: Int = 1

        /**
         * Read by decodeBytes; initKey sets it in the companion initializer, before any method
         * here can run.
         */
        private var keyBytes: ByteArray? = null

        private var keyOffset: Int = 0

        /**
         * These four chars are never used as text: their codes are numeric operands, either
         * through mask or passed straight to the reflected round method in decryptString.
         */
        private val name: Char = '\u4887'

        private val inputPointer: Char = '\u66c9'

        private val output: Char = '\ua735'

        private val outputSize: Char = '\uebd0'

        init {
            initKey()
        }

        private fun initKey() {
            keyBytes = byteArrayOf(
            )
            keyOffset = 248
        }

        /**
         * Entry point used by the doOnNext hook; it delegates to callFunction, which does the
         * counter bookkeeping.
         */
        fun <T> invokeFunction(
            function: (T) -> Any?,
            arg: T
        ) {
            callFunction(function, arg)
        }

        /**
         * The function runs once on either path, and the parity of mapperState + 41 decides what
         * follows. If the first invoke left mapperState at 101, step is 142 (even), so the logger
         * runs and mapperState becomes (14 + 65) % 128 = 79.
         */
        private fun <T> callFunction(
            function: (T) -> Any?,
            arg: T
        ) {
            val step = mapperState + 41
            mapperCounter = step % 128
            if (step % 2 != 0) {
                function.invoke(arg)
                throw NullPointerException()
            }
            function.invoke(arg)
            mapperState = (mapperCounter + 65) % 128
        }

        /**
         * XORs the char code with a 64-bit constant and keeps only the low 16 bits, through Int
         * and then Char, so the result is always in 0..65535.
         */
        private fun mask(key: Char): Int {
            return (key.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code
        }

        /**
         * Assembles prefix, the events list, separator and the success flag into one string, then
         * passes it to d on e_2.a.
         */
        private fun logBatch(
            events: List<InterviewEvent>,
            response: ResponseSuccess
        ) {
            val step = logState + 55
            logCounter = step % 128
            val parity = step % 2
            val log = e_2.a
            val success = response.isSuccess
            // 44 is only the starting capacity; the builder grows if the list renders longer.
            val builder = StringBuilder(44)
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume returns a positive value, so the sign term is 1 and
            // prefixLength is 16; the value only sets how many decoded chars decryptString keeps.
            val prefixLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val prefix = arrayOfNulls<Any>(1)
            decryptString("", prefixLength, prefix)
            val withEvents = builder.append((prefix[0] as String).intern()).append(events)
            // Key codes are far below 65536, so the shift gives 0 and separatorLength is 7.
            val separatorLength = (KeyEvent.getMaxKeyCode() shr 16) + 7
            val separator = arrayOfNulls<Any>(1)
            decryptString("", separatorLength, separator)
            log.d(withEvents.append((separator[0] as String).intern()).append(success).toString())
            // To return normally, next must be odd and the earlier step, captured as parity before
            // logging, must be even.
            val next = logCounter + 89
            logState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Decodes input two chars at a time. Each pair goes through sixteen rounds in which each
         * half is recomputed from the other half, the running sum and a constant, and is then
         * written back at the same index. The first length chars become result[0]. The input
         * length must be even, because index + 1 is read for every pair.
         */
        private fun decryptString(input: String?, length: Int, result: Array<Any?>) {
            val source: CharArray?
            if (input != null) {
                val step = decryptState + 95
                decryptCounter = step % 128
                if (step % 2 != 0) {
                    input.toCharArray()
                    throw NullPointerException()
                }
                source = input.toCharArray()
                decryptState = (decryptCounter + 33) % 128
            } else {
                source = null
            }
            // properties.cancel is the loop cursor; the loop only ends if the reflected advance
            // call moves it forward.
            val properties = isLayoutRequested()
            // A null input throws NullPointerException here, before any decoding.
            val decoded = CharArray(source!!.size)
            properties.cancel = 0
            val block = CharArray(2)
            while (properties.cancel < source.size) {
                try {
                    val index = properties.cancel
                    block[0] = source[index]
                    block[1] = source[index + 1]
                    // sum starts at 58224 and drops by 40503 after each round; as an Int it is
                    // 17721 after one round and negative, -22782, after two.
                    var sum = 58224
                    // Sixteen rounds over each pair of chars
                    for (round in 0 until 16) {
                        decryptState = (decryptCounter + 119) % 128
                        val right = block[1]
                        val left = block[0]
                        // mixed depends only on the current left char, sum and a masked constant;
                        // it is the second argument of the call that yields the new right char.
                        val mixed = (left.code + sum) xor ((left.code shl 4) + mask(output))
                        val methods = LayoutInfo.isDuplicateParentStateEnabled
                        // On a cache miss, the Android calls with these inputs return 0 or -1,
                        // giving the arguments 31626, 686 and 65; the second miss path below
                        // yields the same three, so both resolve the same class.
                        var method: Any? = methods[693029573]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = LayoutInfo.CipherOutputStream(
                                (31626 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.keyCodeFromString("") + 686,
                                64 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, -1, 0, methodName)
                            method = cls.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            methods[693029573] = method
                        }
                        // A null receiver means the target must be static, and its result must be
                        // a Char or the cast fails.
                        val newRight = (method as Method).invoke(null, right.code, mixed, left.code ushr 5, name.code) as Char
                        block[1] = newRight
                        val newLeftSource = block[0]
                        val mixed2 = (newRight.code + sum) xor ((newRight.code shl 4) + mask(inputPointer))
                        // This re-reads the cache because the first miss path has just filled it,
                        // so reflection normally runs only once per cached key.
                        method = methods[693029573]
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (TextUtils.getOffsetAfter("", 0) + 31626).toChar(),
                                686 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Color.red(0) + 65
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, -1, 0, methodName)
                            method = cls.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            methods[693029573] = method
                        }
                        block[0] = (method as Method).invoke(null, newLeftSource.code, mixed2, newRight.code ushr 5, outputSize.code) as Char
                        sum -= 40503
                    }
                    val position = properties.cancel
                    decoded[position] = block[0]
                    decoded[position + 1] = block[1]
                    // The arguments also resolve to fixed values here: 31652, 339 and 78.
                    val methods = LayoutInfo.isDuplicateParentStateEnabled
                    var advance: Any? = methods[1611344572]
                    if (advance == null) {
                        advance = (LayoutInfo.CipherOutputStream(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31652).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 339,
                            78 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methods[1611344572] = advance
                    }
                    (advance as Method).invoke(null, properties, properties)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            // A length larger than the decoded array throws IndexOutOfBoundsException.
            val text = String(decoded, 0, length)
            decryptCounter = (decryptState + 13) % 128
            result[0] = text
        }

        /**
         * Builds a Latin-1 string of 1 - 3 * size bytes. The first byte is base * 3 + 109, and
         * each later byte subtracts the next keyBytes entry, starting at index start + 5. With
         * size 0, as both callers pass, the array has one slot and the loop returns before reading
         * keyBytes.
         */
        private fun decodeBytes(base: Int, start: Short, size: Int, result: Array<Any?>) {
            val count = size * 3
            val bytes = keyBytes
            var inputPointer = start + 4
            var value = base * 3 + 109
            val decoded = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            if (bytes == null) {
                value += -inputPointer
            }
            while (true) {
                position++
                inputPointer++
                decoded[position] = value.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![inputPointer]
            }
        }
    }
}
