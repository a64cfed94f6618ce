/*
 * Renders a Compose header row with a centered logo image and a 34dp clickable close button at its
 * end that calls onClick, tinted with the theme's close icon color. Around the layout, the
 * composable calls decodeString several times, and each call leaves a String in a one-slot array
 * that is then interned. decodeString walks its input one char at a time, calling helper methods
 * resolved by reflection through LayoutInfo and cached in LayoutInfo.methodCache by integer id. It
 * XOR-mixes each char with evolving key state. unpackTable builds helper method names from
 * encodedTable, and the file-level stateA and stateB are rewritten on every decode call.
 */
package com.telrofen.welcome_sdk.ui.composables

import a2.u_2
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.math.sign
import t1.k_2

/**
 * Byte deltas summed by unpackTable; when this is null, unpackTable adds the output size to its
 * starting value before reading.
 */
private var encodedTable: ByteArray? = byteArrayOf()
private var tableKey = 228
/**
 * Both stay in 0..127 while stateA starts non-negative, e.g. stateA 0 gives stateB 63, then stateA
 * (63 + 71) % 128 = 6 in the loop and (63 + 37) % 128 = 100 at the end.
 */
private var stateA = 0
private var stateB = 1
/**
 * decodeString XORs each of these three keys with the same 64-bit mask, then narrows the intKey
 * result to 32 bits and the charKey result to 16 bits.
 */
private var longKey = -134334259507635325L
private var intKey = -351689990
private var charKey: Char = '\ua2fa'

@Composable
@Preview
private fun PreviewIncodeModuleHeader() {
    // The preview passes a no-op click handler.
    IncodeModuleHeader {
    }
}

@Composable
fun IncodeModuleHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Decoded strings are only interned and not used further.
    val decoded1 = arrayOfNulls<Any>(1)
    // decodeString stores its String in slot 0 before returning normally, so the cast below holds;
    // a helper's exception propagates instead.
    decodeString("", (ViewConfiguration.getScrollBarSize() shr 8).toChar(), "", "",
        58325724 - (Process.myTid() shr 22), decoded1)
    (decoded1[0] as String).intern()
    val decoded2 = arrayOfNulls<Any>(1)
    decodeString("", (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(), "", "",
        743881031 - View.MeasureSpec.getSize(0), decoded2)
    (decoded2[0] as String).intern()
    val maxVolume = AudioTrack.getMaxVolume()
    val decoded3 = arrayOfNulls<Any>(1)
    // The if-chain reproduces the sign of maxVolume, so the char code is 29029, 29030 or 29031.
    decodeString("", (29030 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(), "", "",
        ViewConfiguration.getMaximumFlingVelocity() shr 16, decoded3)
    (decoded3[0] as String).intern()
    // padding comes before height, so the 40dp height applies inside the 8dp vertical padding and
    // the row takes 56dp in total.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 8.dp)
            .height(40.dp)
    ) {
        val decoded4 = arrayOfNulls<Any>(1)
        decodeString("", (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), "", "",
            ViewConfiguration.getFadingEdgeLength() shr 16, decoded4)
        (decoded4[0] as String).intern()
        Image(painter = painterResource(id = R.drawable.onboard_sdk_incode_logo),
            contentDescription = "",
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.Center)
                .semantics(mergeDescendants = false) { u_2.d(this) },
            contentScale = k_2.b
        )
        val decoded5 = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getEdgeSlop() shr 16).toChar(), "", "",
            Color.red(0) + 743881031, decoded5)
        (decoded5[0] as String).intern()
        val decoded6 = arrayOfNulls<Any>(1)
        decodeString("", (29028 - TextUtils.lastIndexOf("", '0')).toChar(), "", "",
            ViewConfiguration.getMinimumFlingVelocity() shr 16, decoded6)
        (decoded6[0] as String).intern()
        // The clickable spans the whole 34dp box, not just the smaller icon, which gives a larger
        // tap target.
        Box(
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            val decoded7 = arrayOfNulls<Any>(1)
            decodeString("", View.resolveSize(0, 0).toChar(), "", "",
                KeyEvent.getModifierMetaStateMask().toByte() + 1, decoded7)
            (decoded7[0] as String).intern()
            Image(painter = painterResource(id = R.drawable.onboard_sdk_close_button),
                contentDescription = "",
                colorFilter = ColorFilter.tint(IncodeTheme.Color.closeIconColor())
            )
        }
    }
}

