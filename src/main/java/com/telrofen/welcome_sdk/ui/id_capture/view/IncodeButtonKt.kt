/*
 * Draws a Material3 button that takes 90% of the available width at 50 dp tall, with rounded
 * corners and a container color from the theme, and a preview composable that uses it. Before
 * drawing, each composable calls decodeString with arguments built from platform calls and reads
 * the string it writes into a one-element array. decodeString reads the file-level key and table
 * fields, calls helper methods found by reflection and cached in LayoutInfo.methodCache, and
 * builds its result one char at a time, each char derived from the one before. decodeBytes
 * supplies the name of one of those reflected methods.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

// 0xdfa5b8f9b0ceb9bd as a signed long
private const val XOR_MASK = -0x205a47064f314643L

/**
 * Read by decodeBytes at each position; when it is null, decodeBytes takes a different starting
 * value.
 */
private var keyBytes: ByteArray? = byteArrayOf()
/**
 * Read in place of encryptedBytes when that field is null; its entries are XORed with XOR_MASK
 * before use.
 */
private var fallbackTable: ShortArray? = null
/**
 * XORed with XOR_MASK and added to offset to give the first index that the char loop reads.
 */
private var offsetKey = -2140219419
private var encryptedBytes: ByteArray? = byteArrayOf()
/**
 * Passed with lengthSeed to a reflected helper to get the string length, and added to a table
 * entry when that helper returns -1.
 */
private var lengthKey = -1328629309
/**
 * Passed with seed to the reflected helper that produces the first char.
 */
