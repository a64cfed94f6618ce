/*
 * Reformats an editable phone-number field as the user types: it feeds each non-separator
 * character to a formatter object and writes the formatted result back over the whole text.
 * afterTextChanged does the work: formatInput builds the string through formatDigit, the cursor is
 * placed from fields on the formatter, and isReplacing guards the callbacks that the replacement
 * itself sets off. beforeTextChanged and onTextChanged look at the characters being removed or
 * inserted, and a separator among them calls resetFormatter. That call may set skipNextChange, so
 * the next afterTextChanged leaves the text alone. Many branches turn on the parity of counters
 * kept in the companion object, which every instance shares and nearly every call advances. The
 * companion also holds decryptString, which the constructor uses to build its exception message
 * for a null region.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DigraphState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method
import java.util.Locale

import mr.h_2

/** Creates a new instance for the given region code, by default the country of the user's locale. */
class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {
    private var unusedFlag = false
    /**
     * True only while afterTextChanged replaces the text. The replace fires this watcher's own
     * callbacks again, and this flag makes them skip formatting instead of recursing.
     */
    private var isReplacing = false
    /**
     * Set by resetFormatter from a counter's parity. While true, afterTextChanged returns without
     * formatting, and beforeTextChanged and onTextChanged skip their separator checks.
     */
    private var skipNextChange = false

    private val phoneUtil: h_2
    private val formatter: mr.a_2

