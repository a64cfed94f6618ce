/*
 * Defines an exception whose message is decoded from fixed parameters while the exception is being
 * constructed. decode walks its input one char at a time. For each char it calls four static
 * helper methods found through reflection on classes returned by LayoutInfo.CipherOutputStream,
 * and it caches each Method in LayoutInfo.isDuplicateParentStateEnabled under a fixed int key. A
 * PermissionOpenSettingsScreenKt instance carries the loop position and the per-step key char
 * between those helpers. decodeName rebuilds helper method names from decodeTable. The companion's
 * static initializer fills decodeTable through initTables before any constructor can run.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * defaultMessage runs while the superclass constructor is running, so it relies on the companion
 * statics already being set, which class initialization ensures.
 */
class E2EEHandshakeException : Exception(defaultMessage()) {

    companion object {
        // same bits as 0xd514d671eb09a2fa
        private const val MIX_MASK = -0x2aeb298e14f65d06L

        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        private var branchCounter = 0
        private var branchSeed = 0
        private var maskLong = 0L
        private var maskInt = 0
        private var maskChar = '\u0000'

        /**
         * Runs after the property initializers above, so these values replace their defaults;
         * initTables goes first because decodeName reads decodeTable.
         */
        init {
            initTables()
            branchCounter = 0
            branchSeed = 1
            maskLong = -3092611259333762310L
            maskInt = -351689990
            maskChar = '\ua1d7'
        }

        private fun defaultMessage(): String {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of the fraction becomes -1, 0 or 1 and is then turned into a char, so -1
            // becomes U+FFFF; decode XORs this into the first key char.
            val keyXor = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
            val tableShift = TextUtils.lastIndexOf("", '0', 0) + 1
            val out = arrayOfNulls<Any>(1)
            decode("", keyXor, "", "\u0000\u0000\u0000\u0000", tableShift, out)
            // intern returns the pooled String instance, so equal decoded messages share one
            // object.
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are looked up reflectively and cached.
        private fun decode(source: String, keyXor: Char, key: String, table: String, tableShift: Int, out: Array<Any?>) {
            val tableSource = table.toCharArray()
            val keySource = key.toCharArray()
            // branchSeed is only written in init, so this always stores 48 (1 + 47).
            branchCounter = (branchSeed + 47) % 128
            val input = source.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyChars = CharArray(keySource.size)
            val tableChars = CharArray(tableSource.size)
            // The loop rewrites keyChars and tableChars at secondIndex on every step, so it works
            // on these private copies.
            System.arraycopy(keySource, 0, keyChars, 0, keySource.size)
            System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
            // Only the first key char gets keyXor and only the third table char gets the shift;
            // tableShift passes through toChar first, so just its low 16 bits count, e.g. 65537
            // adds 1.
            keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
            val output = CharArray(input.size)
            // The position lives in the state object that every reflective helper is passed, and
            // it grows by one per output char until it reaches input.size.
            state.OverlayImagePainter = 0
            try {
                while (state.OverlayImagePainter < input.size) {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    // On the first miss the Method is resolved and stored under the same key, so
                    // later iterations and later calls find it in the cache.
                    var firstIndexMethod = cache[2098027967]
                    if (firstIndexMethod == null) {
                        // Android thread priorities lie in -20..19, so the shifted value is 0 and
                        // the char stays at its base.
                        val ownerChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20883).toChar()
                        val ownerOffset = (android.os.Process.myPid() shr 22) + 1460
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // elapsedRealtime counts up from boot, so its sign term is 1 in practice
                        // and the third argument is 34.
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar, ownerOffset,
                            35 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // lengthSeed 0 gives a one-byte name, so decodeName writes only its
                        // starting byte and reads no table entry.
                        decodeName(53.toByte(), 0.toShort(), 0, name)
                        firstIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache[2098027967] = firstIndexMethod
                    }
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int

                    var secondIndexMethod = cache[445522824]
                    if (secondIndexMethod == null) {
                        val owner = LayoutInfo.CipherOutputStream(
                            (Gravity.getAbsoluteGravity(0, 0) + 52231).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1427,
                            TextUtils.getTrimmedLength("") + 33
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(54.toByte(), 0.toShort(), 0, name)
                        secondIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache[445522824] = secondIndexMethod
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int

                    // Key chars are picked by position modulo 4, so the key must hold at least
                    // four chars; 32718 times a char code still fits in an Int.
                    val keyMix = keyChars[state.OverlayImagePainter % 4].code * 32718
                    val tableChar = tableChars[firstIndex]
                    var advanceMethod = cache[353839383]
                    if (advanceMethod == null) {
                        val owner = LayoutInfo.CipherOutputStream(
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            96 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 56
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
                        val ownerChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val ownerOffset = 3238 - TextUtils.indexOf("", '0')
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar, ownerOffset,
                            30 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toByte(), 0.toShort(), 0, name)
                        mixMethod = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-1751775216] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char

                    // Writing the mixed char and the new key char back at secondIndex makes later
                    // steps read this step's results.
                    tableChars[secondIndex] = mixed
                    val keyChar = state.CipherOutputStream
                    keyChars[secondIndex] = keyChar
                    val pos = state.OverlayImagePainter
                    // The input char is XORed with the key char and three mask terms; the int term
                    // is sign-extended back to Long, the char term keeps only 16 bits, and the
                    // final toInt().toChar() keeps the low 16 bits.
                    output[pos] = ((keyChar.code xor input[pos].code).toLong()
                            xor (maskLong xor MIX_MASK)
                            xor (maskInt.toLong() xor MIX_MASK).toInt().toLong()
                            xor (maskChar.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.OverlayImagePainter = pos + 1
                }
            } catch (e: Throwable) {
                // reflective failures surface as their underlying cause
                throw e.cause ?: e
            }
            val result = String(output)
            // Since branchSeed stays 1, check is 72, which is even, so the NullPointerException
            // branch is not taken and branchCounter ends at 72.
            val check = branchSeed + 71
            branchCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds a lookup name from the decode table into out[0].
        private fun decodeName(base: Byte, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            // indexSeed 0 starts the table read at index 4, and each unit of indexSeed moves the
            // start back by 4.
            var index = 4 - indexSeed * 4
            val table = decodeTable
            // lengthSeed must be 0 or negative: 0 gives one byte and -1 gives four, while a
            // positive seed makes length negative and ByteArray throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 3
            var value = base + 66
            val bytes = ByteArray(length)
            var written = 0
            if (table == null) {
                val previous = index
                index++
                value = length + previous
            }
            // Each later byte is the previous value plus the next table entry, stored with Byte
            // wrap-around, e.g. 120 plus 10 is stored as -126.
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![index]
                index++
                value += step
                written = next
            }
        }

        @JvmStatic
        fun initTables() {
            // This replaces decodeTable as a whole; @JvmStatic also exposes it as a static method
            // on the outer class.
            decodeTable = byteArrayOf()
            tableSeed = 25
        }
    }
}
