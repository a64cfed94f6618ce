/*
 * LocaleUtils reports the device's country code. getCountry takes the SIM country ISO code from
 * the telephony service, upper-cases it, and falls back to the country of the first configured
 * locale when that code is empty. The telephony service name comes from decrypt, a 16-round
 * pairwise cipher whose round constants are set by initKeys. Its mixing and cursor-advance steps
 * are methods found through LayoutInfo.loadClass and cached in LayoutInfo.methodCache. Reflective
 * method names come from decodeName over nameTable, and the init block runs initNameTable and
 * initKeys before any of these are used.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import java.lang.reflect.Method
import java.util.Locale

object LocaleUtils {
    // Mask applied to the round keys of the string cipher
    private const val ROUND_KEY_MASK = -0x74c22bc2378256bcL

    /**
     * Read by decodeName from index offset + 5 onward. When it is null, decodeName adds the name
     * length to its starting byte value instead.
     */
    private var nameTable: ByteArray? = null
    private var nameTableSeed = 0
    /**
     * Set by initKeys. Each mask is XORed with ROUND_KEY_MASK, truncated to Int and then to Char
     * before being added to the shifted half in a round.
     */
    private var firstRoundMask = '\u0000'
    private var secondRoundMask = '\u0000'
    private var firstRoundKey = '\u0000'
    private var secondRoundKey = '\u0000'
    private var decryptCounterA = 0
    private var decryptCounterB = 0
    private var counterA = 0
    private var counterB = 0

    /**
     * Fills the name table and round constants before getCountry can call decrypt.
     */
    init {
        initNameTable()
        decryptCounterA = 0
        decryptCounterB = 1
        counterA = 0
        counterB = 1
        initKeys()
        val step = counterB + 95
        counterA = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 18 / 0
        }
    }

    @JvmStatic
    fun getCountry(context: Context): String {
        // For any fade duration below 65536 the shift gives 0, so the length is 5.
        val serviceNameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
        val serviceName = arrayOfNulls<Any>(1)
        decrypt("", serviceNameLength, serviceName)
        // The interned decrypted name selects the system service. A null or non-telephony result
        // makes the cast throw.
        val telephonyManager = context.getSystemService((serviceName[0] as String).intern()) as TelephonyManager
        val simCountryIso: String = telephonyManager.simCountryIso
        var country = simCountryIso.uppercase(Locale.getDefault())
        // An empty SIM code, for example with no SIM, falls back to the first configured locale's
        // country, which may itself be empty.
        if (country.isEmpty()) {
            counterA = (counterB + 81) % 128
            counterB = (counterA + 73) % 128
            val configuration = context.resources.configuration
            counterA = (counterB + 29) % 128
            country = configuration.locales[0].country
        }
        return country
    }

    @JvmStatic
    fun initKeys() {
        firstRoundKey = '\u25a3'
        secondRoundMask = '\u80bb'
        firstRoundMask = '\u29ef'
        secondRoundKey = '\uf023'
    }

    // Decrypts the given characters pair by pair and stores the first [length] chars in out[0]
    private fun decrypt(
        encrypted: String,
        length: Int,
        out: Array<Any?>
    ) {
        decryptCounterB = (decryptCounterA + 33) % 128
        val inputChars = encrypted.toCharArray()
        val cursor = PairCursor()
        val result = CharArray(inputChars.size)
        cursor.position = 0
        val pair = CharArray(2)
        // Input is consumed two characters at a time, so an odd-length input throws when index + 1
        // passes the end.
        while (cursor.position < inputChars.size) {
            var index = cursor.position
            pair[0] = inputChars[index]
            index++
            pair[1] = inputChars[index]
            // The round seed starts at 58224 and drops by 40503 after each of the 16 rounds,
            // giving each round a different additive term.
            var seed = 58224
            repeat(16) {
                val right = pair[1]
                val left = pair[0]
                val mixedLeft = (left.code + seed) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val firstKey = firstRoundKey
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                    val methodCache = LayoutInfo.methodCache
                    // Both halves of a round use cache key 693029573, so whichever half resolves
                    // the method first fills the cache for the other.
                    var method = methodCache[693029573]
                    if (method == null) {
                        val loaderKey = (View.resolveSize(0, 0) + 31626).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val holder = LayoutInfo.loadClass(
                            loaderKey,
                            687 - threadTime.compareTo(-1L),
                            View.getDefaultSize(0, 0) + 65
                        ) as Class<*>
                        val base: Byte = -1
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), zero, zero.toShort(), name)
                        val intType = Int::class.java
                        method = holder.getMethod(name[0] as String, intType, intType, intType, intType)
                        methodCache[693029573] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // gives callers the exception from the invoked method.
                    throw e.cause ?: e
                }
                pair[1] = newRight
                val previousLeft = pair[0]
                val mixedRight = (newRight.code + seed) xor
                        ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val secondKey = secondRoundKey
                val newLeft = try {
                    val args = arrayOf<Any?>(previousLeft.code, mixedRight, shiftedRight, secondKey.code)
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[693029573]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loaderKey = (31626 - fraction.compareTo(0.0f)).toChar()
                        val loaderIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 686
                        val uptime = SystemClock.uptimeMillis()
                        val holder = LayoutInfo.loadClass(
                            loaderKey,
                            loaderIndex,
                            uptime.compareTo(0L) + 64
                        ) as Class<*>
                        val base: Byte = -1
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), zero, zero.toShort(), name)
                        val intType = Int::class.java
                        method = holder.getMethod(name[0] as String, intType, intType, intType, intType)
                        methodCache[693029573] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                seed -= 40503
            }
            val position = cursor.position
            result[position] = pair[0]
            result[position + 1] = pair[1]
            // The loop ends only after this reflective call has moved cursor.position to or past
            // the input length.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[1611344572]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complex = TypedValue.complexToFloat(0)
                    val uptime = SystemClock.uptimeMillis()
                    method = (LayoutInfo.loadClass(
                        (31652 - degrees.compareTo(0.0)).toChar(),
                        complex.compareTo(0.0f) + 339,
                        79 - uptime.compareTo(0L)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    methodCache[1611344572] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decryptCounterB = (decryptCounterA + 71) % 128
        }
        // Keeps only the first length characters. A length larger than the input throws.
        out[0] = String(result, 0, length)
    }

    // Builds a method name from the name table into out[0]
    private fun decodeName(
        offset: Int,
        step: Byte,
        size: Short,
        out: Array<Any?>
    ) {
        // Produces size * 4 + 1 bytes. The first byte is 109 - step * 4, and each further byte
        // adds the next table entry. With size 0, as in both calls here, one byte is written and
        // the table is never read.
        val last = size * 4
        var index = offset + 4
        val table = nameTable
        var value = 109 - step * 4
        val bytes = ByteArray(last + 1)
        var position = -1
        if (table == null) {
            value += last
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += table!![index]
        }
    }

    /**
     * nameTableSeed is not read by the code here.
     */
    @JvmStatic
    fun initNameTable() {
        nameTable = byteArrayOf()
        nameTableSeed = 21
    }
}
