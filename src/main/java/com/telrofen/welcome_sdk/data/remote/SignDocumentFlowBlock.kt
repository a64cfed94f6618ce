/*
 * Performs a document-signing request and reports its outcome to a flow collector as a
 * NetworkCallState. invoke calls the remote service with the stored URL and body, maps the
 * response through the given mapper, logs the result with a message built by the companion's
 * decode routine, and emits Success. Any Exception raised along that path is logged and emitted as
 * Error instead. The companion holds mutable static counters and tables shared by every call, and
 * it resolves reflective methods through ReflectionCache.methodCache, filling that cache the first
 * time each key is missing.
 */
package com.telrofen.welcome_sdk.data.remote

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Holds one request's target and payload; each invoke issues a new request with the same URL and
 * body and emits exactly one state.
 */
internal class SignDocumentFlowBlock(
    private val mapper: ResponseMapper<*>,
    private val documentUrl: String,
    private val body: RequestBody,
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkCallState<*>>
    ) {
        // The try covers the request, the mapping and the message building, so a failure in
        // decode, including a failed reflective lookup, becomes an Error state as long as it is an
        // Exception.
        val state = try {
            val responseBody = signDocumentRequest()
            val documentData = mapper.map(responseBody)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The offset is the sign of the scroll friction plus 113, so a positive friction gives
            // 114. The length is 19 minus the default delay shifted right by 16, which stays 19
            // for any delay below 65536.
            val message = decode(
                "",
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 113).toByte(),
                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ).intern()
            // The decoded message is the Timber format string, and documentData is its single
            // argument.
            Timber.d(message, documentData)
            NetworkCallState.Success(documentData)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // Emitting happens outside the try, so an exception thrown by the collector during emit
        // reaches the caller rather than being turned into an Error.
        collector.emit(state)
    }

    /**
     * Suspends until the service returns the raw body; HTTP or I/O failures surface as exceptions
     * that invoke catches.
     */
    private suspend fun signDocumentRequest(): ResponseBody =
        CoroutinesRemoteDataSource.service.signDocument(documentUrl, body)

    /**
     * This state is static and shared by every instance; decode rewrites decodeRounds and
     * decodeSteps on each run.
     */
    companion object {
        // Byte source that decodeBytes reads from to build member names for reflective lookups.
        private var stringBytes = byteArrayOf()
        private var tableSeed = 17
        private var decodeRounds = 0
        private var decodeSteps = 1
        // Passed through the reflective one-int method to obtain the key whose code is the row
        // width of the character table.
        private var keyChar = '\uf35d'
        // Base table that decode remaps into a fresh array on each call; the array itself is never
        // modified.
        private var alphabet = charArrayOf()

        /**
         * Decodes an obfuscated string: characters are taken in pairs and looked up
         * in a character table keyed by [keyChar], then XOR-ed with a fixed mask.
         */
        private fun decode(source: String, offset: Byte, length: Int): String {
            try {
                // Both counters are kept in the range 0 to 127 by the modulo.
                decodeRounds = (decodeSteps + 81) % 128
                val input = source.toCharArray()
                val state = DecodeState()
                var table = alphabet
                decodeSteps = (decodeRounds + 61) % 128
                val mapped = CharArray(table.size)
                // Each table character goes through the method cached under 1555887860, producing
                // a new table of the same size.
                for (position in table.indices) {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[1555887860]
                    // On a cache miss, the owner class is resolved from values computed by
                    // platform calls, and a one-int method named by decodeBytes is found and
                    // stored, so later iterations and calls skip the lookup.
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.resolveClass(
                            (31626 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                            elapsedRealtime.compareTo(0L) + 685,
                            View.resolveSize(0, 0) + 65
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(0, -1, 0), Int::class.javaPrimitiveType)
                        methodCache[1555887860] = method
                    }
                    mapped[position] = (method as Method).invoke(null, table[position].code) as Char
                }
                table = mapped

                val methodCache = ReflectionCache.methodCache
                // Uses the same cache key as the table loop, so after that loop runs this normally
                // hits the method stored there.
                var keyMethod = methodCache[1555887860]
                if (keyMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 31626).toChar(),
                        686 - View.getDefaultSize(0, 0),
                        65 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    keyMethod = owner.getMethod(decodeBytes(0, -1, 0), Int::class.javaPrimitiveType)
                    methodCache[1555887860] = keyMethod
                }
                // The key's code acts as the table width: a cell's index is row times key plus
                // column.
                val key = (keyMethod as Method).invoke(null, keyChar.code) as Char

                val output = CharArray(length)
                val pairedLength: Int
                // For an odd length the last character is only shifted by the offset, and pairs
                // cover the rest; for example, length 19 gives pairedLength 18, and output[18] is
                // input[18] minus the offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    state.index = 0
                    // Walks the input two characters at a time, writing results into the same two
                    // positions of output.
                    while (state.index < pairedLength) {
                        val index = state.index
                        val step = decodeRounds + 111
                        decodeSteps = step % 128
                        state.firstChar = input[index]
                        // When step is even the second character is copied from the first, so the
                        // pair always takes the equal branch below.
                        state.secondChar = if (step % 2 == 0) input[index] else input[index + 1]
                        if (state.firstChar == state.secondChar) {
                            output[index] = (state.firstChar.code - offset).toChar()
                            output[index + 1] = (state.secondChar.code - offset).toChar()
                        } else {
                            var pairMethod = methodCache[-1754146101]
                            if (pairMethod == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.resolveClass(
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51699).toChar(),
                                    2898 - currentThreadTimeMillis.compareTo(-1L),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                                ) as Class<*>
                                val lengthByte = stringBytes.size.toByte()
                                val shifted = (lengthByte - 5).toByte()
                                val name = decodeBytes(lengthByte, shifted, (shifted + 1).toByte().toShort())
                                val intType = Int::class.javaPrimitiveType
                                pairMethod = owner.getMethod(
                                    name,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                methodCache[-1754146101] = pairMethod
                            }
                            // The pair method receives the shared state and the key; its int
                            // result is compared with state.secondColumn, which is read only after
                            // the call returns.
                            val pairIndex = (pairMethod as Method).invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                            val secondColumn = state.secondColumn
                            // Three cases follow. A match uses the column method and the second
                            // cell. Equal rows shift both columns through g_2.b. Otherwise each
                            // character takes the other's column.
                            if (pairIndex == secondColumn) {
                                decodeSteps = (decodeRounds + 73) % 128
                                var columnMethod = methodCache[550220432]
                                if (columnMethod == null) {
                                    val friction = ViewConfiguration.getScrollFriction()
                                    val owner = ReflectionCache.resolveClass(
                                        ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                        2119 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53
                                    ) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    columnMethod = owner.getMethod(
                                        decodeBytes(3, -1, 0),
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    methodCache[550220432] = columnMethod
                                }
                                val firstIndex = (columnMethod as Method).invoke(
                                    null,
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state
                                ) as Int
                                // For example, with key 5, secondRow 2 and secondColumn 3, the
                                // index is 2*5+3 = 13.
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                val target = state.index
                                output[target] = table[firstIndex]
                                output[target + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    decodeSteps = (decodeRounds + 59) % 128
                                    // Both shifted columns are written back into state before they
                                    // are used as indexes.
                                    val firstColumn = com.appsflyer.internal.g_2.b(state.firstColumn, key.code, 1, key.code)
                                    state.firstColumn = firstColumn
                                    val shiftedColumn = com.appsflyer.internal.g_2.b(secondColumn, key.code, 1, key.code)
                                    state.secondColumn = shiftedColumn
                                    val target = state.index
                                    output[target] = table[firstRow * key.code + firstColumn]
                                    output[target + 1] = table[secondRow * key.code + shiftedColumn]
                                } else {
                                    // The rows stay and the columns swap; for example, with key 5,
                                    // firstRow 1 and secondColumn 4, the first slot reads
                                    // table[9].
                                    val secondIndex = secondRow * key.code + state.firstColumn
                                    val target = state.index
                                    output[target] = table[firstRow * key.code + secondColumn]
                                    output[target + 1] = table[secondIndex]
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                // A final pass XORs every output position, including the odd tail and equal pairs,
                // with the same constant.
                for (position in 0 until length) {
                    decodeRounds = (decodeSteps + 57) % 128
                    output[position] = (output[position].code xor 0x359a).toChar()
                }
                return String(output)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an InvocationTargetException from a
                // reflective call surfaces as the underlying exception.
                throw e.cause ?: e
            }
        }

        /** Builds a reflective member name from [stringBytes]. */
        private fun decodeBytes(base: Byte, start: Byte, half: Short): String {
            // Starts at 121 minus base and, after each stored byte, subtracts the next stringBytes
            // entry. The result holds 1 - 2*half bytes, so half 0 yields a single byte without
            // reading stringBytes.
            var value = 121 - base
            val count = half * 2
            val bytes = stringBytes
            var position = start + 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name keeps the
                    // computed length.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -bytes[position]
            }
        }
    }
}
