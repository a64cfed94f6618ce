/*
 * Runs one request for unsigned documents and turns its outcome into a NetworkCallState for a flow
 * collector. The raw body is fetched through CoroutinesRemoteDataSource.service, converted by the
 * supplied ResponseMapper, logged with a message produced by decrypt, and emitted as Success, or
 * as Error if any step throws. The companion object holds mutable counters, flags and tables that
 * its init block sets once and that invoke, decrypt and decryptName read and update. decrypt gets
 * per-character values and a key from static methods it finds by reflection and caches in
 * LayoutInfo.methodCache, naming each one through decryptName.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Implementing the suspend function type lets an instance serve as the body of a flow builder;
 * requestParam is passed to getUnsignedDocuments unchanged.
 */
class UnsignedDocumentsNetworkCallFlow<T>(
    private val mapper: ResponseMapper<T>,
    private val requestParam: String
) : suspend (FlowCollector<NetworkCallState<T>>) -> Unit {

    /**
     * emit sits outside the try, so a failure while emitting reaches the caller instead of
     * becoming an Error state.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkCallState<T>>) {
        // With callCounter left at 0 by init, start is 65, which is odd, so the request goes
        // ahead; an even start would throw before any request is made.
        val start = callCounter + 65
        callParity = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        // Any failure of the request, the mapping or the logging is emitted as an error state.
        val state: NetworkCallState<T> = try {
            // Any exception from the service call, from the mapper or from building the log line
            // is caught below, so the collector always receives a state once this point is
            // reached.
            val body: ResponseBody = CoroutinesRemoteDataSource.service.getUnsignedDocuments(requestParam)
            val mapped = mapper.map(body)
            val minVolume = AudioTrack.getMinVolume()
            // offset is 127 minus the sign of the minimum volume: a positive value gives 126, zero
            // gives 127 and a negative value gives 128.
            val offset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val message = arrayOfNulls<Any>(1)
            // decrypt stores its text in message[0], which is then used as the Timber format
            // string with the mapped value as its argument.
            decrypt(null, "", null, offset, message)
            Timber.d((message[0] as String).intern(), mapped)
            NetworkCallState.Success(mapped)
        } catch (e: Exception) {
            // The exception is logged and then wrapped, so callers see it only as an Error state.
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        collector.emit(state)
        // callParity is recomputed from callCounter, giving 29 while the counter is 0.
        callParity = (callCounter + 29) % 128
    }

    companion object {
        /**
         * Read only by decryptName, which adds its entries one by one to build each name.
         */
        private var nameTable: ByteArray? = null
        private var nameKey = 0
        /**
         * Updated as decrypt runs; together with decodeParity it chooses the start index and
         * branch in the char path.
         */
        private var decodeCounter = 0
        private var decodeParity = 0
        private var callCounter = 0
        private var callParity = 0
        /**
         * Passed to a reflective method whose result becomes the key subtracted from every decoded
         * character.
         */
        private var tableKey = 0
        /**
         * While true, decrypt never takes the codes path.
         */
        private var ignoreCodes = false
        /**
         * While true, decrypt decodes from the byte input and returns from that path.
         */
        private var useBytes = false
        /**
         * When non-null, decrypt maps every entry through a reflective method before using it as a
         * lookup table.
         */
        private var charTable: CharArray? = null

        /**
         * Runs once, when the companion is initialised and before any invoke, so every call starts
         * with both flags true and counters at 0.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeParity = 1
            callCounter = 0
            callParity = 1
            tableKey = -2034609811
            ignoreCodes = true
            useBytes = true
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameKey = 7
        }

        // Throws the cause of a failed reflective call, or the failure itself when it has none.
        private fun throwCause(error: Throwable): Nothing {
            // Declaring Nothing lets callers end their catch blocks here, which keeps charValue
            // and key definitely assigned.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decodes an obfuscated string from one of the three inputs and stores it in out[0].
        private fun decrypt(text: String?, encoded: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // A null input stays null; only the path selected by the flags dereferences its input,
            // and it throws if that input is null.
            val bytes = encoded?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            val cursor = CharCursor()
            var table = charTable
            // The mapped entries go into a new array, so charTable itself is never changed.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[i].code)
                        val cache = LayoutInfo.methodCache
                        // Each reflective method is looked up once under a fixed cache key and
                        // reused; the owning class comes from LayoutInfo.resolveClass with
                        // arguments computed from system values, and the name from decryptName.
                        var method = cache[202437794]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 54877).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2550,
                                41 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptName(first.toInt(), second, (-second).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        // A null receiver means the cached method is called as a static method.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throwCause(e)
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val key: Int
            try {
                val args = arrayOf<Any?>(tableKey)
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        3105 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (ViewConfiguration.getTouchSlop() shr 8) + 42
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptName(first.toInt(), second, (second - 3).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throwCause(e)
            }
            // Output is built in reverse: for length 3, index 0 reads bytes[2] and index 2 reads
            // bytes[0], each plus offset as a table index, minus key. Starting from 0,
            // decodeParity becomes 71 and decodeCounter becomes 86.
            if (useBytes) {
                val step = (decodeCounter + 71) % 128
                decodeParity = step
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                decodeCounter = (step + 15) % 128
                // The loop never advances cursor.index itself; it relies on the reflective call,
                // which receives the cursor twice, to move it forward.
                while (true) {
                    val index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        out[0] = String(result)
                        return
                    }
                    last--
                    result[index] = table!![bytes[last - index] + offset] - key
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                543 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decryptName(first.toInt(), second, (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throwCause(e)
                    }
                }
            }
            // Unlike the byte path, this loop advances its own index and subtracts offset from
            // each code before the table lookup.
            if (!ignoreCodes) {
                var index = 0
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = index
                    index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        break
                    }
                    last--
                    result[index] = table!![codes[last - index] - offset] - key
                    index++
                }
                out[0] = String(result)
                return
            }
            // With decodeCounter at 0, round is 21, which is odd, so reading starts at index 0; an
            // even round would skip index 0.
            val round = decodeCounter + 21
            decodeParity = round % 128
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = if (round % 2 == 0) 1 else 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    out[0] = String(result)
                    return
                }
                // The parity of decodeCounter + 105 selects the branch on each pass; with the
                // counter at 0 it is 105, which is odd, so the reversed read in the else branch
                // runs.
                val step = decodeCounter + 105
                decodeParity = step % 128
                if (step % 2 == 0) {
                    result[index] = table!![chars[last / index].code - offset] - key
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val uptime = SystemClock.uptimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 542,
                                TextUtils.getOffsetAfter("", 0) + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decryptName(first.toInt(), second, (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throwCause(e)
                    }
                } else {
                    // This mirrors the byte path: it reads chars from the end, subtracts offset,
                    // looks the result up in the table and subtracts key, then the reflective call
                    // advances the cursor.
                    last--
                    result[index] = table!![chars[last - index].code - offset] - key
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val firstArg = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val secondArg = 543 - Color.green(0)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = LayoutInfo.resolveClass(
                                firstArg,
                                secondArg,
                                29 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decryptName(first.toInt(), second, (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throwCause(e)
                    }
                }
            }
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decryptName(count: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            var value = start + 112
            val table = nameTable
            val last = count * 3
            var position = offset + 4
            val result = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // from 0 to 255 becomes the char with that code.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                index++
                value += table!![position]
            }
        }
    }
}
