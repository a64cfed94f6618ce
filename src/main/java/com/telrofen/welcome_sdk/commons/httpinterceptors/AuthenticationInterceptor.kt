/*
 * Adds authentication headers to outgoing OkHttp requests and turns some 403 responses into an
 * ApiKeyRotationException. intercept asks shouldAddAuthHeader whether to set a session-token
 * header, and adds an API-key header to every request. It then passes the rebuilt request down the
 * chain. Header names and a path segment are not stored as literals: decryptString rebuilds them
 * at runtime through a block cipher whose key transform and round functions are looked up by
 * reflection. Two shared counters in the companion, dispatchCounter and expiryCounter, are
 * advanced modulo 128 on most calls, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan

import java.io.IOException
import java.lang.reflect.Method


import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

class AuthenticationInterceptor : Interceptor {

    /**
     * The chain is cast to RealInterceptorChain, so this interceptor only works where OkHttp
     * passes its own chain class. The returned response is the downstream one, unchanged, unless a
     * 403 leads to an ApiKeyRotationException.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest: Request = realChain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        val httpRequestData: Request = originalRequest
        if (shouldAddAuthHeader(httpRequestData)) {
            // The incremented counter is stored modulo 128, while its parity picks which of the
            // two decryptString calls builds the header name.
            val counter = expiryCounter + 91
            dispatchCounter = counter % 128
            val headerName = arrayOfNulls<Any>(1)
            if (counter % 2 != 0) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The second argument folds in the sign of the elapsed CPU time as -1, 0 or 1
                // before it reaches decryptString as the number of characters to keep.
                decryptString(
                    intArrayOf(),
                    92 ushr (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    headerName
                )
            } else {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                decryptString(
                    intArrayOf(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8,
                    headerName
                )
            }
            // header() replaces any header of that name the caller already set.
            // Constants.authToken must be non-null here, or the !! operator throws.
            requestBuilder.header((headerName[0] as String).intern(), Constants.authToken!!)
        }
        val keyHeaderName = arrayOfNulls<Any>(1)
        // ViewConfiguration.getTapTimeout() shr 16 is zero for timeouts below 65536 ms, so the
        // length passed here is 11 in that case.
        decryptString(intArrayOf(), 11 - (ViewConfiguration.getTapTimeout() shr 16), keyHeaderName)
        // addHeader appends rather than replaces, so a request that already carries this header
        // ends up with two values. Constants.apiKey must be non-null for every request.
        requestBuilder.addHeader((keyHeaderName[0] as String).intern(), Constants.apiKey!!)
        // This re-applies the original method and body so the rebuilt request keeps the caller's
        // verb and payload.
        requestBuilder.method(originalRequest.method, originalRequest.body)
        val response = realChain.proceed(requestBuilder.build())
        // A 403 is handed back untouched when the SDK singleton reports external tokens. Otherwise
        // it becomes an ApiKeyRotationException unless the request path contains the decrypted
        // segment.
        if (response.code == 403) {
            val counter = dispatchCounter + 19
            expiryCounter = counter % 128
            if (counter % 2 == 0) {
                val isExternalTokensUsed = IncodeWelcome.getInstance().isExternalTokenUsed
                val ignored = 97 / 0
                if (isExternalTokensUsed) {
                    return response
                }
            } else if (IncodeWelcome.getInstance().isExternalTokenUsed) {
                return response
            }
            if (!pathMatches(httpRequestData)) {
                throw ApiKeyRotationException()
            }
        }
        return response
    }

    /**
     * Reports whether the request's encoded path contains a segment that decryptString rebuilds on
     * each call. The match is case-sensitive because ignoreCase is false.
     */
    private fun pathMatches(httpRequestData: Request): Boolean {
        val counter = expiryCounter + 83
        dispatchCounter = counter % 128
        // The parity only chooses the length argument. Both branches decrypt the same two-int
        // block.
        val parity = counter % 2
        val path = httpRequestData.url.encodedPath
        val segment = arrayOfNulls<Any>(1)
        if (parity != 0) {
            decryptString(intArrayOf(386149197, -935776221), Color.rgb(0, 0, 1) - 16777213, segment)
        } else {
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length in this branch works
            // out to -16777213 + 16777216 = 3.
            decryptString(intArrayOf(386149197, -935776221), -16777213 - Color.rgb(0, 0, 0), segment)
        }
        return path.contains((segment[0] as String).intern(), false)
    }

    /**
     * Returns false when the SDK singleton uses external tokens. It also returns false when selfie
     * login mode is active and no auth token is set, and when the path contains the decrypted
     * segment. Only when none of these hold does the answer come from the parity of the advanced
     * counter.
     */
    private fun shouldAddAuthHeader(httpRequestData: Request): Boolean {
        dispatchCounter = (expiryCounter + 55) % 128
        val mode = this.isLoginMode
        // The pair of conditions is encoded as 1 or 0. Only the combination "login mode and blank
        // token" yields 1, which stops the auth header from being added.
        val loginWithoutToken = if (mode && StringUtils.isBlank(Constants.authToken)) 1 else 0
        if (!IncodeWelcome.getInstance().isExternalTokenUsed && loginWithoutToken != 1) {
            val counter = dispatchCounter + 93
            expiryCounter = counter % 128
            if (counter % 2 == 0) {
                pathMatches(httpRequestData)
                throw NullPointerException()
            }
            if (!pathMatches(httpRequestData)) {
                val nextCounter = expiryCounter + 13
                dispatchCounter = nextCounter % 128
                // The header decision here comes from counter parity alone. For example, if
                // expiryCounter is 4, nextCounter is 17 and the result is false. Before returning,
                // expiryCounter is moved on by 65 modulo 128.
                val shouldAddAuthHeader = nextCounter % 2 == 0
                expiryCounter = (nextCounter % 128 + 65) % 128
                return shouldAddAuthHeader
            }
        }
        return false
    }

    /**
     * True only when the singleton has an internal config whose selfieMode is
     * SelfieScan.Mode.LOGIN. A null config or a null mode falls through to false. Each read also
     * advances both shared counters.
     */
    private val isLoginMode: Boolean
        get() {
            val counter = dispatchCounter + 93
            expiryCounter = counter % 128
            if (counter % 2 == 0) {
                IncodeWelcome.getInstance().internalConfig
                throw NullPointerException()
            }
            val internalConfig = IncodeWelcome.getInstance().internalConfig
            if (internalConfig != null) {
                val selfieMode = internalConfig.selfieMode
                if (selfieMode != null) {
                    return selfieMode == SelfieScan.Mode.LOGIN
                }
            }
            val nextCounter = expiryCounter + 65
            dispatchCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val ignored = 72 / 0
            }
            return false
        }

    /**
     * The counters are plain static fields with no synchronisation, so interceptors running on
     * several OkHttp threads share and race on them. Their values only steer branches, not the
     * headers' contents.
     */
    companion object {
        private var stringBytes: ByteArray? = null
        private var stringKey = 0
        private var stateCounterA = 0
        private var stateCounterB = 0
        private var dispatchCounter = 0
        private var expiryCounter = 0
        private var cipherKeys: IntArray? = null

        /**
         * initData runs first, then the counters are reset. The differing starting values 0 and 1
         * set the parity seen by the first calls.
         */
        init {
            initData()
            stateCounterA = 0
            stateCounterB = 1
            dispatchCounter = 0
            expiryCounter = 1
            cipherKeys = intArrayOf()
        }

        /**
         * Resets the byte table that decodeName reads and the stored key value.
         */
        @JvmStatic
        fun initData() {
            stringBytes = byteArrayOf()
            stringKey = 121
        }

        // Builds a reflective method name from the bytes in stringBytes.
        private fun decodeName(seed: Short, offset: Int, start: Int, result: Array<Any?>) {
            val bytes = stringBytes
            var position = offset + 4
            val scaledSeed = seed * 3
            var current = start + 108
            val decoded = ByteArray(1 - scaledSeed)
            val last = 0 - scaledSeed
            val index: Int
            if (bytes == null) {
                index = 0
                current = -position + last
            } else {
                index = 0
            }
            var cursor = index
            while (true) {
                decoded[cursor] = current.toByte()
                if (cursor == last) {
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                cursor++
                current = -bytes!![position] + current
            }
        }

        // Decrypts the given blocks with a 16-round Feistel cipher; the key transform and the
        // round functions are resolved reflectively and cached in LayoutInfo.methodCache.
        private fun decryptString(data: IntArray, length: Int, result: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val key = keys[index]
                    val value = try {
                        val methodCache = LayoutInfo.methodCache
                        // Reflective lookups are cached by fixed int keys in
                        // LayoutInfo.methodCache. The class and method names are resolved only on
                        // the first miss for each key.
                        var method = methodCache[346812283]
                        if (method == null) {
                            val keyClass = LayoutInfo.resolveClass(
                                (View.MeasureSpec.getSize(0) + 53942).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 752,
                                65 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                            method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the real
                        // exception, and anything without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                    stateCounterB = (stateCounterA + 29) % 128
                }
                keys = transformed
            }
            // keys is non-null here only because of the initialised field. If cipherKeys were null
            // the !! would throw before any decryption.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val transformed = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val key = sourceKeys[index]
                    val value = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[346812283]
                        if (method == null) {
                            val classChar = (TextUtils.indexOf("", '0', 0) + 53943).toChar()
                            val classOffset = 799 - AndroidCharacter.getMirror('0').code
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val keyClass = LayoutInfo.resolveClass(
                                classChar,
                                classOffset,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 64
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                            method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                sourceKeys = transformed
            }
            // Copies the second transformed key set into the round-key array. This copy is what
            // decryption uses.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                val position = state.index
                // Nothing in this method increments state.index. The loop ends only when the
                // method invoked at the end of each block moves the index to or past data.size.
                // The result is the first length chars of output.
                if (position >= data.size) {
                    result[0] = String(output, 0, length)
                    return
                }
                val first = data[position]
                // Each int is split into its high and low 16-bit halves as chars. These are then
                // rejoined into the left and right halves of the block.
                block[0] = (first shr 16).toChar()
                val high = block[0]
                block[1] = first.toChar()
                val low = block[1]
                block[2] = (data[position + 1] shr 16).toChar()
                val nextHigh = block[2]
                block[3] = data[position + 1].toChar()
                val nextLow = block[3]
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // This is paired with the call after the rounds, so each block starts from the
                // same key order.
                FeistelState.reverseKeys(roundKeys)
                stateCounterA = (stateCounterB + 67) % 128
                var round = 0
                while (round < 16) {
                    val counter = stateCounterA + 41
                    stateCounterB = counter % 128
                    // stateCounterA does not change inside this loop, so this parity is the same
                    // for every round of a block. In this branch round grows by 88, which leaves
                    // the loop after one round.
                    if (counter % 2 == 0) {
                        // Each round XORs the left half with the round key and runs it through
                        // FeistelState.mix. The reflective round function receives the state and
                        // the mixed value, then the halves swap with the function's result as the
                        // new right.
                        state.left = state.left xor roundKeys[round]
                        val mixed = FeistelState.mix(state.left)
                        val value = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache[1128742273]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val classChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51698).toChar()
                                val classOffset = 2897 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val roundClass = LayoutInfo.resolveClass(
                                    classChar,
                                    classOffset,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toInt(), name)
                                method = roundClass.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                methodCache[1128742273] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 88
                        continue
                    }
                    // This branch steps round by one, so all 16 rounds run, using roundKeys[0]
                    // through roundKeys[15].
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.mix(state.left)
                    val value = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1128742273]
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                (51698 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 2897,
                                29 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toInt(), name)
                            method = roundClass.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                val left = state.left
                val right = state.right
                // The final output step uses roundKeys[16] and roundKeys[17] and exchanges the
                // halves. The round keys therefore need at least 18 entries.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                FeistelState.reverseKeys(roundKeys)
                val blockIndex = state.index
                // Output is indexed by int position times two, since every int yields two chars.
                // The block starting at data index 2 fills output[4] to output[7].
                output[blockIndex * 2] = block[0]
                output[blockIndex * 2 + 1] = block[1]
                output[blockIndex * 2 + 2] = block[2]
                output[blockIndex * 2 + 3] = block[3]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-446471101]
                    if (method == null) {
                        val classChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val classOffset = 3146 - KeyEvent.getModifierMetaStateMask().toByte()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val advanceClass = LayoutInfo.resolveClass(
                            classChar,
                            classOffset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 4).toByte().toInt(), name)
                        method = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This updates the shared counter after every block, so the parity used by later
                // calls depends on how many blocks were decrypted.
                stateCounterB = (stateCounterA + 33) % 128
            }
        }
    }
}
