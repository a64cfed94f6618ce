/*
 * Provides ContentResolver extensions that turn a content URI into an OkHttp request body and read
 * one column of a URI's first row, falling back to a default string. Each public function gets its
 * media type, column name or default text from decryptString, which rebuilds a string from the
 * keyChars table, a per-call offset and a shift. The shift is returned by a method found by
 * reflection. Reflective methods are resolved once through LayoutInfo.resolveClass and decodeName,
 * then kept in LayoutInfo.methodCache under fixed integer keys. The hintState and stateB counters,
 * taken modulo 128, only feed each other, so they never change a returned value.
 */
@file:JvmName("ContentResolverUtilsKt")

package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.FileNotFoundException
import java.lang.reflect.Method

fun ContentResolver.uriToRequestBody(uri: Uri): RequestBody? {
    stateB = (hintState + 43) % 128
    // A missing file is logged and yields null; openInputStream returning null also yields null
    // through the elvis operator below.
    val inputStream = try {
        openInputStream(uri)
    } catch (e: FileNotFoundException) {
        Logs.instance.e(e)
        return null
    } ?: return null
    hintState = (stateB + 109) % 128

    val requestBody = try {
        // use closes the stream even if reading or decoding throws; only FileNotFoundException is
        // caught here, so other IO errors reach the caller.
        inputStream.use {
            val bytes = inputStream.readBytes()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the scroll friction is folded into the decode offset; a positive
            // friction gives 128 - 1 = 127.
            val offset = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, "", null, offset, decoded)
            // The decoded text is parsed as a media type; if it does not parse, toMediaTypeOrNull
            // gives null and the body has no content type.
            bytes.toRequestBody((decoded[0] as String).intern().toMediaTypeOrNull())
        }
    } catch (e: FileNotFoundException) {
        Logs.instance.e(e)
        return null
    }
    hintState = (stateB + 11) % 128
    return requestBody
}

fun ContentResolver.queryColumn(uri: Uri): String {
    hintState = (stateB + 115) % 128
    val offset = TextUtils.indexOf("", '0') + 128
    val decoded = arrayOfNulls<Any>(1)
    decryptString(null, "", null, offset, decoded)
    // Delegates the query, passing a decoded default that is returned when no value can be read.
    val value = this.queryColumnOrDefault(uri, (decoded[0] as String).intern())
    hintState = (stateB + 55) % 128
    return value
}

/**
 * Byte table read by decodeName to build running-sum name bytes.
 */
private var keyBytes: ByteArray? = byteArrayOf()
private var keyOffset: Int = 71
private var rotationA: Int = 0
private var rotationB: Int = 1
private var hintState: Int = 0
private var stateB: Int = 1
private var seedKey: Int = -2034610003
private var useFirstPath: Boolean = true
private var useByteKey: Boolean = true
/**
 * Character table that decryptString passes through a reflective per-character transform before
 * indexing into it.
 */
private var keyChars: CharArray? = charArrayOf()

private fun ContentResolver.queryColumnOrDefault(uri: Uri, defaultString: String): String {
    stateB = (hintState + 43) % 128

    // A null cursor skips straight to the default; use closes the cursor on every exit, including
    // the early return.
    query(uri, null, null, null, null)?.use { cursor ->
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume() is compared with zero; a value of 0.0 keeps the offset at 127.
        val offset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val decoded = arrayOfNulls<Any>(1)
        decryptString(null, "", null, offset, decoded)
        val columnIndex = cursor.getColumnIndex((decoded[0] as String).intern())
        // Short-circuiting means moveToFirst runs only when the column exists, so -1 or an empty
        // cursor both lead to the default.
        val validIndex = columnIndex.takeIf { it != -1 && cursor.moveToFirst() }
        val value = validIndex?.let { index ->
            stateB = (hintState + 99) % 128
            cursor.getString(index)
        }
        // A null string stored in the column also falls through to the default.
        if (value != null) {
            return value
        }
        stateB = (hintState + 3) % 128
    }

    return defaultString
}

