/*
 * Fetches a document upload URL and emits the mapped result as a single NetworkCallState.
 * uploadUrlNetworkFlow calls the remote service, maps the body with the given ResponseMapper, logs
 * it with a message string produced by decodeString, and emits Success, or Error when an Exception
 * escapes. decodeString transforms its input in char pairs over sixteen rounds, and each
 * half-round calls a static method found by reflection through LayoutInfo.resolveClass and cached
 * in LayoutInfo.methodCache. decodeMethodName supplies that method's name.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

private const val CHAR_KEY_MASK = -0x74c22bc2378256bcL

/**
 * decodeMethodName reads this as its table of per-char increments.
 */
private val methodNameBytes: ByteArray? = byteArrayOf()

private var decodeCounter: Int = 0

private var decodeCounterStep: Int = 1

private val leftMixKey: Char = '\uefe0'

private val rightShiftKey: Char = '\uddfa'

private val leftShiftKey: Char = '\u06e1'

private val rightMixKey: Char = '\u2d4b'

// Decodes an encrypted string two chars at a time; each half-round is delegated to a reflectively resolved cipher step.
private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
    val chars = encoded?.let {
        decodeCounter = (decodeCounterStep + 83) % 128
        it.toCharArray()
    }
    val cursor = DecodeCursor()
    // The !! means a null input throws before anything is written; the loop reads index and
    // index+1, so the input length is expected to be even.
    val decoded = CharArray(chars!!.size)
    cursor.index = 0
    val block = CharArray(2)
    while (cursor.index < chars.size) {
        decodeCounter = (decodeCounterStep + 17) % 128
        block[0] = chars[cursor.index]
        block[1] = chars[cursor.index + 1]
        // sum drops by 40503 after each round, so each of the 16 rounds adds a different term.
        var sum = 58224
        for (round in 0 until 16) {
            decodeCounter = (decodeCounterStep + 89) % 128
            val right = block[1]
            val left = block[0]
            // Combines the left char with the running sum and with its own code shifted left by 4
            // plus a key-derived char code; this goes to the reflected step together with the
            // right char, left ushr 5 and leftMixKey.
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (leftShiftKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
            val mixed: Char = try {
                val args = arrayOf<Any?>(right.code, leftMix, left.code ushr 5, leftMixKey.code)
                // The Method is resolved once and cached under key 693029573; both half-rounds
                // share this entry, so whichever runs first fills it.
                var method = LayoutInfo.methodCache[693029573]
                if (method == null) {
                    val cipherClass = LayoutInfo.resolveClass(
                        (31625 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        686 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        64 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameHolder)
                    method = cipherClass.getMethod(
                        nameHolder[0] as String,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    LayoutInfo.methodCache[693029573] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // Unwraps the reflective wrapper so callers see the step's own exception.
                throw t.cause ?: t
            }
            // The right slot is updated before the second half-round reads it, so these two
            // updates must stay in this order.
            block[1] = mixed
            val leftNow = block[0]
            val rightMix = (mixed.code + sum) xor
                ((mixed.code shl 4) + (rightShiftKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
            val mixedLeft: Char = try {
                val args = arrayOf<Any?>(leftNow.code, rightMix, mixed.code ushr 5, rightMixKey.code)
                var method = LayoutInfo.methodCache[693029573]
                if (method == null) {
                    val cipherClass = LayoutInfo.resolveClass(
                        (TextUtils.getTrimmedLength("") + 31626).toChar(),
                        686 - ExpandableListView.getPackedPositionGroup(0L),
                        64 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameHolder)
                    method = cipherClass.getMethod(
                        nameHolder[0] as String,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    LayoutInfo.methodCache[693029573] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Writing the left slot completes one round; the next round reads both updated chars.
            block[0] = mixedLeft
            sum -= 40503
        }
        // Output positions mirror input positions, so decoded has the same size as the input.
        val position = cursor.index
        decoded[position] = block[0]
        decoded[position + 1] = block[1]
        // advances the cursor past the decoded pair
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            // Uses a cache key separate from the cipher step, and passes the same cursor as both
            // arguments.
            var method = LayoutInfo.methodCache[1611344572]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Maps a positive, zero or negative friction to 1, 0 or -1 for the class lookup.
                val frictionSign = when {
                    scrollFriction > 0.0f -> 1
                    scrollFriction == 0.0f -> 0
                    else -> -1
                }
                method = (LayoutInfo.resolveClass(
                    (31653 - frictionSign).toChar(),
                    339 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 78
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache[1611344572] = method
            }
            (method as Method).invoke(null, *args)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        decodeCounter = (decodeCounterStep + 3) % 128
    }
    // Only the first length chars are kept, so a length larger than the input makes String throw.
    out[0] = String(decoded, 0, length)
}

/**
 * Produces halfLength*2+1 chars: it writes a start value derived from seed and offset, then adds
 * the next table entry for each further char, so halfLength 0 gives one char and never reads the
 * table.
 */
private fun decodeMethodName(seed: Short, offset: Int, halfLength: Int, out: Array<Any?>) {
    val source = methodNameBytes
    val length = halfLength * 2 + 1
    var index = 3 - seed * 2
    var value = 109 - offset * 3
    val bytes = ByteArray(length)
    var position = 0
    // Without a table, the start value also includes index.
    if (source == null) {
        value = index + value
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        index++
        if (next == length) {
            // each byte becomes one char in 0..255
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // index is incremented before this read, so the first entry used is at 4 - seed*2.
        value += source!![index]
        position = next
    }
}

/**
 * The flow is cold: each collection runs the request once and emits exactly one state.
 */
internal fun <T> uploadUrlNetworkFlow(mapper: ResponseMapper<T>, requestId: String): Flow<NetworkCallState<T>> = flow {
    val state: NetworkCallState<T> = try {
        val body: ResponseBody = CoroutinesRemoteDataSource.service.generateDocumentUploadUrl(requestId)
        val mapped = mapper.map(body)
        val message = arrayOfNulls<Any>(1)
        decodeString("", 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16), message)
        // mapped is passed as the format argument for the decoded message.
        Timber.d((message[0] as String).intern(), mapped)
        NetworkCallState.Success(mapped)
    } catch (ex: Exception) {
        // The exception is logged, not rethrown; collectors see it only through the emitted Error.
        Timber.e(ex)
        NetworkCallState.Error(ex)
    }
    // emit sits outside try, so an exception thrown by the collector is not turned into an Error.
    emit(state)
}
