/*
 * Locale helpers built on Restring. parseLocale splits a string into a language and a country when
 * it contains a separator, and otherwise passes a message to e_2.a.d and returns the default
 * locale. applyLocale sets Restring.locale only when it changes. The separator, delimiter and
 * message come from decode, which looks up each input code in a transformed copy of keyChars,
 * subtracts a reflectively derived shift and writes the results in reverse order. Reflective
 * methods are cached in LayoutInfo.methodCache and named by decodeName over keyBytes. staticInit
 * runs initKeyTable and initKeys when the file class first loads.
 */
@file:JvmName("LocaleUtilsKt")

package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import dev.b3nedikt.restring.Restring
import j00.e_2
import java.lang.reflect.Method
import java.util.Locale

/**
 * Byte table read by decodeName, starting at offset * 2 + 4.
 */
private var keyBytes: ByteArray? = null
private var keySeed = 0
private var useBytes = false
/**
 * Passed through a reflective call whose Int result is the shift subtracted from every decoded
 * character.
 */
private var charOffset = 0
/**
 * Lookup table for decode. Each entry is transformed by a reflective call before lookups.
 */
private var keyChars: CharArray? = null
/**
 * useBytes is tested first, so with both flags true, as initKeys sets them, decode takes the byte
 * path.
 */
private var useChars = false
private var tempIndex = 0
private var tempIndexAlt = 0
private var phase = 0
private var index = 0