// Decodes an obfuscated string and stores the result in out[0].
private fun decryptString(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
    var byteData: ByteArray? = null
    rotationA = (rotationB + 49) % 128
    if (bytes != null) {
        byteData = (bytes as java.lang.String).getBytes("")
        rotationA = (rotationB + 1) % 128
    }
    // Exactly one of chars, bytes or codes is expected to be the source; the path chosen below
    // dereferences that one with !!.
    val charData = chars?.toCharArray()
    val state = DecodeState()
    var table = keyChars
    // When keyChars is set, each entry is mapped through the cached reflective char-to-char method
    // into a local copy.
    if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        var index = 0
        while (index < length) {
            val step = rotationA + 63
            rotationB = step % 128
            if (step % 2 == 0) {
                val current = table[index]
                val value = try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        // The platform values here are shifted or compared so that they collapse
                        // to fixed numbers passed to resolveClass.
                        val seed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 54877).toChar()
                        val position = TextUtils.lastIndexOf("", '0', 0) + 2551
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.resolveClass(seed, position,
                            42 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)) as Class<*>
                        val first = (keyOffset and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[202437794] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps callee failures in InvocationTargetException; rethrowing
                    // the cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                decoded[index] = value
            } else {
                val current = table[index]
                val value = try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        val seed = (54877 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val position = 2550 - (android.os.Process.myTid() shr 22)
                        val uptime = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.resolveClass(seed, position,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 40) as Class<*>
                        val first = (keyOffset and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[202437794] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
        }
        // Only the local table is replaced; the keyChars field keeps its original contents for the
        // next call.
        table = decoded
    }

    // The shift subtracted from every output character is computed from seedKey by a reflective
    // Int-to-Int call.
    val shift = try {
        val args = arrayOf<Any?>(seedKey)
        val cache = LayoutInfo.methodCache
        var method = cache[-1714181063]
        if (method == null) {
            val owner = LayoutInfo.resolveClass((-16777216 - Color.rgb(0, 0, 0)).toChar(),
                3105 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 42) as Class<*>
            val first: Byte = 0
            val second: Byte = first
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache[-1714181063] = method
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // useByteKey and useFirstPath are never reassigned here, so with their initial values the byte
    // path at the end is the one that runs.
    if (!useByteKey) {
        if (useFirstPath) {
            // Char path: the source is read back to front, so output position p takes
            // charData[length - 1 - p].
            state.length = charData!!.size
            val decoded = CharArray(state.length)
            state.position = 0
            rotationA = (rotationB + 47) % 128
            while (true) {
                val position = state.position
                var length = state.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                length--
                decoded[position] = (table!![charData[length - position].code - offset].code - shift).toChar()
                try {
                    // The reflective call receives the shared state; the loop ends only if that
                    // call advances state.position, because position is not incremented here.
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-363288981]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass((-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            543 - (ViewConfiguration.getTapTimeout() shr 16),
                            30 - TextUtils.indexOf("", "", 0)) as Class<*>
                        val first = (keyOffset and 0xa).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Int-code path: same reverse mapping as the char path, but position is advanced locally
        // and copied through state on each pass.
        var position = 0
        state.length = codes!!.size
        val decoded = CharArray(state.length)
        while (true) {
            state.position = position
            position = state.position
            var length = state.length
            if (position >= length) {
                break
            }
            length--
            decoded[position] = (table!![codes[length - position] - offset].code - shift).toChar()
            position++
        }
        out[0] = String(decoded)
        return
    }

    // Byte path: for a three-byte source, position 0 reads byteData[2]; that signed byte plus
    // offset indexes the table.
    state.length = byteData!!.size
    val decoded = CharArray(state.length)
    state.position = 0
    while (true) {
        val position = state.position
        var length = state.length
        if (position >= length) {
            val result = String(decoded)
            rotationB = (rotationA + 37) % 128
            out[0] = result
            return
        }
        rotationA = (rotationB + 47) % 128
        length--
        decoded[position] = (table!![byteData[length - position] + offset].code - shift).toChar()
        try {
            // As in the char path, progress depends on the reflective call updating
            // state.position.
            val args = arrayOf<Any?>(state, state)
            val cache = LayoutInfo.methodCache
            var method = cache[-363288981]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(Drawable.resolveOpacity(0, 0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 543,
                    30 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                val first = (keyOffset and 0xa).toByte()
                val second = (first - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-363288981] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a reflective method name from the key table and stores it in out[0].
private fun decodeName(base: Short, count: Short, start: Byte, out: Array<Any?>) {
    // Each output byte is a running total: it starts at 114 - base and then adds successive
    // keyBytes entries from index start + 5.
    var value = 114 - base
    val table = keyBytes
    // The count sets the length, for example count -1 gives 5 bytes; with keyOffset at 71, every
    // call in this file passes count 0, so the name is the single byte 114 - base and keyBytes is
    // not read.
    val length = 1 - count * 4
    var position = start + 4
    val result = ByteArray(length)
    var index: Int
    if (table == null) {
        value = length + position
        index = 0
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
            // Each byte is masked to 0..255 and widened directly to a char, so no charset decoding
            // takes place.
            out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        value += table!![position]
        index = next
    }
}
