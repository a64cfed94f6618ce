/*
 * Turns a Throwable into a successful Single that carries a FaceMatchResult with ResultCode.ERROR,
 * after logging the error with a decoded message. The message comes from decryptString, which
 * works on a character grid. table supplies the grid, xorKey supplies its width, and
 * ProcessingTask holds the current pair's position, characters and row and column values. Several
 * steps are reflected static methods, cached in LayoutInfo.methodCache and named by buildString.
 * init must run initKeys and initTable before decryptString reads keyBytes, table or xorKey.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.appsflyer.internal.IndexMath
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ProcessingTask
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import j00.Logs
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single

/**
 * A single shared instance serves as a one-argument function from Throwable to SingleSource. Its
 * decoding state lives in its own fields, so concurrent calls share those counters.
 */
internal object StartProcessing1 : Lambda<SingleSource<FaceMatchResult>>(1), (Throwable) -> SingleSource<FaceMatchResult> {
    private var keyBytes: ByteArray? = null

    private var keySeed: Int = 0

    /**
     * The grid of characters that decryptString indexes as row * width + column, after passing
     * each entry through a reflected char mapping.
     */
    private var table: CharArray? = null

    /**
     * Passed through the same reflected mapping as the table entries. The resulting code becomes
     * the grid width w.
     */
    private var xorKey: Char = '\u0000'

    private var tempIndex: Int = 0

    private var nextIndex: Int = 0

    private var stateSeed: Int = 0

    private var stateIndex: Int = 0