// Runs the file's static initialization
private val staticInit: Unit = run {
    initKeyTable()
    tempIndex = 0
    tempIndexAlt = 1
    phase = 0
    index = 1
    initKeys()
    Color.rgb(0, 0, 0)
    val step = phase + 11
    index = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * Returns Locale(language, country) only when the raw string contains the decoded separator.
 * Otherwise it returns Locale.getDefault().
 */
fun parseLocale(raw: String): Locale {
    index = (phase + 25) % 128
    val separatorLength = 126 - android.os.Process.getGidForName("")
    val separator = arrayOfNulls<Any>(1)
    decode(null, "", null, separatorLength, separator)
    if (raw.contains((separator[0] as String).intern(), ignoreCase = false)) {
        val delimiterLength = 127 - TextUtils.indexOf("", "", 0, 0)
        val delimiter = arrayOfNulls<Any>(1)
        decode(null, "", null, delimiterLength, delimiter)
        // Kotlin's String.split treats the delimiter literally, not as a regex. Fewer than two
        // parts throws, and parts after the second are ignored.
        val language = raw.split((delimiter[0] as String).intern()).toTypedArray()
        return Locale(language[0], language[1])
    }
    // combineMeasuredStates ORs its arguments, so this is 0 and the length is 127.
    val messageLength = View.combineMeasuredStates(0, 0) + 127
    val message = arrayOfNulls<Any>(1)
    decode(null, "", null, messageLength, message)
    e_2.a.d((message[0] as String).intern())
    val locale = Locale.getDefault()
    index = (phase + 75) % 128
    return locale
}

fun initKeys() {
    charOffset = -2034609868
    useChars = true
    useBytes = true
    keyChars = charArrayOf()
}

// Decodes the given bytes, chars or codes through the key table and stores the text in out[0]
private fun decode(
    s: String?,
    ff: String?,
    ee: IntArray?,
    i: Int,
    out: Array<Any?>
) {
    // tempIndex and tempIndexAlt are stepped modulo 128 on every call.
    val step = tempIndexAlt + 29
    tempIndex = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    // Decoded as ISO-8859-1 so that each character maps to one byte.
    val w = ff?.toByteArray(Charsets.ISO_8859_1)
    val e: CharArray?
    if (s != null) {
        val charStep = tempIndex + 55
        tempIndexAlt = charStep % 128
        if (charStep % 2 == 0) {
            e = s.toCharArray()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 59 / 0
        } else {
            e = s.toCharArray()
        }
    } else {
        e = null
    }
    val cursor = IndexCursor()
    var c = keyChars
    if (c != null) {
        val size = c.size
        val decoded = CharArray(size)
        // Builds a new array rather than changing keyChars, so every call starts from the same
        // untransformed table.
        for (j in 0 until size) {
            val key = c[j]
            decoded[j] = try {
                val args = arrayOf<Any?>(key.code)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[202437794]
                if (method == null) {
                    val holder = LayoutInfo.loadClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 54877).toChar(),
                        2550 - Drawable.resolveOpacity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 42
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), (zero + 1).toShort(), name)
                    method = holder.getMethod(name[0] as String, Int::class.java)
                    methodCache[202437794] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
        c = decoded
    }
    val seed = charOffset
    // One shift is computed per call and applied to every output character.
    val shift = try {
        val args = arrayOf<Any?>(seed)
        val methodCache = LayoutInfo.methodCache
        var method = methodCache[-1714181063]
        if (method == null) {
            val holder = LayoutInfo.loadClass(
                TextUtils.indexOf("", "", 0).toChar(),
                3104 - TextUtils.lastIndexOf("", '0', 0, 0),
                42 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
            method = holder.getMethod(name[0] as String, Int::class.java)
            methodCache[-1714181063] = method
        }
        (method as Method).invoke(null, *args) as Int
    } catch (error: Throwable) {
        throw error.cause ?: error
    }
    if (useBytes) {
        // The byte path needs ff to be non-null. Output index p reads input byte length - 1 - p,
        // so a 3-byte input fills result[0] from byte 2 and result[2] from byte 0.
        cursor.length = w!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (true) {
            val position = cursor.position
            val last = cursor.length
            if (position >= last) {
                out[0] = String(result)
                return
            }
            // Bytes are signed, so i must be large enough to keep the index non-negative. Char
            // minus Int wraps modulo 65536.
            result[position] = c!![w[last - 1 - position] + i] - shift
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[-363288981]
                if (method == null) {
                    val holder = LayoutInfo.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        View.resolveSize(0, 0) + 543,
                        TextUtils.lastIndexOf("", '0') + 31
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), (zero + 2).toShort(), name)
                    method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-363288981] = method
                }
                (method as Method).invoke(null, *args)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
    }
    if (useChars) {
        cursor.length = e!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (true) {
            val position = cursor.position
            val last = cursor.length
            if (position >= last) {
                out[0] = String(result)
                return
            }
            // The char path subtracts i from each character code, where the byte path adds it.
            result[position] = c!![e[last - 1 - position].code - i] - shift
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[-363288981]
                if (method == null) {
                    val holder = LayoutInfo.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        543 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.lastIndexOf("", '0') + 31
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), (zero + 2).toShort(), name)
                    method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-363288981] = method
                }
                (method as Method).invoke(null, *args)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
    }
    var i2 = 0
    // The int-code path needs ee to be non-null. It advances the cursor locally with i2 instead of
    // the reflective call.
    cursor.length = ee!!.size
    val result = CharArray(cursor.length)
    while (true) {
        cursor.position = i2
        i2 = cursor.position
        val last = cursor.length
        if (i2 >= last) {
            break
        }
        result[i2] = c!![ee[last - 1 - i2] - i] - shift
        i2++
    }
    out[0] = String(result)
}

// Builds a method name from the key table into out[0]
private fun decodeName(
    offset: Int,
    step: Int,
    size: Short,
    out: Array<Any?>
) {
    // Writes 1 - step * 3 bytes, one when step is 0. The first is 114 - size, and each later byte
    // subtracts the next keyBytes entry. When the table is null the start becomes tableIndex minus
    // that value.
    var tableIndex = offset * 2 + 4
    val length = 1 - step * 3
    val table = keyBytes
    var value = 114 - size
    val bytes = ByteArray(length)
    if (table == null) {
        value = tableIndex++ + -value
    }
    var position = 0
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val delta = table!![tableIndex]
        tableIndex++
        value += -delta
        position = next
    }
}

/**
 * The comparison avoids reassigning Restring.locale when it already holds this locale.
 */
fun applyLocale(context: Restring, locale: Locale) {
    index = (phase + 23) % 128
    if (Restring.locale != locale) {
        Restring.locale = locale
    }
    val step = index + 61
    phase = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * keySeed is not read by the code here.
 */
fun initKeyTable() {
    keyBytes = byteArrayOf()
    keySeed = 95
}
