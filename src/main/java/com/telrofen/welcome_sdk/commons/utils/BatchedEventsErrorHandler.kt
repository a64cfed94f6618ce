/*
 * Logs each Throwable passed to it, with a message decoded at run time. The init block fills the
 * byte table, seed, source switches and character table before any call. reportError passes an
 * offset to decodeString, which maps every character-table entry through a reflectively found
 * method, gets a shift from the seed through another, then walks the chosen source backwards,
 * writing one table lookup minus the shift per element. Reflected methods are cached in
 * LayoutInfo.methodCache under fixed keys, and decodeName builds their names from encodedStrings.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import java.lang.reflect.Method

/**
 * As a (Throwable) -> Unit it can be passed wherever a throwable callback is expected, and invoke
 * hands the throwable straight to reportError.
 */
internal object BatchedEventsErrorHandler : (Throwable) -> Unit {

    // Byte table used to build reflective method names
    private var encodedStrings: ByteArray? = null

    // Seed, source switches and lookup table used to decode strings
    private var seedKey = 0
    private var useCharSource = false
    private var useBytesSource = false
    private var charTable: CharArray? = null

    /**
     * Both calls must run first, since decodeString reads charTable, seedKey and both switches,
     * and decodeName reads encodedStrings.
     */
    init {
        initEncodedStrings()
        initDecodeState()
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }

    @JvmStatic
    fun initDecodeState() {
        seedKey = -2034609694
        useCharSource = true
        useBytesSource = true
        charTable = charArrayOf()
    }

    override fun invoke(p1: Throwable) {
        reportError(p1)
    }

    private fun reportError(e: Throwable) {
        // decodeString adds this offset to each byte, or subtracts it from each char or code, to
        // turn source values into charTable indices.
        val offset = TextUtils.indexOf("", '0') + 128
        val decodedString = decodeString(null, "", null, offset)
        // The decoded message is interned and logged together with the throwable.
        Logs.instance.e(e, decodedString.intern())
    }

    // Decodes a string from bytes, chars or codes through the reflective helpers
    private fun decodeString(
        charKeys: String?,
        encoded: String?,
        codes: IntArray?,
        offset: Int,
    ): String {
        // ISO_8859_1 maps each char from 0 to 255 to exactly one byte, so bytes matches encoded in
        // length. Kotlin bytes are signed, which is why the offset is added to them.
        val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
        val chars = charKeys?.toCharArray()
        val cursor = DecodeCursor()
        // When charTable is null the mapping step is skipped, and the later table!! lookups then
        // throw.
        var table = charTable
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                val converted: Char
                try {
                    val charArgs = arrayOf<Any?>(table[index].code)
                    // The Method is stored under this key, so the class lookup and getMethod run
                    // only on the first miss.
                    var method: Any? = LayoutInfo.methodCache[202437794]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val fraction = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            (Process.getGidForName("") + 54878).toChar(),
                            2550 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            41 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[202437794] = method
                    }
                    // The receiver is null, so the reflected method has to be static.
                    converted = (method as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception thrown inside
                    // the reflected method.
                    throw e.cause ?: e
                }
                mapped[index] = converted
            }
            // The local table now points to a new mapped copy, and the charTable field is left
            // unchanged.
            table = mapped
        }
        val charShift: Int
        try {
            val seedArgs = arrayOf<Any?>(seedKey)
            var method: Any? = LayoutInfo.methodCache[-1714181063]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    Color.red(0).toChar(),
                    3104 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 42,
                ) as Class<*>
                method = owner.getMethod(decodeName(0, 2, -1), Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[-1714181063] = method
            }
            // charShift is subtracted from every char looked up below.
            charShift = (method as Method).invoke(null, *seedArgs) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The sources are tried in order: bytes, then chars, then codes. The first enabled branch
        // returns, so with useBytesSource true the other two are never reached and encoded must be
        // non-null.
        if (useBytesSource) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val index = cursor.position
                var last = cursor.length
                if (index >= last) {
                    return String(result)
                }
                // last becomes the final index, so result[index] takes the element at last - index
                // and the source is read in reverse. For length 3, index 0 reads element 2 and
                // index 2 reads element 0.
                last--
                result[index] = (table!![bytes[last - index] + offset].code - charShift).toChar()
                try {
                    // The cursor is passed as both arguments. Nothing else in the loop changes
                    // cursor.position, so the reflected call must advance it or the loop never
                    // ends.
                    val cursorArgs = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = LayoutInfo.methodCache[-363288981]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 543,
                            29 - TextUtils.lastIndexOf("", '0', 0),
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, *cursorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        if (useCharSource) {
            // This branch does the same reversed walk over the chars of charKeys, but subtracts
            // the offset from each char code instead of adding it.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val index = cursor.position
                var last = cursor.length
                if (index >= last) {
                    return String(result)
                }
                last--
                result[index] = (table!![chars[last - index].code - offset].code - charShift).toChar()
                try {
                    val cursorArgs = arrayOf<Any?>(cursor, cursor)
                    // It shares a cache key with the bytes branch, so whichever branch resolves
                    // the method first supplies it to both.
                    var method: Any? = LayoutInfo.methodCache[-363288981]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            542 - MotionEvent.axisFromString(""),
                            30 - TextUtils.indexOf("", ""),
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, *cursorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The codes path advances the index locally instead of through a reflected call. codes
        // must be non-null.
        var index = 0
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        while (true) {
            cursor.position = index
            index = cursor.position
            var last = cursor.length
            if (index >= last) {
                break
            }
            last--
            result[index] = (table!![codes[last - index] - offset].code - charShift).toChar()
            index++
        }
        return String(result)
    }

    // Builds a reflective method name from the encoded byte table
    private fun decodeName(count: Byte, start: Short, offset: Int): String {
        // The output holds count * 4 + 1 bytes. The first is start + 112, and each later byte
        // subtracts the next encodedStrings entry, starting at index offset + 5. With count 0 only
        // one byte is made and the table is never read.
        var position = offset + 4
        var value = start + 112
        val source = encodedStrings
        val size = count * 4 + 1
        val out = ByteArray(size)
        if (source == null) {
            value = -value + position
        }
        var index = 0
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            if (next == size) {
                // Masking with 0xff widens each signed byte to a char from 0 to 255.
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            position++
            value = -source!![position] + value
            index = next
        }
    }
}