// Decodes input with the given key material through reflectively resolved helpers; the result goes to result[0].
private fun decodeString(input: String, key: Char, keyText: String, table: String, offset: Int, result: Array<Any?>) {
    // stateB is derived from stateA on entry, and stateA is derived back from stateB after each
    // char and again at the end.
    stateB = (stateA + 63) % 128
    val tableSource = table.toCharArray()
    val keySource = keyText.toCharArray()
    val inputChars = input.toCharArray()
    val hmacSecret = PermissionOpenSettingsScreenKt()
    // keyChars and tableChars are rewritten in the loop, so they are copies; keyText needs at
    // least 4 chars and table at least 3 for the index operations below.
    val keyChars = keySource.copyOf()
    val tableChars = tableSource.copyOf()
    keyChars[0] = (keyChars[0].code xor key.code).toChar()
    tableChars[2] = (tableChars[2].code + offset).toChar()
    val output = CharArray(inputChars.size)
    // The cursor lives on hmacSecret so the reflective helpers, which receive hmacSecret, can read
    // and change it.
    hmacSecret.index = 0
    while (hmacSecret.index < inputChars.size) {
        // Resolved helper methods are cached by id.
        val methodCache = LayoutInfo.methodCache
        val firstIndex = try {
            // A cache hit skips loadClass and getMethod, so each helper is resolved once per id
            // and then reused by every later decode.
            var method = methodCache.get(2098027967)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val owner = LayoutInfo.loadClass(
                    ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 20882).toChar(),
                    View.getDefaultSize(0, 0) + 1460,
                    33 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                val nameShift: Byte = 1
                val nameStart = (nameShift - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                unpackTable(nameShift, nameStart.toShort(), nameStart.toInt(), methodName)
                method = owner.getMethod(methodName[0] as String, Any::class.java)
                methodCache.put(2098027967, method)
            }
            (method as Method).invoke(null, hmacSecret) as Int
        } catch (e: Throwable) {
            // Reflective invocation wraps a helper's exception, so its cause is rethrown to give
            // the caller the helper's own error.
            throw e.cause ?: e
        }
        val secondIndex = try {
            var method = methodCache.get(445522824)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val owner = LayoutInfo.loadClass(
                    ((if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 52231).toChar(),
                    (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 1427,
                    33 - packedPositionForGroup.sign
                ) as Class<*>
                val nameShift: Byte = 0
                val nameStart: Byte = nameShift
                val methodName = arrayOfNulls<Any>(1)
                unpackTable(nameShift, nameStart.toShort(), nameStart.toInt(), methodName)
                method = owner.getMethod(methodName[0] as String, Any::class.java)
                methodCache.put(445522824, method)
            }
            (method as Method).invoke(null, hmacSecret) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Key chars cycle every 4 positions, and each code is scaled by 32718, e.g. code 2 gives
        // 65436.
        val mixed = keyChars[hmacSecret.index % 4].code * 32718
        val tableChar = tableChars[firstIndex]
        // This helper's return value is not used, so the call matters only for its effect on
        // hmacSecret, given the mixed value and the table char.
        try {
            var method = methodCache.get(353839383)
            if (method == null) {
                val ownerKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val owner = LayoutInfo.loadClass(
                    ownerKey,
                    97 - elapsedCpuTime.sign,
                    56 - (Process.myTid() shr 22)
                ) as Class<*>
                method = owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                methodCache.put(353839383, method)
            }
            (method as Method).invoke(null, hmacSecret, mixed, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixedSecond = keyChars[secondIndex].code * 32718
        val tableCharSecond = tableChars[firstIndex]
        // The helper's char result replaces the table entry at secondIndex, so later positions
        // read the updated table.
        val swapped = try {
            var method = methodCache.get(-1751775216)
            if (method == null) {
                val owner = LayoutInfo.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    3239 - TextUtils.getOffsetBefore("", 0),
                    Color.rgb(0, 0, 0) + 16777246
                ) as Class<*>
                val nameStart: Byte = 0
                val methodName = arrayOfNulls<Any>(1)
                unpackTable(54, nameStart.toShort(), nameStart.toInt(), methodName)
                method = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                methodCache.put(-1751775216, method)
            }
            (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        tableChars[secondIndex] = swapped
        // The key slot just mixed takes hmacSecret.elementAt, and that value feeds the XOR below.
        keyChars[secondIndex] = hmacSecret.elementAt
        val stateChar = keyChars[secondIndex]
        val position = hmacSecret.index
        val mask = 0xd514d671eb09a2faUL.toLong()
        // Only the low 16 bits of combined survive the toInt().toChar() below, so each output char
        // is the XOR of low halves.
        val combined = stateChar.code.toLong() xor inputChars[position].code.toLong() xor
                (longKey xor mask) xor
                (intKey.toLong() xor mask).toInt().toLong() xor
                (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()
        output[position] = combined.toInt().toChar()
        // Advancing the shared cursor here ends the loop once every input char has one output
        // char.
        hmacSecret.index = position + 1
        stateA = (stateB + 71) % 128
    }
    val decoded = String(output)
    stateA = (stateB + 37) % 128
    result[0] = decoded
}

// Builds a short string from the encoded table; each byte becomes one char with a zero high byte.
private fun unpackTable(shift: Byte, start: Short, count: Int, result: Array<Any?>) {
    // tableIndex is incremented before each read, so with start 0 the reads begin at index 4.
    var tableIndex = 3 - start * 3
    val table = encodedTable
    // Output length is 2 * count + 1, so a count of 0 yields one char and the loop returns before
    // reading the table.
    val size = count * 2 + 1
    var value = 120 - shift
    val bytes = ByteArray(size)
    var position = 0
    if (table == null) {
        value += size
    }
    while (true) {
        tableIndex++
        val next = position + 1
        // toByte keeps value modulo 256, so the running sum can grow past a byte without failing.
        bytes[position] = value.toByte()
        if (next == size) {
            // Masking with 0xff maps each signed byte to 0..255, so every char has a zero high
            // byte.
            result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // Each later byte is the previous value plus the next table delta.
        value += table!![tableIndex]
        position = next
    }
}