private var seedKey = -265517198

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    backgroundColor: Color = IncodeTheme.Color.buttonBackground()
) {
    // decodeString hands back its string through this one-element array.
    val out = arrayOfNulls<Any>(1)
    decodeString(
        View.resolveSize(0, 0) - 815820376,
        (-64 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
        -64 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
        -1088568971 - SystemClock.elapsedRealtime().compareTo(0L),
        (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toByte(),
        out
    )
    (out[0] as String).intern()
    // Because of then, the caller's modifier comes before the fixed 0.9 width fraction and 50 dp
    // height.
    Button(
        onClick = onClick,
        modifier = modifier.then(Modifier.fillMaxWidth(0.9f).height(50.dp)),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)
    ) {
        Text(text = text, style = IncodeTheme.Typography.buttonText())
    }
}

/**
 * Preview that decodes its label with decodeString and passes it in with a click handler that does
 * nothing.
 */
@Composable
private fun PreviewIncodeBlueRoundedButton() {
    val out = arrayOfNulls<Any>(1)
    decodeString(
        -815820149 - android.graphics.Color.red(0),
        (103 - AudioTrack.getMaxVolume().compareTo(0.0f)).toShort(),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 115,
        View.MeasureSpec.getMode(0) - 1088568956,
        (ExpandableListView.getPackedPositionChild(0L) + 1).toByte(),
        out
    )
    IncodeButton(onClick = {}, text = (out[0] as String).intern())
}

// Rebuilds an obfuscated string; helper classes and methods are resolved by reflection and cached in LayoutInfo.
private fun decodeString(offset: Int, key: Short, lengthSeed: Int, seed: Int, xorKey: Byte, out: Array<Any?>) {
    // Carries position, current, previous and count through the helper call and the char loop.
    val state = DecoderState()
    val builder = StringBuilder()
    val lengthKeyValue = lengthKey
    var length: Int
    try {
        val cache = LayoutInfo.methodCache
        // The same cache key is used again in the -1 branch below, so whichever lookup runs first
        // resolves the method for both.
        var method = cache[827391089]
        if (method == null) {
            val owner = LayoutInfo.resolveClass(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 13124).toChar(),
                KeyEvent.normalizeMetaState(0) + 3428,
                46 - TextUtils.indexOf("", "", 0, 0)
            ) as Class<*>
            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            cache[827391089] = method
        }
        // The helper is static, so it is invoked with a null receiver.
        length = (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
    } catch (e: Throwable) {
        // Rethrows the cause of a reflective failure, so callers see the helper's own exception
        // and not the reflection wrapper.
        throw e.cause ?: e
    }
    // A length of -1 makes the length come from the tables instead; adjust also moves the start
    // position up by one.
    val adjust = if (length == -1) 1 else 0
    if (adjust != 0) {
        var bytes = encryptedBytes
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            for (index in 0 until size) {
                val value = bytes[index]
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1227501767]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 44463).toChar(),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 284,
                            54 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType)
                        cache[1227501767] = method
                    }
                    // Each byte goes through a reflected single-int helper; the results go to a
                    // local array, and encryptedBytes is left as it is.
                    decoded[index] = (method as Method).invoke(null, value.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = decoded
        }
        // Only whether bytes is null matters here; it chooses between the byte table and
        // fallbackTable.
        if (bytes != null) {
            val table = encryptedBytes
            val offsetKeyValue = offsetKey
            val position: Int
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (13124 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3428,
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 46
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                position = (method as Method).invoke(null, offset, offsetKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The unmasked table entry plus the unmasked lengthKey is cut to a byte, so the length
            // falls in -128..127; unmasked values of 5 and 3 give a length of 8.
            val combined = (table!![position].toLong() xor XOR_MASK).toInt().toByte() +
                (lengthKey.toLong() xor XOR_MASK).toInt()
            length = combined.toByte().toInt()
        } else {
            // The short-table path reads at offset plus the unmasked offsetKey and cuts the sum to
            // a short.
            length = ((fallbackTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips all decoding, and out receives an empty string.
    if (length > 0) {
        // With offset 10, length 4, an unmasked offsetKey of 0 and adjust 0, the start is 12, and
        // the loop reads indices 12, 11 and 10 for chars two to four.
        state.position = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + adjust
        val seedValue = seedKey
        val result: Any?
        try {
            val cache = LayoutInfo.methodCache
            var method = cache[760354285]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (4351 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                    879 - KeyEvent.getModifierMetaStateMask().toByte(),
                    67 - SystemClock.elapsedRealtime().compareTo(0L)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With all-zero arguments decodeBytes makes a one-element array, so the method
                // name is a single char.
                decodeBytes(0, 0, 0, name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                cache[760354285] = method
            }
            // The first char is read from state.current after this call, and the returned object
            // has to be a StringBuilder.
            result = (method as Method).invoke(null, state, seed, seedValue, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // Each later char is an offset from the previous one, so the first char is the base.
        state.previous = state.current
        var bytes = encryptedBytes
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            var index = 0
            while (index < size) {
                decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                index++
            }
            bytes = decoded
        }
        val useBytes = if (bytes != null) 1 else 0
        // count starts at 1 because the first char has already been appended.
        state.count = 1
        while (state.count < length) {
            if (useBytes != 0) {
                // The new char is previous plus ((masked entry + key) cut to a byte, XOR xorKey);
                // with previous 65, a sum of 3 and xorKey 0, the result is 68. The position then
                // steps down by one.
                val value = (encryptedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                state.current = (state.previous.code + ((value + key).toByte().toInt() xor xorKey.toInt())).toChar()
            } else {
                // Works the same way but cuts to a short, so each offset can be larger than a byte
                // allows.
                val value = (fallbackTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                state.current = (state.previous.code + ((value + key).toShort().toInt() xor xorKey.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    out[0] = builder.toString()
}

// Builds a method name from keyBytes; each byte becomes one char in the range 0..255.
private fun decodeBytes(length: Byte, index: Short, offset: Short, out: Array<Any?>) {
    // position is incremented before each read, so with index 0 the first element read from source
    // is at 4.
    var position = 3 - index * 4
    val source = keyBytes
    var value = offset * 2 + 103
    val scaled = length * 3
    // With length 0 the array holds one element, so the loop ends after its first write.
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var cursor = 0
    // With no source the start value becomes position minus value; the loop still stops before
    // reading source when length is 0.
    if (source == null) {
        value = position + -value
    }
    while (true) {
        position++
        result[cursor] = value.toByte()
        if (cursor == last) {
            // Masking with 0xff maps negative bytes to 128..255, so each byte becomes one char in
            // 0..255.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        cursor++
        value += -source!![position]
    }
}