    /**
     * Keys and table are set before anything can decode. With stateSeed 0, check is 1, so the even
     * branch is not taken.
     */
    init {
        initKeys()
        tempIndex = 0
        nextIndex = 1
        stateSeed = 0
        stateIndex = 1
        initTable()
        val check = stateSeed + 1
        stateIndex = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs the error first, then wraps it in a finished Single, so the stream continues with an
     * error result instead of terminating.
     */
    override fun invoke(e: Throwable): SingleSource<FaceMatchResult> {
        val logger = Logs.tree
        val shift = (43 - TextUtils.indexOf("", "")).toByte()
        val length = 28 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val out = arrayOfNulls<Any>(1)
        decryptString("", shift, length, out)
        logger.e(e, (out[0] as String).intern())
        // The Throwable is kept inside FaceMatchResult so that downstream code can inspect the
        // cause.
        val result = Single.just(FaceMatchResult(ResultCode.ERROR, e))
        stateSeed = (stateIndex + 101) % 128
        return result
    }

    /** Decodes an obfuscated string two characters at a time against the table grid. */
    private fun decryptString(value: String?, shift: Byte, length: Int, out: Array<Any?>) {
        // On the first call nextIndex is 1, so counter becomes 60 below and the odd branch is
        // skipped.
        var counter = nextIndex
        tempIndex = (counter + 79) % 128
        val chars: CharArray?
        if (value != null) {
            counter += 59
            tempIndex = counter % 128
            if (counter % 2 != 0) {
                value.toCharArray()
                throw NullPointerException()
            }
            chars = value.toCharArray()
        } else {
            chars = null
        }
        val task = ProcessingTask()
        var alphabet = table
        // If table is null, the grid stays null. Any pair that needs a grid lookup then fails on
        // the !! below.
        if (alphabet != null) {
            val size = alphabet.size
            val mapped = CharArray(size)
            // Every grid character is remapped through the cached single-int method before use.
            // The original table is not modified; the mapped copy replaces alphabet locally.
            for (index in 0 until size) {
                val c = alphabet[index]
                val charValue: Char
                val cache = LayoutInfo.methodCache
                try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = cache[1555887860]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (Color.alpha(0) + 31626).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 686,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(zero, zeroCopy.toInt(), (zeroCopy - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1555887860, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            tempIndex = (nextIndex + 31) % 128
            alphabet = mapped
        }
        val key = xorKey
        val width: Char
        val keyCache = LayoutInfo.methodCache
        try {
            val args = arrayOf<Any?>(key.code)
            // This reuses the same cache key and method as the table mapping, so the width goes
            // through the same character transform.
            var method: Any? = keyCache[1555887860]
            if (method == null) {
                val cls = LayoutInfo.loadClass(
                    (31626 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                    64 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val zero: Byte = 0
                val zeroCopy: Byte = zero
                val nameOut = arrayOfNulls<Any>(1)
                buildString(zero, zeroCopy.toInt(), (zeroCopy - 1).toByte().toShort(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                keyCache.put(1555887860, method)
            }
            width = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val w = width.code
        val decoded = CharArray(length)
        val pairEnd: Int
        // With an odd length, the last character has no partner. It is only shifted back by shift,
        // and the pair loop stops one short. For length 5, pairEnd is 4 and index 4 is handled
        // here.
        if (length % 2 != 0) {
            pairEnd = length - 1
            decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
        } else {
            pairEnd = length
        }
        // Pairs are processed two characters at a time, starting at 0. task.position advances by 2
        // at the end of each pass.
        if (pairEnd > 1) {
            nextIndex = (tempIndex + 33) % 128
            task.position = 0
            while (true) {
                var pos = task.position
                if (pos >= pairEnd) {
                    break
                }
                val first = chars!![pos]
                task.first = first
                val second = chars[pos + 1]
                task.second = second
                // Identical characters are not looked up in the grid. Each is only shifted down by
                // shift.
                if (first == second) {
                    decoded[pos] = (first.code - shift).toChar()
                    pos++
                    decoded[pos] = (second.code - shift).toChar()
                } else {
                    val cache = LayoutInfo.methodCache
                    val columnMatch: Int
                    try {
                        // task and w are passed to the reflected method several times over. The
                        // row and column fields read from task afterwards are the ones that call
                        // leaves there.
                        val args = arrayOf<Any?>(task, task, w, task, task, w, task, task, w, task, task, w, task)
                        var method: Any? = cache[-1754146101]
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (51747 - AndroidCharacter.getMirror('0').code).toChar(),
                                2897 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                            ) as Class<*>
                            // This method name is built with count set to the key length. With an
                            // empty keyBytes that count is 0, which keeps buildString to a single
                            // byte.
                            val keyLength = keyBytes!!.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(0, keyLength.toInt(), (keyLength - 5).toByte().toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            method = cls.getMethod(
                                name,
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType
                            )
                            cache.put(-1754146101, method)
                        }
                        columnMatch = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = task.secondColumn
                    // When the reflected result equals the second column, the first character's
                    // index comes from another reflected method. The second character is read at
                    // its own cell, secondRow * w + secondColumn.
                    if (columnMatch == secondColumn) {
                        val sourceIndex: Int
                        try {
                            val args = arrayOf<Any?>(task, task, w, w, task, task, w, w, task, w, task)
                            var method: Any? = cache[550220432]
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 2119,
                                    53 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildString(zero, three.toInt(), (three - 4).toByte().toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = cls.getMethod(
                                    name,
                                    objectType, objectType, intType, intType,
                                    objectType, objectType, intType, intType,
                                    objectType, intType, objectType
                                )
                                cache.put(550220432, method)
                            }
                            sourceIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For example, with w = 5, secondRow 2 and secondColumn 1, the index is
                        // 11.
                        val secondIndex = task.secondRow * w + task.secondColumn
                        val target = task.position
                        decoded[target] = alphabet!![sourceIndex]
                        decoded[target + 1] = alphabet[secondIndex]
                    } else {
                        val firstRow = task.firstRow
                        val secondRow = task.secondRow
                        // Same row: both columns are passed through IndexMath.wrap with w and 1,
                        // and the rows stay the same.
                        if (firstRow == secondRow) {
                            val firstColumn = IndexMath.wrap(task.firstColumn, w, 1, w)
                            task.firstColumn = firstColumn
                            val shiftedSecondColumn = IndexMath.wrap(secondColumn, w, 1, w)
                            task.secondColumn = shiftedSecondColumn
                            val target = task.position
                            decoded[target] = alphabet!![firstRow * w + firstColumn]
                            decoded[target + 1] = alphabet[secondRow * w + shiftedSecondColumn]
                        } else {
                            // Different rows: the two characters swap columns and keep their own
                            // rows. With w = 5, first at row 1 col 0 and second at row 3 col 4,
                            // the outputs are indices 9 and 15.
                            val secondIndex = secondRow * w + task.firstColumn
                            val target = task.position
                            decoded[target] = alphabet!![firstRow * w + secondColumn]
                            decoded[target + 1] = alphabet[secondIndex]
                        }
                    }
                }
                task.position += 2
            }
        }
        // Every character, including those from shifted pairs and the odd tail, is XORed with the
        // same constant as the last step.
        for (index in 0 until length) {
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        out[0] = String(decoded)
    }

    /** Builds a short method name from the key bytes and stores it in out[0]. */
    private fun buildString(start: Byte, count: Int, base: Short, out: Array<Any?>) {
        // keyBytes is read only if the name needs more than one byte.
        val kb = keyBytes
        var keyIndex = base + 4
        val scaled = start * 3
        var value = 121 - count
        // With start 0, scaled is 0, so the result has one byte and last is 0.
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = -1
        if (kb == null) {
            value += keyIndex
            index = -1
        }
        // index starts at -1, so the first pass writes result[0]. Because that equals last, the
        // method returns before reading keyBytes.
        while (true) {
            index++
            keyIndex++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value = kb!![keyIndex] + value
        }
    }

    fun initTable() {
        // Sets the width source and the grid that decryptString maps before use. Both must be set
        // before the first invoke.
        xorKey = '\uf35d'
        table = charArrayOf()
    }

    /**
     * Sets keyBytes to a non-null empty array. This keeps the null branch in buildString from
     * being taken.
     */
    fun initKeys() {
        keyBytes = byteArrayOf()
        keySeed = 34
    }
}
