/*
 * Holds an encrypted key and IV as byte arrays and gives them value semantics: equals and hashCode
 * work on array contents, and toString builds text around decoded labels. The getters, equals,
 * toString and the hash path share two companion counters, evenCounter and oddCounter, and some
 * paths throw when a sum of them has the wrong parity. Each write sets one counter to the other
 * plus an odd constant, and mod 128 keeps parity. Starting from oddCounter 1 and evenCounter 0,
 * oddCounter therefore stays odd and evenCounter even, so those throws do not fire. decode and
 * decodeName use a reflective, cached scheme with their own branch counters.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * The constructor arrays are stored by reference, so later changes to them show through the
 * getters, equals, hashCode and toString.
 */
class EncryptedExchange constructor(
    encryptedKey: ByteArray,
    encryptedIv: ByteArray,
) {

    private val keyBytes: ByteArray = encryptedKey

    private val ivBytes: ByteArray = encryptedIv

    /**
     * Returns keyBytes itself. For an odd oddCounter, next is even and check is odd, so it
     * returns; e.g. oddCounter 1 gives evenCounter 26 and oddCounter 55.
     */
    val encryptedKey: ByteArray
        get() {
            val next = (oddCounter + 25) % 128
            evenCounter = next
            val bytes = keyBytes
            val check = next + 29
            oddCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return bytes
        }

    val encryptedIv: ByteArray
        get() {
            // check is oddCounter + 31, so the throw would need an even oddCounter; with
            // oddCounter 1 the check is 32 and evenCounter becomes 32.
            val odd = oddCounter
            val bytes = ivBytes
            val check = odd + 31
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return bytes
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            evenCounter = (oddCounter + 49) % 128
            return true
        }
        // A null other leaves otherClass null, so the exact-class comparison below returns false
        // before the cast.
        val otherClass = if (other != null) {
            evenCounter = (oddCounter + 59) % 128
            other.javaClass
        } else {
            null
        }
        // This compares exact classes, so an object of any other class never counts as equal.
        if (EncryptedExchange::class.java != otherClass) return false

        other as EncryptedExchange

        // Arrays are compared by content, just as computeHashCode hashes them by content, so equal
        // objects produce equal hashes.
        if (!keyBytes.contentEquals(other.keyBytes)) return false
        if (!ivBytes.contentEquals(other.ivBytes)) {
            // For an odd oddCounter the sum is even, e.g. 1 gives 58, so a mismatched IV returns
            // false instead of throwing.
            val check = oddCounter + 57
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is produced by computeHashCode through dispatch, comes back as Any and is cast
        // back to Int.
        return dispatch(arrayOf<Any?>(this), -1784730849, 1784730849, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        // contentToString renders each array as its element list, e.g. [1, -2].
        val keyText = keyBytes.contentToString()
        val ivText = ivBytes.contentToString()
        // 78 is only the initial capacity; the builder grows if the text runs longer.
        val builder = StringBuilder(78)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Each label is decoded with its own key char and shift, and decode keeps only the low 16
        // bits of the shift.
        val firstKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39278).toChar()
        val firstShift = 1208195844 - MotionEvent.axisFromString("")
        val first = arrayOfNulls<Any>(1)
        decode("", firstKey, "", "", firstShift, first)
        // The decoded label, the builder and the key text go to g_2.q in that order, before the IV
        // pair.
        g_2.q(first[0] as String, builder, keyText)

        val secondKey = (View.resolveSizeAndState(0, 0, 0) + 21695).toChar()
        val secondShift = TextUtils.getTrimmedLength("")
        val second = arrayOfNulls<Any>(1)
        decode("", secondKey, "", "", secondShift, second)
        g_2.q(second[0] as String, builder, ivText)

        val thirdKey = (View.resolveSizeAndState(0, 0, 0) + 9453).toChar()
        val thirdShift = 1388310065 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val third = arrayOfNulls<Any>(1)
        decode("", thirdKey, "", "", thirdShift, third)
        // The String that toString returns is whatever g_2.j returns for the last label and the
        // builder.
        val result = g_2.j(third[0] as String, builder)
        evenCounter = (oddCounter + 95) % 128
        return result
    }

    companion object {
        // same bits as 0xd514d671eb09a2fa
        private const val MIX_MASK = -0x2aeb298e14f65d06L

        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        private var branchCounter = 0
        private var branchSeed = 0
        /**
         * Each of these two counters is only ever written as the other counter plus an odd
         * constant, modulo 128.
         */
        private var evenCounter = 0
        private var oddCounter = 0
        private var maskLong = 0L
        private var maskInt = 0
        private var maskChar = '\u0000'

        init {
            // tableSeed is zeroed and then set to 111 by initTables, so the later value wins;
            // decode reads its low bit.
            tableSeed = 0
            initTables()
            branchCounter = 0
            branchSeed = 1
            evenCounter = 0
            oddCounter = 1
            maskLong = 6363980876132784292L
            maskInt = -351689990
            maskChar = '\ua2fa'
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are looked up reflectively and cached.
        private fun decode(source: String, keyXor: Char, key: String, table: String, tableShift: Int, out: Array<Any?>) {
            // branchSeed stays odd, because it starts at 1 and is only set to an even
            // branchCounter plus an odd constant. So first is even and second is odd, and neither
            // ArithmeticException fires; e.g. branchSeed 1 gives first 102, second 177, then
            // branchSeed 119 and branchCounter 46.
            val first = branchSeed + 101
            branchCounter = first % 128
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val tableSource = table.toCharArray()
            val second = branchCounter + 75
            branchSeed = second % 128
            val keySource = key.toCharArray()
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            branchSeed = (branchCounter + 17) % 128
            val input = source.toCharArray()
            branchCounter = (branchSeed + 55) % 128
            val state = PermissionOpenSettingsScreenKt()
            val keyChars = CharArray(keySource.size)
            val tableChars = CharArray(tableSource.size)
            System.arraycopy(keySource, 0, keyChars, 0, keySource.size)
            System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
            // Only the first key char gets keyXor and only the third table char gets the low 16
            // bits of tableShift.
            keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
            val output = CharArray(input.size)
            // The position is held in the state object that every reflective helper receives, and
            // it grows by one per output char.
            state.OverlayImagePainter = 0
            try {
                while (state.OverlayImagePainter < input.size) {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    // A missing Method is resolved once and stored under the same key, so later
                    // iterations and calls reuse it.
                    var firstIndexMethod = cache[2098027967]
                    if (firstIndexMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.CipherOutputStream(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 20882).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1460,
                            33 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // tableSeed is 111, so low is 1 and lowMinusOne is 0; decodeName then gets
                        // indexSeed 0 and lengthSeed 0, which means a one-byte name.
                        val low = (tableSeed and 1).toByte()
                        val lowMinusOne = (low - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), lowMinusOne.toShort(), lowMinusOne, name)
                        firstIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache[2098027967] = firstIndexMethod
                    }
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int

                    var secondIndexMethod = cache[445522824]
                    if (secondIndexMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.CipherOutputStream(
                            (52232 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1427,
                            33 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 0.toByte(), name)
                        secondIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache[445522824] = secondIndexMethod
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int

                    // The key index cycles 0..3 with the position, so the key must hold at least
                    // four chars.
                    val keyMix = keyChars[state.OverlayImagePainter % 4].code * 32718
                    val tableChar = tableChars[firstIndex]
                    var advanceMethod = cache[353839383]
                    if (advanceMethod == null) {
                        val ownerChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val ownerOffset = 95 - TextUtils.lastIndexOf("", '0', 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar, ownerOffset,
                            57 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        advanceMethod = owner.getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[353839383] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, keyMix, tableChar.code)

                    val secondKeyMix = keyChars[secondIndex].code * 32718
                    val secondTableChar = tableChars[firstIndex]
                    var mixMethod = cache[-1751775216]
                    if (mixMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.CipherOutputStream(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3239,
                            30 - Color.alpha(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(54, 0.toShort(), 0.toByte(), name)
                        mixMethod = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-1751775216] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char

                    // Writing back at secondIndex makes later steps read this step's mixed char
                    // and key char.
                    tableChars[secondIndex] = mixed
                    val keyChar = state.CipherOutputStream
                    keyChars[secondIndex] = keyChar
                    val pos = state.OverlayImagePainter
                    // The input char is XORed with the key char and three mask terms, and the
                    // final toInt().toChar() keeps the low 16 bits.
                    output[pos] = ((keyChar.code xor input[pos].code).toLong()
                            xor (maskLong xor MIX_MASK)
                            xor (maskInt.toLong() xor MIX_MASK).toInt().toLong()
                            xor (maskChar.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.OverlayImagePainter = pos + 1
                    // This runs once per char; branchCounter is even here, so branchSeed stays odd
                    // for the next call.
                    branchSeed = (branchCounter + 89) % 128
                }
            } catch (e: Throwable) {
                // reflective failures surface as their underlying cause
                throw e.cause ?: e
            }
            out[0] = String(output)
        }

        // Builds a lookup name from the decode table into out[0].
        private fun decodeName(base: Int, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // startIndex is 4 + 2 * indexSeed and length is 1 + 3 * lengthSeed, so lengthSeed 1
            // gives four bytes and a negative seed makes ByteArray throw
            // NegativeArraySizeException.
            val startIndex = indexSeed * 2 + 4
            val length = lengthSeed * 3 + 1
            val table = decodeTable
            // The first byte is 120 - base, and each following byte subtracts the next table
            // entry, wrapped to a signed byte; e.g. a start of 100 with entries 3 and -4 yields
            // 100, 97, 101.
            val start = 120 - base
            val bytes = ByteArray(length)
            run fill@{
                var value = startIndex
                var index: Int
                var step: Int
                var written: Int
                if (table == null) {
                    index = value
                    step = length
                    written = 0
                } else {
                    index = value
                    value = start
                    bytes[0] = value.toByte()
                    written = 1
                    // With length 1 the fill ends after the first byte and never reads the table.
                    if (written == length) {
                        return@fill
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    value += -step
                    index++
                    bytes[written++] = value.toByte()
                    if (written == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // each byte becomes a char with a zero high byte
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /**
         * The hash is 31 times the key content hash plus the IV content hash, e.g. 2 and 5 give
         * 67. check has the parity of evenCounter because 67 + 89 is even, so it throws only if
         * evenCounter arrives odd, which the counter scheme rules out.
         */
        private fun computeHashCode(args: Array<Any?>): Any {
            val exchange = args[0] as EncryptedExchange
            oddCounter = (evenCounter + 67) % 128
            val keyHash = exchange.keyBytes.contentHashCode() * 31
            val hash = exchange.ivBytes.contentHashCode() + keyHash
            val check = oddCounter + 89
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        @JvmStatic
        fun initTables() {
            // Called from init right after tableSeed is zeroed, so these values are the ones
            // decode sees.
            decodeTable = byteArrayOf()
            tableSeed = 111
        }
    }
}
