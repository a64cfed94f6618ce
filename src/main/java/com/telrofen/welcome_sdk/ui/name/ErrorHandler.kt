/*
 * Reports a failed upload: the throwable and a message string built at runtime go to e_2.a.e, and
 * the throwable then goes to the listener's onError. decodeString builds that string one output
 * char per input char. Each pass calls four helper methods found by reflection on classes returned
 * by LayoutInfo.CipherOutputStream. Each Method is cached in the shared map
 * LayoutInfo.isDuplicateParentStateEnabled under a fixed integer key, so later calls skip the
 * lookup. A PermissionOpenSettingsScreenKt instance carries the loop index in OverlayImagePainter
 * and supplies the next key char through its CipherOutputStream field, while buildName yields the
 * method names.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import j00.e_2
import java.lang.reflect.Method

internal class ErrorHandler(private val listener: IncodeWelcome.AddDataListener?) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Color.red(0) is 0, so keyMask is always the char with code 41514.
        val keyMask = (41514 - Color.red(0)).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) gives 0.0, so the sign term is 0 and offset is
        // -592002441.
        val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 592002441
        // e_2.a.e is called before the listener check, so it runs even when no listener was given;
        // an exception thrown inside decodeString escapes here, and onError is then never reached.
        e_2.a.e(throwable, decodeString("", keyMask, "", "\u0000\u0000\u0000\u0000", offset).intern())
        // With a null listener nothing further happens.
        listener?.onError(throwable)
    }

    private companion object {
        /**
         * Non-null, so buildName skips its null-branch adjustment; its entries are read only when
         * buildName gets a negative count.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * buildName receives NAME_SEED - 2 and NAME_SEED - 1 for the first two helper names.
         */
        private const val NAME_SEED = 55
        private const val KEY_LONG = -3092611259333762310L
        private const val KEY_INT = -1025695072
        private const val KEY_CHAR = '\ua2fa'
        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each xored with this mask in the per-char formula, so
         * their combined term is the same for every position.
         */
        private val KEY_MASK = 0xd514d671eb09a2faUL.toLong()

        /**
         * Decodes an obfuscated string; the helper methods it calls are looked up
         * reflectively once and cached in [LayoutInfo.isDuplicateParentStateEnabled].
         */
        private fun decodeString(text: String, keyMask: Char, keySource: String, tableSource: String, offset: Int): String {
            val table = tableSource.toCharArray()
            val keySeed = keySource.toCharArray()
            val cipherText = text.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val key = CharArray(keySeed.size)
            val work = CharArray(table.size)
            System.arraycopy(keySeed, 0, key, 0, keySeed.size)
            System.arraycopy(table, 0, work, 0, table.size)
            // keySource must be non-empty and tableSource at least three chars long, or these
            // writes throw.
            key[0] = (key[0].code xor keyMask.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset.
            work[2] = (work[2].code + offset.toChar().code).toChar()
            val result = CharArray(cipherText.size)
            // The index restarts at 0, and each pass writes exactly one result char for one input
            // char.
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < cipherText.size) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val methods = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                    var first = methods[2098027967]
                    if (first == null) {
                        // Any edge slop below 65536 shifts to 0, giving the char 20883.
                        val edgeChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 20883).toChar()
                        val pressedValue = 1460 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        // Group 0 packs to 0L, so the sign term is 0 and the third argument is 34.
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = LayoutInfo.CipherOutputStream(edgeChar, pressedValue,
                                34 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                        // With index 0 and count 0, buildName returns a single char whose code is
                        // seed + 66, here 53 + 66 = 119.
                        first = type.getMethod(buildName((NAME_SEED - 2).toByte().toShort(), 0, 0), Any::class.java)
                        methods[2098027967] = first
                    }
                    // keyIndex picks the work entry read below, so it must lie within the table's
                    // length.
                    val keyIndex = (first as Method).invoke(null, state) as Int

                    var second = methods[445522824]
                    if (second == null) {
                        // getPackedPositionChild(0L) is -1 because 0L is not a child position, so
                        // the first argument is the char 52231.
                        val type = LayoutInfo.CipherOutputStream((ExpandableListView.getPackedPositionChild(0L) + 52232).toChar(),
                                1427 - KeyEvent.keyCodeFromString(""),
                                33 - KeyEvent.keyCodeFromString("")) as Class<*>
                        second = type.getMethod(buildName((NAME_SEED - 1).toByte().toShort(), 0, 0), Any::class.java)
                        methods[445522824] = second
                    }
                    // swapIndex indexes both key and work, so it must be valid for each.
                    val swapIndex = (second as Method).invoke(null, state) as Int

                    // key[index % 4] needs key to hold at least four chars.
                    val mixed = key[state.OverlayImagePainter % 4].code * 32718
                    val entry = work[keyIndex]
                    var third = methods[353839383]
                    if (third == null) {
                        val type = LayoutInfo.CipherOutputStream(View.MeasureSpec.getMode(0).toChar(),
                                96 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                56 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                        third = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[353839383] = third
                    }
                    (third as Method).invoke(null, state, mixed, entry.code)

                    val mixedSwap = key[swapIndex].code * 32718
                    val swapEntry = work[keyIndex]
                    var fourth = methods[-1751775216]
                    if (fourth == null) {
                        val type = LayoutInfo.CipherOutputStream(TextUtils.indexOf("", "", 0).toChar(),
                                3239 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 30) as Class<*>
                        val methodName = buildName(0, 0, 0)
                        fourth = type.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1751775216] = fourth
                    }
                    // This helper is static and takes only the two ints; its char result replaces
                    // work[swapIndex].
                    val swapped = (fourth as Method).invoke(null, mixedSwap, swapEntry.code) as Char

                    // Both tables change at swapIndex, so later passes read the updated values;
                    // reordering these writes changes the output.
                    work[swapIndex] = swapped
                    key[swapIndex] = state.CipherOutputStream
                    val current = key[swapIndex]
                    val index = state.OverlayImagePainter
                    // Only the current key char and the input char vary per position; the masked
                    // constants add a fixed term, and toInt().toChar() keeps the low 16 bits.
                    result[index] = (current.code.toLong() xor
                            cipherText[index].code.toLong() xor
                            (KEY_LONG xor KEY_MASK) xor
                            (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                            (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // Advancing the index here is what ends the loop after the last char.
                    state.OverlayImagePainter = index + 1
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Builds 1 - 3*count bytes, starting at seed + 66 and subtracting successive nameBytes
         * entries read from position index*4+4; with count 0 only the first byte is written and
         * nameBytes is never read.
         */
        private fun buildName(seed: Short, index: Byte, count: Int): String {
            var position = index * 4 + 4
            val data = nameBytes
            var value = seed + 66
            val scaled = count * 3
            // A positive count makes the size zero or negative, and a negative size throws.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            if (data == null) {
                value += -position
                position++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                value += -data!![position]
                position++
            }
        }
    }
}
