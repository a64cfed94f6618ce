/*
 * Logs a Throwable through a Logger receiver, acting as a one-argument function. The two strings
 * given to the n_2 superclass constructor are built at construction by decryptInterned.
 * decryptInterned runs decryptString, which makes two passes over the input chars. The first pass
 * turns each char into a long through a method resolved via LayoutInfo, cached in
 * LayoutInfo.methodCache and XORed with a derived key. The second pass turns each long back into a
 * char. invoke and logError update counters in the companion, which every instance shares, around
 * the call to Logger.e.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.n_2
import logging.Logger

/**
 * logError casts the inherited receiver to Logger, so the cast fails at invoke time if receiver is
 * not a Logger. The first key is the scroll bar size shifted right by 8, plus 4903. The second is
 * 39937 minus Color.green(0), and Color.green(0) is 0.
 */
internal class CreateDelayedOnboardingEntryAction(
    logger: Any?
) : n_2(1, logger, Logger::class.java, decryptInterned((ViewConfiguration.getScrollBarSize() shr 8) + 4903), decryptInterned(39937 - Color.green(0)), 0), Function1<Throwable, Unit> {


    companion object {
        /**
         * Set by initEncodedData from the companion init before any decode runs, so the null
         * branch in decodeString is not taken after class load.
         */
        private var encodedBytes: ByteArray? = null
        private var decodeKey: Int = 0
        init {
            initEncodedData()
        }

        @JvmStatic
        fun initEncodedData() {
            encodedBytes = byteArrayOf()
            decodeKey = 250
        }

        /**
         * Builds a string of salt * 2 + 1 bytes into modulePrefix[0]. Every call here passes salt
         * 0, so the array has one byte, the loop ends after its first write and the table is never
         * read.
         */
        private fun decodeString(
            keyFirst: Int,
            keySecond: Byte,
            salt: Int,
            modulePrefix: Array<Any?>
        ) {
            // Table reads start one past keySecond + 4, because the index is incremented before
            // each read.
            var seriesIdSecond: Int = keySecond + 4
            val massivTwoKey: ByteArray? = encodedBytes
            // First output byte is keyFirst + 104 when the table is non-null.
            var chipherValue: Int = keyFirst + 104
            val seriesIdFirst: Int = salt * 2 + 1
            val result: ByteArray = ByteArray(seriesIdFirst)
            var pointer: Int
            if (massivTwoKey == null) {
                chipherValue = seriesIdSecond + -seriesIdFirst
                pointer = 0
            } else {
                pointer = 0
            }
            while (true) {
                val nextPointer = pointer + 1
                result[pointer] = chipherValue.toByte()
                if (nextPointer == seriesIdFirst) {
                    // Каждый байт становится символом с нулевым старшим байтом
                    modulePrefix[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                seriesIdSecond++
                chipherValue += -massivTwoKey!![seriesIdSecond]
                pointer = nextPointer
            }
        }
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var lastState: Int = 0
        private var nextState: Int = 1
        /**
         * Combined with a second constant before each per-char XOR, so changing either changes
         * every decoded char.
         */
        private var xorKey: Long = 8060635080631852540L

        /**
         * @param stringValue Зашифрованная строка
         */
        private fun decryptString(stringValue: String?, key: Int, returnArray: Array<Any?>) {
            val chars: CharArray?
            if (stringValue != null) {
                // With stepA 0 the sum is 125, which is odd, so stepB becomes 125 and the even-sum
                // throw is skipped.
                val step = stepA + 125
                stepB = step % 128
                if (step % 2 == 0) {
                    stringValue.toCharArray()
                    throw NullPointerException()
                }
                chars = stringValue.toCharArray()
            } else {
                chars = null
            }
            val state = XorCipherState()
            state.key = key
            // A null stringValue leaves chars null, and this !! then throws NullPointerException.
            val length = chars!!.size
            val longArray = LongArray(length)

            try {
                // Цикл расшифровки
                state.dispatchDisplayHintReset()
                // Nothing in this loop body changes state.index except the cached advance method,
                // so the loop ends only if that method moves the index.
                while (state.index < chars.size) {
                    val index = state.index
                    val code = chars[index]
                    // Методы расшифровки берутся через LayoutInfo и кешируются по ключу
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-1413310844]
                    if (method == null) {
                        // The class lookup arguments come from platform values. With a positive
                        // elapsedRealtimeNanos the third argument is 58 - 1 = 57.
                        val charKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58456).toChar()
                        val classId = (android.os.Process.myTid() shr 22) + 2310
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.resolveClass(
                            charKey, classId,
                            58 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Produces the one-byte method name looked up on the resolved class, with
                        // the signature (Int, Any, Any).
                        decodeString(1, (-1).toByte(), 0, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        methodCache[-1413310844] = method
                    }
                    // Получение результата расшифровки из записи
                    val longValue = (method as Method).invoke(null, code.code, state, state) as Long
                    // One long is stored per input char, at the same index, for the second pass.
                    longArray[index] = longValue xor (xorKey xor 0x69eac8bf1b30c788L)

                    // This cache key is shared by all three advance lookups, so whichever runs
                    // first fills it for the rest.
                    var advance = methodCache[-1341534857]
                    if (advance == null) {
                        val charKey = (TextUtils.indexOf("", '0') + 46425).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.resolveClass(
                            charKey,
                            2281 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            30 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // keyFirst 0 gives a name byte of 104, which differs from the lookup
                        // above.
                        decodeString(0, (-1).toByte(), 0, nameHolder)
                        advance = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // Создание массива пустых символов по длине полученного с закодированными данными
                val returnCharArray = CharArray(length)
                state.index = 0
                var step = stepB + 105
                while (true) {
                    stepA = step % 128
                    val index = state.index
                    if (index >= chars.size) {
                        returnArray[0] = String(returnCharArray)
                        return
                    }
                    // When stepB + 41 is odd, the char is stored and the state advanced, then
                    // NullPointerException is thrown. It has no cause, so the catch rethrows it
                    // unchanged.
                    val branch = stepB + 41
                    stepA = branch % 128
                    if (branch % 2 != 0) {
                        returnCharArray[index] = longArray[index].toInt().toChar()
                        val methodCache = LayoutInfo.methodCache
                        var advance = methodCache[-1341534857]
                        if (advance == null) {
                            val cls = LayoutInfo.resolveClass(
                                (46424 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                (android.os.Process.myTid() shr 22) + 2280,
                                TextUtils.getCapsMode("", 0, 0) + 30
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(0, (-1).toByte(), 0, nameHolder)
                            advance = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1341534857] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                        throw NullPointerException()
                    }
                    returnCharArray[index] = longArray[index].toInt().toChar()
                    val methodCache = LayoutInfo.methodCache
                    var advance = methodCache[-1341534857]
                    if (advance == null) {
                        val charKey = (46423 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val classId = 2280 - View.MeasureSpec.getSize(0)
                        // convertQuartSecToDecDegrees(0) is 0.0, so the third argument is 30.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.resolveClass(
                            charKey, classId,
                            30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, (-1).toByte(), 0, nameHolder)
                        advance = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                    // Recomputed each iteration only for stepA. The loop exits through the index
                    // check above.
                    step = stepB + 125
                }
            } catch (e: Throwable) {
                // Исключение из рефлексии разворачивается до исходной причины
                throw e.cause ?: e
            }
        }


        /**
         * Interning makes equal results share one String instance.
         */
        private fun decryptInterned(key: Int): String {
            // Инициализация массива для возвращаемых данных
            val returnArray = Array<Any?>(1) { null }

            // Вызов расшифровки
            decryptString("", key, returnArray)

            // Возврат расшифрованной строки из массива возврата
            return (returnArray[0] as String).intern()
        }

        /**
         * Resets the shared state's position so the first pass starts at char 0.
         */
        private fun XorCipherState.dispatchDisplayHintReset() {
            index = 0
        }
    }

    /**
     * Trace from the initial values nextState 1 and lastState 0. The step is 78, which is even, so
     * there is no throw. logError sets nextState to 7 and lastState to 106. This method then sets
     * lastState to 122.
     */
    override fun invoke(p1: Throwable) {
        val step = nextState + 77
        lastState = step % 128
        val odd = step % 2
        this.logError(p1)
        if (odd != 0) {
            throw NullPointerException()
        }
        lastState = (nextState + 115) % 128
    }

    /**
     * The counter updates around Logger.e come out even on the traced path. If step is odd,
     * NullPointerException is thrown after the log call.
     */
    private fun logError(e: Throwable) {
        nextState = (lastState + 57) % 128
        (this.receiver as Logger).e(e)
        val step = nextState + 99
        lastState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

}
