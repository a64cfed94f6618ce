/*
 * Sends a request body to a URL as an HTTP PUT through the view model's OkHttp client, retries
 * only on socket timeouts with a growing pause, and reports each outcome through
 * updateScreenState. Log text comes from decodeStr, which maps the chars of charTable through
 * methods found by reflection and cached in LayoutInfo.isDuplicateParentStateEnabled, then slices,
 * rotates, reverses and shifts them. decodeChar builds the names of some of those methods from
 * encryptedTable. The file-level counters are shared mutable state written by the upload and by
 * both decoders.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import j00.Logs
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import okhttp3.Request
import okhttp3.RequestBody

/**
 * decodeChar reads its per-step byte increments from this array, starting at an offset set by its
 * seed argument.
 */
private var encryptedTable: ByteArray? = byteArrayOf()

private var tableKey: Int = 175

/**
 * The four counters below are only ever assigned values taken modulo 128, so they stay within
 * 0..127.
 */
private var decodeCounterA: Int = 0

private var decodeCounterB: Int = 1

private var stateIndex: Int = 0

private var stateValue: Int = 1

/**
 * When non-null, decodeStr maps every char of this table through a reflective call before copying
 * out a slice.
 */
private var charTable: CharArray? = charArrayOf()

/**
 * Runs on the caller's coroutine, and execute() blocks that thread until the server answers. Only
 * timeouts are retried, with pauses of 1 s, 2 s and 8 s. The factor starts at 1 and is doubled
 * retryCount − 1 more times on each pass: 1, then 2, then 2→4→8. The third timeout ends the loop.
 */
internal suspend fun AESViewModel.uploadPdf(url: String, body: RequestBody) {
    stateValue = (stateIndex + 73) % 128
    var delay = 1
    var retryCount = 0
    // Only the timeout branch increments retryCount. Success, an HTTP error or any other exception
    // returns from uploadPdf, because runCatching and use are inline.
    while (retryCount < 3) {
        runCatching {
            val request = Request.Builder()
                .url(url)
                .put(body)
                .build()
            val response = okHttpClient.newCall(request).execute()
            // use closes the response whichever branch returns.
            response.use {
                if (it.isSuccessful) {
                    val step = stateIndex + 89
                    stateValue = step % 128
                    // The success state is set before startDownloadingDocuments is called.
                    updateScreenState(AESScreenState.UploadingSuccess)
                    startDownloadingDocuments()
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                } else {
                    // A non-2xx answer is final and is not retried. The response message is
                    // appended to the decoded log prefix.
                    updateScreenState(AESScreenState.UploadingFailed)
                    val message = it.message
                    val out = arrayOfNulls<Any>(1)
                    decodeStr(intArrayOf(), false, "", out)
                    Logs.instance
                        .e((out[0] as String).intern() + message)
                    return
                }
            }
        }.onFailure { throwable ->
            val step = stateValue + 113
            stateIndex = step % 128
            val isTimeout = throwable is SocketTimeoutException
            if (step % 2 != 0) {
                20 / 0
            }
            if (isTimeout) {
                val out = arrayOfNulls<Any>(1)
                decodeStr(intArrayOf(), true, "", out)
                Logs.instance
                    .e(throwable, (out[0] as String).intern() + retryCount)
                retryCount++
                // the backoff factor keeps doubling across retries
                for (i in 1 until retryCount) {
                    delay = delay.shl(1)
                }
                // kotlinx delay suspends rather than blocks, so cancelling the coroutine during
                // the pause stops the retries.
                kotlinx.coroutines.delay(delay * 1000L)
            } else {
                // Any failure other than a socket timeout ends the upload at once.
                updateScreenState(AESScreenState.UploadingFailed)
                val out = arrayOfNulls<Any>(1)
                decodeStr(intArrayOf(), true, "", out)
                Logs.instance
                    .e(throwable, (out[0] as String).intern())
                return
            }
        }
    }
    // Reached only after three timeouts in a row.
    updateScreenState(AESScreenState.UploadingFailed)
}

