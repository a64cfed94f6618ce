/*
 * Receives bitmaps from a coroutine flow. For each bitmap it stores it as the manual capture in
 * the view model's result holder, decodes a log prefix, logs it together with the document type,
 * and then asks the view model to start the document upload. The companion object holds key
 * material that every instance shares. decryptString turns an encoded character array into a
 * String by processing it two characters at a time through a keyed grid table. Its helper methods
 * are found by reflection, and each one is cached in LayoutInfo.methodCache under a fixed integer
 * key, so buildName and getMethod run only on the first lookup.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import j00.Logs

internal class ManualCaptureCollector(
    private val viewModel: IdCaptureViewModel
) : FlowCollector<Bitmap> {
    /**
     * Runs once per bitmap the flow emits. The bitmap is recorded before the upload is started.
     */
    override suspend fun emit(value: Bitmap) {
        viewModel.captureResultHolder.updateManualCapture(value)
        // One-slot array that decryptString fills with the decoded String through out[0].
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (123 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            AndroidCharacter.getMirror('0').code - 6,
            decoded
        )
        // intern() returns the canonical pooled instance of the decoded prefix, which is then
        // concatenated with the view model's document type.
        Logs.instance.d((decoded[0] as String).intern() + viewModel.documentType)
        viewModel.startDocumentUpload()
    }

    private companion object {
        /**
         * Bytes that buildName subtracts step by step to produce reflective method names. Their
         * size also sets the name length for the grid lookup method.
         */
        private var stringKeyBytes: ByteArray = byteArrayOf()
        private var keyOffset: Int = 245
        private var keyChar: Char = '\uf35e'
        /**
         * Source characters for decryptString's substitution table. Each character is mapped
         * through the reflective int-to-Char method.
         */
        private var keyChars: CharArray = charArrayOf()

        init {
            // Runs once when the companion class is initialised, before any decryptString call can
            // read the keys.
            initKeys()
        }

        private fun initKeys() {
            stringKeyBytes = byteArrayOf()
            keyOffset = 245
        }

        // Reflective failures surface as their underlying cause.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException. Rethrowing the cause lets callers see the target's
                // own exception. A throwable without a cause is rethrown unchanged.
                block()
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }

        // Decodes an obfuscated string with a pair cipher whose steps are resolved reflectively.
        private fun decryptString(encoded: String, shift: Byte, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val state = PairCipherState()
            val source = keyChars
            // Substitution table read as a grid. Cell (row, column) sits at row * keyValue +
            // column. For example, with keyValue 5, row 2 and column 3 give index 13.
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = unwrapping {
                    val args = arrayOf<Any?>(source[index].code)
                    val cache = LayoutInfo.methodCache
                    // Looks up the single-int static method by its cache key. It is resolved
                    // through loadCipherClass and buildName only when the cache has no entry yet.
                    var method = cache[1555887860]
                    if (method == null) {
                        val cipherClass = LayoutInfo.loadCipherClass(
                            (Color.blue(0) + 31626).toChar(),
                            685 - TextUtils.indexOf("", '0', 0),
                            65 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(nameSeed.toInt(), nameSeed.toShort(), nameSeed, nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                }
            }
            // Passes keyChar through the same cached method as the table entries. The resulting
            // code is the grid width for every index computed below.
            val keyValue = unwrapping {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val cipherClass = LayoutInfo.loadCipherClass(
                        (31626 - TextUtils.indexOf("", "")).toChar(),
                        686 - TextUtils.getOffsetBefore("", 0),
                        65 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(nameSeed.toInt(), nameSeed.toShort(), nameSeed, nameOut)
                    method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = method
                }
                (method as Method).invoke(null, *args) as Char
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one final character without a partner, and that character is
            // shifted on its own. For example, length 7 gives pairEnd 6: result[6] is input[6]
            // minus shift, and the pairs start at positions 0, 2 and 4.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The loop advances two positions at a time, so input[position + 1] always falls below
            // pairEnd.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    val first = input[state.position]
                    state.firstChar = first
                    val second = input[state.position + 1]
                    state.secondChar = second
                    // Two identical characters in a pair skip the table and are only shifted down
                    // by shift.
                    if (first == second) {
                        result[state.position] = (first.code - shift).toChar()
                        result[state.position + 1] = (second.code - shift).toChar()
                    } else {
                        val cache = LayoutInfo.methodCache
                        val lookup = unwrapping {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            // Resolves a static method with thirteen parameters. Every state
                            // argument is the same PairCipherState instance, and every int
                            // argument is the grid width. Its Int result is compared with
                            // state.columnA.
                            var method = cache[-1754146101]
                            if (method == null) {
                                val classKey = (51698 - TextUtils.indexOf("", '0', 0)).toChar()
                                val classOffset = 2897 - TextUtils.indexOf("", "", 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cipherClass = LayoutInfo.loadCipherClass(
                                    classKey,
                                    classOffset,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                                ) as Class<*>
                                // The method name's length depends on the number of key bytes. The
                                // size is truncated to a Byte, and four is subtracted before it
                                // reaches buildName as the count.
                                val nameLength = stringKeyBytes.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, nameLength.toShort(), (nameLength - 4).toByte(), nameOut)
                                val intType = Int::class.javaPrimitiveType
                                method = cipherClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                cache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        val columnA = state.columnA
                        // When the lookup matches columnA, the first character's table index comes
                        // from another reflective method, and the second uses row B with column A.
                        if (lookup == columnA) {
                            val firstIndex = unwrapping {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = cache[550220432]
                                if (method == null) {
                                    val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                                    val classOffset = View.resolveSize(0, 0) + 2119
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val cipherClass = LayoutInfo.loadCipherClass(
                                        classKey,
                                        classOffset,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 52
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    // nameCount is 3, so buildName receives a count of 0 and
                                    // returns a one-character name.
                                    val nameCount = (nameSeed + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(nameSeed.toInt(), nameCount.toShort(), (nameCount - 3).toByte(), nameOut)
                                    val intType = Int::class.javaPrimitiveType
                                    method = cipherClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            val secondIndex = state.rowB * keyValue.code + state.columnA
                            val position = state.position
                            result[position] = table[firstIndex]
                            result[position + 1] = table[secondIndex]
                        } else {
                            val rowA = state.rowA
                            val rowB = state.rowB
                            // When both characters share a row, both columns are replaced by
                            // values from b, and those new columns pick the two output cells.
                            if (rowA == rowB) {
                                state.columnB = com.appsflyer.internal.g_2.b(state.columnB, keyValue.code, 1, keyValue.code)
                                val nextColumnB = state.columnB
                                state.columnA = com.appsflyer.internal.g_2.b(columnA, keyValue.code, 1, keyValue.code)
                                val nextColumnA = state.columnA
                                val position = state.position
                                result[position] = table[rowA * keyValue.code + nextColumnB]
                                result[position + 1] = table[rowB * keyValue.code + nextColumnA]
                            } else {
                                // Otherwise each character keeps its own row and column: the first
                                // reads (rowA, columnA) and the second reads (rowB, columnB).
                                val secondIndex = rowB * keyValue.code + state.columnB
                                val position = state.position
                                result[position] = table[rowA * keyValue.code + columnA]
                                result[position + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The step is 2 in every branch, so the loop moves to the next pair whichever
                    // case was taken.
                    state.position += 2
                }
            }
            // Every output character, including an unpaired last one, is XORed with the same
            // constant before the String is built.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the key bytes.
        private fun buildName(seed: Int, offset: Short, count: Byte, out: Array<Any?>) {
            // index is incremented before each read, so when seed is 0 the first key byte consumed
            // is stringKeyBytes[4].
            var index = 3 - seed * 3
            val source = stringKeyBytes
            var value = 121 - offset
            // The name holds count * 4 + 1 characters. For example, count 2 gives 9 characters and
            // count 0 gives 1.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                index++
                bytes[written] = value.toByte()
                if (++written == size) {
                    // Each byte is masked to 0..255 so that negative bytes become chars
                    // U+0080..U+00FF rather than sign-extended values.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character is the previous value minus the next key byte, and it is
                // truncated to a byte when stored.
                value += -source[index]
            }
        }
    }
}
