/*
 * Logs a Throwable with a message string built by decryptString, as a singleton one-argument
 * function. init fills the byte table, seeds the step counters and sets four char keys. invoke
 * advances the counters and calls logError. logError decrypts the message and passes it, with the
 * throwable, to Logs.logger.e. decryptString works on the input chars two at a time, running each
 * pair through sixteen rounds of a method resolved via LayoutInfo and cached in
 * LayoutInfo.methodCache. A second cached method moves state.index forward.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.r_2
import logging.Logger
import j00.Logs

internal object MarkDelayedOnboardingCompletedAction : r_2(1), Function1<Throwable, Unit> {

    private var encodedBytes: ByteArray? = null
    private var decodeKey: Int = 0
    private var keyOne: Char = 0.toChar()
    private var keyThree: Char = 0.toChar()
    private var keyFour: Char = 0.toChar()
    private var keyTwo: Char = 0.toChar()
    private var stepA: Int = 0
    private var stepB: Int = 0
    private var lastState: Int = 0
    private var nextState: Int = 0
    /**
     * Order matters: the counters must be seeded before the last line. That line sets lastState to
     * (1 + 75) % 128 = 76.
     */
    init {
        initEncodedData()
        stepA = 0
        stepB = 1
        lastState = 0
        nextState = 1
        initCharConstants()
        lastState = (nextState + 75) % 128
    }

    @JvmStatic
    fun initEncodedData() {
        encodedBytes = byteArrayOf()
        decodeKey = 100
    }

    @JvmStatic
    fun initCharConstants() {
        // keyFour and keyThree are XORed with a long constant and truncated to a char inside the
        // round mix. keyOne and keyTwo are passed straight to the round method.
        keyOne = '\u220d'
        keyThree = '\u60e0'
        keyFour = '\uf984'
        keyTwo = '\u825d'
    }

    /**
     * The output length is salt * 2 + 1. Calls here use salt 0, so one byte of value 109 -
     * keyFirst * 2 is produced and the table is not read.
     */
    private fun decodeString(
        keyFirst: Byte,
        keySecond: Int,
        salt: Short,
        modulePrefix: Array<Any?>
    ) {
        var seriesIdSecond: Int = 4 - keySecond * 3
        var chipherValue: Int = 109 - keyFirst * 2
        val massivTwoKey: ByteArray? = encodedBytes
        val seriesIdFirst: Int = salt * 2 + 1
        val result: ByteArray = ByteArray(seriesIdFirst)
        var pointer: Int
        if (massivTwoKey == null) {
            pointer = 0
            chipherValue = seriesIdFirst + chipherValue
            seriesIdSecond++
        } else {
            pointer = 0
        }
        while (true) {
            result[pointer] = chipherValue.toByte()
            if (++pointer == seriesIdFirst) {
                // Каждый байт становится символом с нулевым старшим байтом
                modulePrefix[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Unlike the subtracting variant in the other action, table bytes are added here.
            chipherValue += massivTwoKey!![seriesIdSecond]
            seriesIdSecond++
        }
    }

    private fun decryptString(stringValue: String?, key: Int, returnArray: Array<Any?>) {
        // With stepB 1, f is 6, and stepA becomes 6. On non-null input, stepB then becomes 47.
        var f: Int = (stepB + 5) % 128
        stepA = f
        val chars: CharArray?
        if (stringValue != null) {
            f += 41
            stepB = f % 128
            chars = stringValue.toCharArray()
        } else {
            chars = null
        }
        val state = PairCipherState()
        // Создание массива пустых символов по длине полученного с закодированными данными
        val returnCharArray = CharArray(chars!!.size)

        // Цикл расшифровки
        state.index = 0
        val charPair = CharArray(2)
        try {
            while (state.index < chars.size) {
                val index = state.index
                charPair[0] = chars[index]
                // The input length must be even. Otherwise index + 1 reads past the end, and the
                // resulting exception is rethrown by the catch.
                charPair[1] = chars[index + 1]

                // Пара символов проходит 16 раундов
                var sum: Int = 58224
                var i: Int = 0
                while (i < 16) {
                    stepB = (stepA + 79) % 128
                    val verCharOne: Char = charPair[1]
                    val charFirst: Char = charPair[0]
                    // The mix is the first char plus sum, XORed with the first char shifted left
                    // by 4 plus a derived char. The shifted-right value goes to the round method
                    // separately.
                    val mixedFirst = (charFirst.code + sum) xor ((charFirst.code shl 4) + (keyFour.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = charFirst.code ushr 5
                    // Метод раунда берётся через LayoutInfo и кешируется по ключу
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[693029573]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        // complexToFraction(0, 0, 0) is 0, so charKey is 31626. The third argument
                        // is 65 when the global action key timeout is positive.
                        val charKey = (31626 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)).toChar()
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 686
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.resolveClass(
                            charKey, classId,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 64
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        methodCache[693029573] = method
                    }
                    // The round result replaces the second char. That new value feeds the second
                    // half of the round.
                    val charValue = (method as Method).invoke(null, verCharOne.code, mixedFirst, shiftedFirst, keyOne.code) as Char
                    charPair[1] = charValue

                    val charSecond: Char = charPair[0]
                    val mixedSecond = (charValue.code + sum) xor ((charValue.code shl 4) + (keyThree.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = charValue.code ushr 5
                    // This uses the same cache key as the lookup above, so after the first round
                    // this lookup finds the cached method.
                    var secondMethod = methodCache[693029573]
                    if (secondMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            (31626 - View.getDefaultSize(0, 0)).toChar(),
                            View.combineMeasuredStates(0, 0) + 686,
                            65 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, nameHolder)
                        secondMethod = cls.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        methodCache[693029573] = secondMethod
                    }
                    charPair[0] = (secondMethod as Method).invoke(null, charSecond.code, mixedSecond, shiftedSecond, keyTwo.code) as Char
                    sum -= 40503
                    i++
                }
                // записываем символы из cur записи в возвращаемый массив
                val current = state.index
                // Each finished pair goes back to the same two positions it was read from.
                returnCharArray[current] = charPair[0]
                returnCharArray[current + 1] = charPair[1]

                val methodCache = LayoutInfo.methodCache
                var advance = methodCache[1611344572]
                if (advance == null) {
                    val charKey = (31652 - View.getDefaultSize(0, 0)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    advance = (LayoutInfo.resolveClass(
                        charKey,
                        339 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1),
                        Color.alpha(0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    methodCache[1611344572] = advance
                }
                (advance as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Исключение из рефлексии разворачивается до исходной причины
            throw e.cause ?: e
        }

        // key is the number of chars kept from the start of the result. It must not exceed the
        // input length, or the String constructor throws.
        returnArray[0] = String(returnCharArray, 0, key)
    }


    private fun logError(e: Throwable) {
        lastState = (nextState + 121) % 128
        // key is 54 when elapsedRealtime is positive and 53 when it is zero.
        val logger: Logger = Logs.logger
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val key = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 53
        val returnArray = arrayOfNulls<Any>(1)
        decryptString("", key, returnArray)
        logger.e(e, (returnArray[0] as String).intern())
        val step = nextState + 79
        lastState = step % 128
        // Trace from invoke: nextState 121 sets lastState to 114, then step is 200, which is even.
        // lastState becomes 72 and nothing is thrown.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Trace from the init values lastState 76 and nextState 1. The step is 121, so nextState
     * becomes 121, and the odd step skips the throw. After logError, next is 140, which is even,
     * so lastState ends at 12.
     */
    override fun invoke(p1: Throwable) {
        val step = lastState + 45
        nextState = step % 128
        val even = step % 2
        this.logError(p1)
        if (even == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = nextState + 19
        lastState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

}
