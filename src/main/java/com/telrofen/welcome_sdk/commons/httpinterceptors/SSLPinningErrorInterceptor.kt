/*
 * Intercepts each OkHttp call and, depending on NetworkUtils checks, either answers it locally
 * with a 495 response or passes it on to the rest of the chain. In both cases it may notify the
 * SSL pinning listener held by the IncodeWelcome singleton and record that in
 * NetworkUtils.isSSLPinningFailedCallbackTriggered. The body and status message of the local
 * response are built at runtime by decodeString. decodeString looks up static helper methods by
 * reflection through LayoutInfo, keeps them in LayoutInfo.methodCache, and gets their names from
 * decodeName.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class SSLPinningErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The listener is nullable, so when none is registered the ?. calls below skip the
        // notification, but the flag is still set.
        val sslPinningFailedListener = IncodeWelcome.getInstance().sslPinningFailedListener
        // In this branch chain.proceed is never called, so the request goes no further down the
        // chain and the caller only sees the built response.
        return if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            sslPinningFailedListener?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of scrollFriction is subtracted from 3: a positive value gives a length of
            // 2, zero gives 3 and a negative value gives 4.
            val bodyLength = 3 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // compareTo returns -1, 0 or 1, so the offset is 160, 161 or 162. A positive uptime
            // gives 162.
            val bodyOffset = elapsedRealtimeNanos.compareTo(0L) + 161
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            // The sign of the fraction plus 2 gives a rotation of 1, 2 or 3.
            val bodyRotation = (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 2
            val body = decodeString("", bodyLength, bodyOffset, false, bodyRotation).intern()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // A thread time above -1 gives 22 - 1 = 21. Equal to -1 gives 22, and below it gives
            // 23.
            val messageLength = 22 - currentThreadTimeMillis.compareTo(-1L)
            // toByte keeps only the low 8 bits of the mask as a signed value before 131 is added.
            val messageOffset = KeyEvent.getModifierMetaStateMask().toByte() + 131
            val messageRotation = 15 - View.resolveSizeAndState(0, 0, 0)
            val message = decodeString("", messageLength, messageOffset, true, messageRotation).intern()
            // build() needs a request, protocol, code and message, so the original request is
            // attached to the built response.
            Response.Builder()
                .code(495)
                .protocol(Protocol.HTTP_2)
                .body(body.toResponseBody(null))
                .message(message)
                .request(chain.request())
                .build()
        } else {
            // In this branch the listener can fire while the request still goes to the network
            // normally.
            if (NetworkUtils.hasToTriggerCallback()) {
                sslPinningFailedListener?.onSSLPinningFailed()
                NetworkUtils.isSSLPinningFailedCallbackTriggered = true
            }
            chain.proceed(chain.request())

        }
    }

    private companion object {
        /**
         * Passed as the second int argument to the reflected per-character method on every
         * iteration.
         */
        private const val DECODE_KEY = 1270198592

        /**
         * Read by decodeName. When it is null, decodeName takes the branch that skips the first
         * direct write.
         */
        private val nameTable: ByteArray? = ByteArray(0)

        /**
         * Restores a scrambled string: shifts each char, maps it through a reflectively loaded
         * helper, then optionally rotates and reverses the result.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun decodeString(encoded: String?, length: Int, charOffset: Int, reverse: Boolean, rotation: Int): String {
            val source = encoded?.toCharArray()
            // Shared loop state: index, currentChar and rotation live here. It is passed as both
            // arguments to the method cached under 1424251102. Nothing in this loop increments
            // state.index, so the loop ends only when that call moves the index forward.
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= length) break
                state.currentChar = source!![position]
                // Example: an offset of 161 and a char code of 65 give code 226.
                val shifted = (charOffset + state.currentChar.code).toChar()
                // This shifted value is overwritten at the next store by the reflected call's
                // result.
                result[position] = shifted
                val transformed = try {
                    val args = arrayOf<Any?>(shifted.code, DECODE_KEY)
                    // The first call resolves the Method and stores it under a fixed key. Later
                    // calls, including later decodeString calls, reuse the cached Method.
                    val methodCache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                    var method = methodCache[-1527143316]
                    if (method == null) {
                        val classKey = (41959 - TextUtils.getTrimmedLength("")).toChar()
                        // Edge slop is a small pixel count, so shr 16 gives 0 and the offset is
                        // 2251.
                        val classOffset = 2251 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val lookupClass = LayoutInfo.resolveClass(
                            classKey,
                            classOffset,
                            elapsedCpuTime.compareTo(0L) + 28,
                        ) as Class<*>
                        method = lookupClass.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[-1527143316] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and throwables without a
                    // cause are rethrown as they are.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    val methodCache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                    var method = methodCache[1424251102]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val lookupClass = LayoutInfo.resolveClass(
                            (1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                            elapsedRealtimeNanos.compareTo(0L) + 484,
                            Color.blue(0) + 29,
                        ) as Class<*>
                        method = lookupClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation places. Example: length 5 and rotation 2 turn abcde
            // into cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = state.rotation
                System.arraycopy(copy, 0, result, length - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, result, 0, length - head)
            }
            // The reverse loop also depends on the reflected call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val reverseIndex = state.index
                    if (reverseIndex >= length) {
                        result = reversed
                        break
                    }
                    reversed[reverseIndex] = result[length - reverseIndex - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                        var method = methodCache[1424251102]
                        if (method == null) {
                            // These arguments differ from the earlier lookup, but both store under
                            // 1424251102. Once either path has filled the cache, this resolve is
                            // skipped.
                            val lookupClass = LayoutInfo.resolveClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 485,
                                Color.argb(0, 0, 0, 0) + 29,
                            ) as Class<*>
                            method = lookupClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            return String(result)
        }

        /**
         * Builds a reflective method name from [nameTable].
         */
        @JvmStatic
        private fun decodeName(offset: Short, count: Short, seed: Byte): String {
            val scaledCount = count * 3
            val table = nameTable
            val start = seed * 3 + 98
            var cursor = 4 - offset * 3
            // Both callers pass a count of 0, so the array holds one byte and lastIndex is 0.
            val bytes = ByteArray(1 - scaledCount)
            val lastIndex = 0 - scaledCount
            run fill@{
                var step: Int
                var nextIndex: Int
                var tableIndex: Int
                if (table == null) {
                    step = start
                    nextIndex = 0
                    tableIndex = cursor
                } else {
                    val current = 0
                    bytes[current] = start.toByte()
                    nextIndex = current + 1
                    // With a single byte the fill stops here, after writing only start.
                    if (current == lastIndex) return@fill
                    step = table[cursor].toInt()
                    tableIndex = cursor
                    cursor = start
                }
                while (true) {
                    tableIndex++
                    val current = nextIndex
                    // Each later byte is the running value minus the next table entry.
                    cursor -= step
                    bytes[current] = cursor.toByte()
                    nextIndex = current + 1
                    if (current == lastIndex) break
                    step = table!![tableIndex].toInt()
                }
            }
            // and 0xFF maps signed bytes to 0..255, so negative bytes become chars 128..255.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