    init {
        // The default argument comes from Locale.getDefault().country, so a caller must pass null
        // explicitly to reach this branch. Construction then fails with an
        // IllegalArgumentException.
        if (countryCode == null) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The seed is 73 minus the sign of the CPU time. For example, a positive elapsed time
            // gives 73 - 1 = 72, and exactly zero gives 73.
            val seed = (73 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
            // combineMeasuredStates(0, 0) ORs two zero states, so the requested length is 24.
            val messageLength = View.combineMeasuredStates(0, 0) + 24
            val decoded = arrayOfNulls<Any>(1)
            decryptString("", seed, messageLength, decoded)
            val message = (decoded[0] as String).intern()
            throw IllegalArgumentException(message.toString())
        }
        // phoneUtil must exist before the formatter, because the formatter's constructor takes it.
        phoneUtil = h_2.a(context)
        this.formatter = mr.a_2(countryCode, this.phoneUtil)
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // For text of exactly one character, stop stays false, which clears the flag. Otherwise
        // the flag stays set when stateIndexC + 15 is odd. For example, stateIndexC = 0 gives 15,
        // which is odd, so skipping continues and stateIndexC becomes (15 + 33) % 128 = 48.
        if (skipNextChange) {
            var stop = false
            if (s.length != 1) {
                val next = stateIndexC + 15
                var state = next % 128
                stateIndexD = state
                if (next % 2 != 0) {
                    stop = true
                }
                state += 33
                stateIndexC = state % 128
            }
            skipNextChange = stop
            return
        }
        // Reached during the watcher's own replace. It returns when stateIndexD + 25 is even and
        // throws NullPointerException otherwise. For example, stateIndexD = 1 gives 26, so it
        // returns.
        if (isReplacing) {
            val next = stateIndexD + 25
            stateIndexC = next % 128
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        // The cursor is the selection end. A null result means the text held no non-separator
        // characters, so nothing is rewritten.
        val input = formatInput(s, Selection.getSelectionEnd(s))
        if (input != null) {
            stateIndexC = (stateIndexD + 31) % 128

            val formatter = formatter
            val originalPosition: Int
            // When formatter.f is false, the cursor goes straight to formatter.o. Otherwise it is
            // recomputed by matching formatter.e against the formatted string formatter.a.
            if (!formatter.f) {
                originalPosition = formatter.o
            } else {
                // Walk the formatted output until the remembered input position is reached.
                var outputIndex = 0
                var inputIndex = 0
                // Example: with e = "12", a = "1-2" and p = 2, '1' matches and advances both
                // indexes, '-' only advances the output index, and '2' matches. The loop stops
                // with the cursor at 3, just after the second digit.
                while (inputIndex < formatter.p && outputIndex < formatter.a.length) {
                    if (formatter.e[inputIndex] == formatter.a[outputIndex]) {
                        inputIndex++
                    }
                    outputIndex++
                }
                originalPosition = outputIndex
            }

            // Actually update the text field.
            isReplacing = true
            // Replaces the entire content in one call, which sets off before/on/afterTextChanged
            // on this watcher while isReplacing is true.
            s.replace(0, s.length, input, 0, input.length)

            // The cursor is moved only when the Editable holds exactly the formatted string. If
            // the replacement was altered, for example by the Editable's input filters, the
            // computed position may not fit the text.
            if ((input == s.toString())) {
                Selection.setSelection(s, originalPosition)
            }
            // Cleared after the replace, so later user edits are formatted again.
            isReplacing = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        stateIndexD = (stateIndexC + 3) % 128
        if (!isReplacing) {
            var state = stateIndexD
            val next = state + 99
            stateIndexC = next % 128
            if (next % 2 != 0) {
                val skip = skipNextChange
                // Always throws ArithmeticException.
                val crash = 66 / 0
                if (skip) return
            } else if (skipNextChange) {
                return
            }
            // Here count is the number of old characters about to be replaced. Deleting or
            // overwriting a separator therefore resets the formatter before the change lands.
            if (count > 0) {
                state += 27
                stateIndexC = state % 128
                if (containsSeparator(s, start, count)) {
                    resetFormatter()
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!isReplacing && !skipNextChange) {
            // Here count is the number of newly inserted characters, so typing or pasting a
            // separator resets the formatter.
            if (count > 0 && containsSeparator(s, start, count)) {
                resetFormatter()
            }
            stateIndexC = (stateIndexD + 125) % 128
            return
        }
        // Reached during the watcher's own replace or while skipping. It throws
        // NullPointerException when stateIndexC + 87 is even.
        val next = stateIndexC + 87
        stateIndexD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun formatInput(number: CharSequence, cursorIndex: Int): String? {
        // A cursor at 0 or -1 (no selection) gives an index that no loop position matches, so no
        // character carries the remember flag.
        val rememberIndex = cursorIndex - 1
        // Called once before any character is fed, so the result reflects only the current text.
        formatter.f()
        val length = number.length
        var result: String? = null
        // The NUL character marks "nothing pending". Each non-separator is held back one step, and
        // the previous one is sent to formatDigit only when the next arrives.
        var nextChar = 0.toChar()
        var rememberPosition = false
        for (i in 0..<length) {
            val c = number[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (nextChar.code != 0) {
                    result = formatDigit(nextChar, rememberPosition)
                    rememberPosition = false
                }
                nextChar = c
            }
            // The flag set here applies to the character pending at the cursor position. For
            // example, with "123" and the cursor at 2, '2' is sent with the flag when '3' is
            // reached. The flag is true only when stateIndexD + 97 is even.
            if (i == rememberIndex) {
                var state = stateIndexD
                val next = state + 97
                stateIndexC = next % 128
                rememberPosition = next % 2 == 0
                state += 95
                stateIndexC = state % 128
            }
        }

        // Flushes the last held character, which never has a successor inside the loop.
        if (nextChar.code != 0) {
            stateIndexC = (stateIndexD + 49) % 128
            result = formatDigit(nextChar, rememberPosition)
        }
        // Holds the string from the last formatDigit call, or null when the text had no
        // non-separator characters.
        return result
    }

    /**
     * Both branches store the formatter's output in formatter.a, which afterTextChanged later
     * walks to place the cursor. Only the branch without the flag can throw, when stateIndexC + 95
     * is even.
     */
    private fun formatDigit(nextChar: Char, rememberPosition: Boolean): String {
        stateIndexC = (stateIndexD + 73) % 128
        if (rememberPosition) {
            val formattedNumber = formatter.i(nextChar, true)
            formatter.a = formattedNumber
            return formattedNumber
        }
        val formattedNumber = formatter.i(nextChar, false)
        formatter.a = formattedNumber
        val next = stateIndexC + 95
        stateIndexD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return formattedNumber
    }

    private fun resetFormatter() {
        val next = stateIndexC + 39
        stateIndexD = next % 128
        // Example: stateIndexC = 0 gives 39, which is odd, so the next afterTextChanged is
        // skipped.
        skipNextChange = next % 2 != 0
        formatter.f()
    }

    companion object {
        /**
         * decodeChunk reads its byte steps from here, starting at a computed index.
         */
        private var encodedBytes: ByteArray? = null
        private var seedValue = 0
        private var keyChar = '\u0000'
        /**
         * When non-null, decryptString passes each entry through a reflective call to build its
         * lookup table. With the empty array set in initTables, that loop runs zero times.
         */
        private var encryptedTable: CharArray? = null

        // Counters that drive the obfuscated branch conditions.
        private var stateIndexA = 0
        private var stateIndexB = 0
        private var stateIndexC = 0
        private var stateIndexD = 0

        /**
         * Runs after the field initializers above, so these assignments override them. stateIndexC
         * ends at (1 + 117) % 128 = 118.
         */
        init {
            initEncodedBytes()
            stateIndexA = 0
            stateIndexB = 1
            stateIndexC = 0
            stateIndexD = 1
            initTables()
            stateIndexC = (stateIndexD + 117) % 128
        }

        /** Returns true if any character in the given range is a separator. */
        private fun containsSeparator(chars: CharSequence, start: Int, count: Int): Boolean {
            // The checked range is [start, start + count). A count of 0 returns false without
            // reading any character.
            val end = count + start
            stateIndexD = (stateIndexC + 115) % 128
            for (i in start..<end) {
                stateIndexC = (stateIndexD + 79) % 128
                if (!PhoneNumberUtils.isNonSeparator(chars[i])) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun initTables() {
            keyChar = '\uF35c'
            encryptedTable = charArrayOf()
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            seedValue = 202
        }

        // Builds a reflective method name from encodedBytes into outResult[0].
        private fun decodeChunk(seedRaw: Byte, valueXor: Byte, offset: Short, outResult: Array<Any?>) {
            // The output array holds 1 - 3 * valueXor bytes. With valueXor 0, adjustedLength is 0,
            // so the loop writes one byte, 121 minus offset, and returns on its first pass without
            // reading source.
            val adjustedLength = valueXor * 3
            var currentRawValue = 121 - offset
            var sourceIndex = 3 - seedRaw * 2
            val source = encodedBytes
            val decoded = ByteArray(1 - adjustedLength)
            val lastIndex = 0 - adjustedLength

            var outputIndex = 0
            if (source == null) {
                // A missing source shifts the starting value by sourceIndex instead.
                currentRawValue += sourceIndex
            }
            while (true) {
                decoded[outputIndex] = currentRawValue.toByte()
                sourceIndex++
                if (outputIndex == lastIndex) {
                    outResult[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                outputIndex++
                currentRawValue += source!![sourceIndex]
            }
        }

        // Decodes an obfuscated string of the given length into outputArray[0].
        private fun decryptString(
            encodedText: String?,
            offset: Byte,
            length: Int,
            outputArray: Array<Any?>
        ) {
            val stringChars: CharArray?
            if (encodedText != null) {
                val next = stateIndexB + 89
                stateIndexA = next % 128
                if (next % 2 != 0) {
                    encodedText.toCharArray()
                    throw NullPointerException()
                }
                stringChars = encodedText.toCharArray()
            } else {
                stringChars = null
            }

            val task = DigraphState()

            var lookupResult: CharArray? = encryptedTable
            if (lookupResult != null) {
                stateIndexA = (stateIndexB + 109) % 128
                val tableSize = lookupResult.size
                val remapped = CharArray(tableSize)
                for (i in 0..<tableSize) {
                    stateIndexA = (stateIndexB + 103) % 128
                    val entry = lookupResult[i]
                    val mapped = try {
                        // The reflectively found method is cached in LayoutInfo.methodCache under
                        // a fixed key, so the class lookup and name building happen only on the
                        // first call.
                        var method = LayoutInfo.methodCache[1555887860]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = LayoutInfo.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 31626).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 686,
                                66 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChunk(zero, zero, zero.toShort(), methodName)
                            method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[1555887860] = method
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a wrapped invocation failure, so callers see the
                        // underlying exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    remapped[i] = mapped
                }
                lookupResult = remapped
            }

            // decodeKey is also the row width of lookupResult. Every index below is row *
            // decodeKey + column.
            val decodeKey: Int = try {
                var method = LayoutInfo.methodCache[1555887860]
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        685 - ImageFormat.getBitsPerPixel(0),
                        64 - Process.getGidForName("")
                    ) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChunk(zero, zero, zero.toShort(), methodName)
                    method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[1555887860] = method
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length, the last character is decoded on its own by subtracting offset,
            // and only the first length - 1 characters go through the pair loop.
            var resultChars = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                resultChars[pairedLength] = (stringChars!![pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                var i = 0
                while (true) {
                    task.position = i
                    val position = task.position
                    if (position >= pairedLength) {
                        break
                    }
                    stateIndexA = (stateIndexB + 119) % 128
                    val first = stringChars!![position]
                    task.firstChar = first
                    val second = stringChars[position + 1]
                    task.secondChar = second
                    // A pair of identical characters skips the table and has offset subtracted
                    // from each.
                    if (first == second) {
                        resultChars[position] = (first.code - offset).toChar()
                        resultChars[position + 1] = (second.code - offset).toChar()
                    } else {
                        val firstResult: Int = try {
                            val args = arrayOf<Any?>(
                                task, task, decodeKey, task, task, decodeKey,
                                task, task, decodeKey, task, task, decodeKey, task
                            )
                            var method = LayoutInfo.methodCache[-1754146101]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cls = LayoutInfo.loadClass(
                                    (51699 - Color.argb(0, 0, 0, 0)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2897,
                                    30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeChunk(zero, zero, encodedBytes!!.size.toByte().toShort(), methodName)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    methodName[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                LayoutInfo.methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The row and column fields are read from task after the reflective call
                        // that was given task as its arguments.
                        val secondColumn = task.secondColumn
                        if (firstResult == secondColumn) {
                            val shiftedIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    task, task, decodeKey, decodeKey, task, task,
                                    decodeKey, decodeKey, task, decodeKey, task
                                )
                                var method = LayoutInfo.methodCache[550220432]
                                if (method == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val cls = LayoutInfo.loadClass(
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 2119,
                                        53 - Color.green(0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeChunk(zero, zero, (zero + 3).toShort(), methodName)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        methodName[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    LayoutInfo.methodCache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character keeps its own row and column. The first uses
                            // the index returned by the reflective call.
                            val secondIndex = task.secondRow * decodeKey + task.secondColumn
                            val pairPosition = task.position
                            resultChars[pairPosition] = lookupResult!![shiftedIndex]
                            resultChars[pairPosition + 1] = lookupResult[secondIndex]
                        } else {
                            val firstRow = task.firstRow
                            val secondRow = task.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both columns are replaced by g_2.b results and written
                                // back into task before the lookup.
                                val firstColumn = g_2.b(task.firstColumn, decodeKey, 1, decodeKey)
                                task.firstColumn = firstColumn
                                val nextSecondColumn = g_2.b(secondColumn, decodeKey, 1, decodeKey)
                                task.secondColumn = nextSecondColumn
                                val pairPosition = task.position
                                resultChars[pairPosition] = lookupResult!![firstRow * decodeKey + firstColumn]
                                resultChars[pairPosition + 1] = lookupResult[secondRow * decodeKey + nextSecondColumn]
                            } else {
                                // Different rows: the columns are swapped. For example, with first
                                // (1, 2), second (3, 0) and decodeKey 5, the indexes are 1*5 + 0 =
                                // 5 and 3*5 + 2 = 17.
                                val secondIndex = secondRow * decodeKey + task.firstColumn
                                val pairPosition = task.position
                                resultChars[pairPosition] = lookupResult!![firstRow * decodeKey + secondColumn]
                                resultChars[pairPosition + 1] = lookupResult[secondIndex]
                            }
                        }
                    }
                    // Advances two characters from task.position, so each pair is handled once.
                    i = task.position + 2
                }
            }

            // Applies the same XOR constant to every output character, including the odd trailing
            // one, before joining them.
            resultChars = resultChars.mapIndexed { idx, c -> (c.code xor 13722).toChar() }.toCharArray()
            val result = String(resultChars)
            outputArray[0] = result
        }
    }
}
