/*
 * Builds a JSON object holding the given hint and a true flag, wraps it in a request body with a
 * media type, and returns the flow from the remote data source's signDocument, which also gets the
 * result of OnboardingLocalDataSource.readRaw(). The JSON keys and the media type text come from
 * decodeString. decodeString shifts each character, passes it through a method found by reflection
 * and cached under an integer key, then may rotate and reverse the buffer. decodeMethodName builds
 * those method names from cipherData. The file-level counters are shared by all calls and decide
 * whether decodeString throws at its end.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource

import ex.PageHandler

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Byte table read by decodeMethodName, where each byte is subtracted from the running value to
 * give the next name byte.
 */
private var cipherData: ByteArray? = ByteArray(0)
private var cipherSeed = 153
private var cursorA = 0
private var cursorB = 1
private var slotA = 0
private var slotB = 1
private var seedValue = 1270198592

internal suspend fun signDocument(dispatchDisplayHint: String): Flow<NetworkCallState<ResponseSignDocument>> {
    slotB = (slotA + 47) % 128
    val json = JSONObject()

    // Color.argb(0, 0, 0, 0) is 0, so this key is decoded with length 11.
    val firstLength = 11 - Color.argb(0, 0, 0, 0)
    val firstOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 142
    val firstRotation = 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    // putOpt adds nothing when the key or the value is null, so a null hint leaves this entry out.
    json.putOpt(decodeString("", firstLength, firstOffset, true, firstRotation).intern(), dispatchDisplayHint)

    val secondLength = 13 - TextUtils.getOffsetBefore("", 0)
    val secondOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 144
    val pointLength = PointF.length(0.0f, 0.0f)
    // PointF.length(0, 0) is 0, so the sign test picks 0 and the rotation is 3.
    val secondRotation = 3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
    json.putOpt(decodeString("", secondLength, secondOffset, true, secondRotation).intern(), true)

    val content = json.toString()
    // View.getDefaultSize(0, 0) returns 0, so the media type text is 16 characters long.
    val typeLength = View.getDefaultSize(0, 0) + 16
    val typeOffset = 141 - KeyEvent.normalizeMetaState(0)
    val typeRotation = 14 - MotionEvent.axisFromString("")
    // The decoded text is turned into the media type that the body below carries.
    val mediaType = PageHandler.parseMediaType(decodeString("", typeLength, typeOffset, false, typeRotation).intern())
    val requestBody = content.toRequestBody(mediaType)

    return CoroutinesRemoteDataSource.signDocument(
        OnboardingLocalDataSource.readRaw(),
        requestBody
    )
}

/**
 * Decodes an obfuscated string. The per-character transform and the index advance
 * are resolved reflectively and cached in [LayoutInfo.isDuplicateParentStateEnabled].
 */
private fun decodeString(source: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
    // A null source gives a null array, and the !! read inside the loop then throws.
    val input = source?.toCharArray()
    val approval = Approval()
    var output = CharArray(length)
    approval.OverlayImagePainter = 0
    // The reflective advance call moves approval.OverlayImagePainter forward.
    while (approval.OverlayImagePainter < length) {
        val index = approval.OverlayImagePainter
        cursorB = (cursorA + 41) % 128
        approval.cancel = input!![index]
        // Each source character is shifted up by offset, for example offset 142 and code 10 give
        // 152, before the reflective transform.
        val shifted = (offset + approval.cancel.code).toChar()
        output[index] = shifted
        val seed = seedValue
        // Method lookups are stored under integer keys, so each reflective lookup runs only on the
        // first miss and later calls reuse the stored Method.
        val cache = LayoutInfo.isDuplicateParentStateEnabled
        val decoded: Char
        try {
            var method = cache.get(-1527143316)
            if (method == null) {
                val typeChar = (41959 - View.MeasureSpec.getMode(0)).toChar()
                val length0 = PointF.length(0.0f, 0.0f)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val target = LayoutInfo.CipherOutputStream(
                    typeChar,
                    2251 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1),
                    29 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                ) as Class<*>
                val zero: Byte = 0
                val same: Byte = zero
                val name = decodeMethodName(zero, same.toShort(), same)
                method = target.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache.put(-1527143316, method)
            }
            // The static method gets the shifted code and seedValue, and its Char result replaces
            // the shifted value in the output.
            decoded = (method as Method).invoke(null, shifted.code, seed) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause brings out the error from inside the invoked method, not the
            // reflection wrapper.
            throw e.cause ?: e
        }
        output[index] = decoded
        try {
            var method = cache.get(1424251102)
            if (method == null) {
                val target = LayoutInfo.CipherOutputStream(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 485,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 29
                ) as Class<*>
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                val name = decodeMethodName(zero, one.toShort(), (one - 1).toByte())
                // This two-Object method gets approval for both arguments and advances
                // approval.OverlayImagePainter; without it the loop would not end.
                method = target.getMethod(name, Any::class.java, Any::class.java)
                cache.put(1424251102, method)
            }
            (method as Method).invoke(null, approval, approval)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation: with length 11 and rotation 3, copy[3..10] moves to the front and
    // copy[0..2] to the end; rotation above length makes arraycopy throw.
    if (rotation > 0) {
        approval.CipherOutputStream = rotation
        val copy = CharArray(length)
        System.arraycopy(output, 0, copy, 0, length)
        val shift = approval.CipherOutputStream
        System.arraycopy(copy, 0, output, length - shift, shift)
        val remaining = approval.CipherOutputStream
        System.arraycopy(copy, remaining, output, 0, length - remaining)
    }
    if (reverse) {
        cursorA = (cursorB + 75) % 128
        val reversed = CharArray(length)
        approval.OverlayImagePainter = 0
        // Writes the chars in reverse order, for example index 0 takes output[length - 1], using
        // the advance method cached under the same key.
        while (approval.OverlayImagePainter < length) {
            val index = approval.OverlayImagePainter
            reversed[index] = output[length - index - 1]
            try {
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                var method = cache.get(1424251102)
                if (method == null) {
                    val target = LayoutInfo.CipherOutputStream(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        485 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        29 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = decodeMethodName(zero, one.toShort(), (one - 1).toByte())
                    method = target.getMethod(name, Any::class.java, Any::class.java)
                    cache.put(1424251102, method)
                }
                (method as Method).invoke(null, approval, approval)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        output = reversed
    }
    val result = String(output)
    // With cursorA 0 the loop sets cursorB to 41, so check is 124, which is even, and cursorA
    // becomes 124; an odd check throws.
    val check = cursorB + 83
    cursorA = check % 128
    if (check % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * Gives a name of count * 4 + 1 bytes; the first byte is 101 - 3 * base, and each later byte
 * subtracts the next cipherData byte, starting at index 4 - 3 * start.
 */
private fun decodeMethodName(count: Byte, base: Short, start: Byte): String {
    val size = count * 4 + 1
    val data = cipherData
    var value = 101 - base * 3
    var position = 4 - start * 3
    val bytes = ByteArray(size)
    var index = 0
    // With no table the first value is negated and increased by size, and the read position moves
    // up by one.
    if (data == null) {
        position++
        value = -value + size
    }
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // With count 0, size is 1, so one byte is stored and returned without reading cipherData.
        if (next == size) {
            // This constructor uses 0 as the high byte of every char, so each byte maps to one
            // char from 0 to 255.
            return java.lang.String(bytes, 0).toString()
        }
        val step = data!![position]
        position++
        value = -step + value
        index = next
    }
}