// Decodes an obfuscated string and stores it in out[0]
private fun decodeStr(params: IntArray, reverse: Boolean, key: String?, out: Array<Any?>) {
    val seed = key?.toByteArray(charset(""))
    val holder = PreviewView()
    // params holds, in order, the start in the table, the slice length, the amount subtracted from
    // each char, and the rotation offset.
    val tableIndex = params[0]
    val valueLength = params[1]
    val index = params[2]
    val offset = params[3]

    // Prepare decoded table
    var source = charTable
    if (source != null) {
        val step = decodeCounterB + 111
        decodeCounterA = step % 128
        val size = source.size
        val decodedTable = CharArray(size)
        var i = if (step % 2 != 0) 1 else 0
        while (i < size) {
            val code = source[i].code
            decodedTable[i] = try {
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                // Each reflective method is resolved once under a fixed int key, then reused from
                // the cache on later calls.
                var method = cache.get(-1648292243)
                if (method == null) {
                    method = (LayoutInfo.CipherOutputStream(
                        (3930 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 153,
                        TextUtils.indexOf("", "") + 56
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache.put(-1648292243, method)
                }
                (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so the exception raised by the invoked method propagates
                // instead of its reflective wrapper.
                throw e.cause ?: e
            }
            i++
            decodeCounterA = (decodeCounterB + 91) % 128
        }
        source = decodedTable
    }
    var output = CharArray(valueLength)
    // Takes valueLength chars starting at tableIndex, so tableIndex + valueLength must not exceed
    // the table size.
    System.arraycopy(source, tableIndex, output, 0, valueLength)

    // swapping logic
    if (seed != null) {
        val buffer = CharArray(valueLength)
        holder.cancel = 0
        var swapChar = '\u0000'
        while (true) {
            // Nothing here increments holder.cancel. The loop ends only once the reflective call
            // invoked with holder has moved it to valueLength.
            val position = holder.cancel
            if (position >= valueLength) {
                output = buffer
                break
            }
            val current = output[position]
            // A seed byte equal to 1 selects one reflective method, and any other value selects
            // the second. This means seed must be at least valueLength bytes long.
            if (seed[position].toInt() == 1) {
                buffer[position] = try {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache.get(802804090)
                    if (method == null) {
                        val classChar = (TextUtils.indexOf("", '0', 0) + 51219).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 2926
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val clazz = LayoutInfo.CipherOutputStream(
                            classChar,
                            classIndex,
                            31 - threadTime.compareTo(-1L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChar(0, 0, 1, name)
                        method = clazz.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(802804090, method)
                    }
                    (method as Method).invoke(null, current.code, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterB = (decodeCounterA + 69) % 128
            } else {
                buffer[position] = try {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache.get(1644169121)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val classChar = (1 - uptime.compareTo(0L)).toChar()
                        val classIndex = 207 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val clazz = LayoutInfo.CipherOutputStream(
                            classChar,
                            classIndex,
                            packedPosition.compareTo(0L) + 39
                        ) as Class<*>
                        method = clazz.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(1644169121, method)
                    }
                    (method as Method).invoke(null, current.code, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The char just written becomes the partner for the next position.
            swapChar = buffer[holder.cancel]
            try {
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                var method = cache.get(1436091114)
                if (method == null) {
                    val classChar = (43922 - View.MeasureSpec.getMode(0)).toChar()
                    val classIndex = 2822 - View.getDefaultSize(0, 0)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val clazz = LayoutInfo.CipherOutputStream(
                        classChar,
                        classIndex,
                        31 - zoomTimeout.compareTo(0L)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChar(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache.put(1436091114, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // rotate logic
    if (offset > 0) {
        decodeCounterB = (decodeCounterA + 1) % 128
        val temp = CharArray(valueLength)
        System.arraycopy(output, 0, temp, 0, valueLength)
        // This rotates left by offset. With valueLength 5 and offset 2, split is 3, so "abcde"
        // becomes "cdeab". offset must not exceed valueLength.
        val split = valueLength - offset
        System.arraycopy(temp, 0, output, split, offset)
        System.arraycopy(temp, offset, output, 0, split)
        decodeCounterB = (decodeCounterA + 99) % 128
    }
    // reversal
    if (reverse) {
        val reversed = CharArray(valueLength)
        holder.cancel = 0
        while (holder.cancel < valueLength) {
            // Mirrors position i to valueLength − 1 − i, so "abc" becomes "cba".
            reversed[holder.cancel] = output[valueLength - holder.cancel - 1]
            holder.cancel++
        }
        output = reversed
    }
    // shift processing loop
    if (index > 0) {
        holder.cancel = 0
        while (holder.cancel < valueLength) {
            // Subtracts the same amount from every char. With params[2] = 3, 'd' (100) becomes 'a'
            // (97).
            output[holder.cancel] = output[holder.cancel] - params[2]
            holder.cancel++
        }
    }

    out[0] = String(output)
}

/**
 * Produces length × 2 + 1 bytes. The first byte is start × 51 + 71, and each later byte is the
 * running sum of that value plus successive encryptedTable bytes. offset begins at 4 − seed × 4,
 * so seed 0 starts reading at index 4.
 */
private fun decodeChar(seed: Short, length: Byte, start: Int, out: Array<Any?>) {
    val key = encryptedTable
    var index = start * 51 + 71
    val blockLen = length * 2
    var offset = 4 - seed * 4
    val result = ByteArray(blockLen + 1)

    var i = 0
    // Without a table, the first byte is shifted by blockLen up front.
    if (key == null) {
        offset++
        index += blockLen
    }
    while (true) {
        // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
        result[i] = index.toByte()
        if (i == blockLen) {
            // each byte becomes one char with a zero high byte
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        // Table bytes are signed, so entries from 128 to 255 as unsigned decrease index.
        val next = key!![offset]
        i++
        offset++
        index += next
    }
}
