/*
 * Wraps calls to the onboarding network service as cold flows that report loading, success or
 * failure, and decodes a log tag. Each public companion function goes through withValidToken,
 * which emits Loading and settles on a token (the one passed in, or a fresh one from resuming the
 * stored onboarding). It then emits everything from a per-call flow. That flow comes from a
 * CoroutinesRemoteDataSource, which runs the suspend call, maps the body and emits one Success or
 * Error. The companion's service must be assigned before any flow is collected. The private
 * top-level functions decode strings with a pair-based table cipher whose helper methods are
 * looked up reflectively once and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import j00.Logs
import okhttp3.ResponseBody
import java.lang.reflect.Method
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds one network call and the mapper for its body. The call does not run until the flow from
 * networkCallFlow is collected, and it runs again on every collection.
 */
internal class CoroutinesRemoteDataSource(
    private val networkCall: suspend () -> ResponseBody, // Suspend function that makes the network call
    private val mapper: ResponseMapper<*>
) {

    /**
     * Emits exactly one state per collection: Success with the mapped body, or Error if either the
     * call or the mapping throws. Loading is not emitted here, because withValidToken emits it
     * before delegating.
     */
    fun networkCallFlow(): Flow<NetworkCallState<*>> = flow {
        val finishState = try {
            val response = networkCall.invoke()
            val mapped = mapper.map(response)
            // Logs the mapped result at debug level under a tag produced by decode.
            Logs.tree.d(
                decode("", (Color.blue(0) + 74).toByte(), 18 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                mapped
            )
            NetworkCallState.Success(mapped) // Success with the mapped result
        } catch (ex: Exception) {
            Logs.tree.e(ex)
            NetworkCallState.Error(ex) // Error with the exception
        }
        emit(finishState)
    }

    companion object {
        /**
         * Shared by every companion call; reading it before assignment throws
         * UninitializedPropertyAccessException when the flow is collected.
         */
        lateinit var service: NetworkService

        /** The service, or null before it is set (the compiled GetSignedDocumentsFlow reads it so). */
        @JvmStatic
        fun getNetworkService(): NetworkService? = if (::service.isInitialized) service else null

        // The flow of one call: the call runs when the flow is collected, its body is mapped with mapper.
        @Suppress("UNCHECKED_CAST")
        private fun <T> networkCallFlow(
            mapper: ResponseMapper<T>,
            networkCall: suspend () -> ResponseBody
        ): Flow<NetworkCallState<T>> =
            CoroutinesRemoteDataSource(networkCall, mapper).networkCallFlow() as Flow<NetworkCallState<T>>

        /**
         * Like the three getters below, this builds a flow of Loading followed by the call's
         * state, using whichever token withValidToken settles on.
         */
        fun signDocument(token: String?, body: RequestBody): Flow<NetworkCallState<ResponseSignDocument>> {
            return withValidToken(token) {
                networkCallFlow(ResponseSignDocument) {
                    service.signDocument(it, body)
                }
            }
        }

        fun getUnsignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
            return withValidToken(token) {
                networkCallFlow(ResponseDocuments) {
                    service.getUnsignedDocuments(it)
                }
            }
        }

        fun getSignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
            return withValidToken(token) {
                networkCallFlow(ResponseDocuments) {
                    service.getSignedDocuments(it)
                }
            }
        }

        fun getUploadUrl(token: String?): Flow<NetworkCallState<ResponseUploadUrl>> {
            return withValidToken(token) {
                networkCallFlow(ResponseUploadUrl) {
                    service.generateDocumentUploadUrl(it)
                }
            }
        }

        // Runs the call with the given token; without one, resumes the stored onboarding first to obtain a fresh token.
        private fun <T> withValidToken(
            token: String?,
            function: suspend (String) -> Flow<NetworkCallState<T>>
        ): Flow<NetworkCallState<T>> {
            // Nothing runs until collection, so the token lookup and any refresh happen again for
            // each collector.
            return flow {
                // Loading goes out first, so collectors see it before the local read or any
                // request.
                emit(NetworkCallState.Loading)
                // A null or blank token switches to the refresh path; any other token is used as
                // given.
                if (token.isNullOrBlank()) {
                    val storedToken = OnboardingLocalDataSource.readRaw()
                    // Without a stored value there is nothing to resume with, so the flow ends
                    // with one Error and makes no request.
                    if (storedToken.isNullOrBlank()) {
                        emit(NetworkCallState.Error(Exception("")))
                        return@flow
                    }
                    // Wraps the stored value in a JSON request body for startOnboarding.
                    val json = JSONObject()
                    json.putOpt("", storedToken)
                    val body = json.toString().toRequestBody("".toMediaType())
                    // first() takes the single state that networkCallFlow emits, so this is either
                    // Success or Error.
                    val state = resumeOnboarding(body).first()
                    if (state !is NetworkCallState.Success) {
                        emit(NetworkCallState.Error(Exception("")))
                        return@flow
                    }
                    val newToken = state.data.tokenValue()
                    val interviewId = state.data.interviewIdValue()
                    // The interview id is saved whenever the response carries one, even if the
                    // token check below then fails.
                    if (interviewId != null) {
                        OnboardingLocalDataSource.saveValue(interviewId)
                    }
                    if (newToken.isNullOrBlank()) {
                        emit(NetworkCallState.Error(Exception("")))
                        return@flow
                    }
                    // Replaces the stored value with the new token before the call, so a later
                    // refresh sends this token.
                    OnboardingLocalDataSource.writeRaw(newToken)
                    emitAll(function.invoke(newToken))
                } else {
                    emitAll(function.invoke(token))
                }
            }
        }

        private fun resumeOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> {
            return networkCallFlow(ResponseOnboardingStart) {
                service.startOnboarding(body)
            }
        }
    }
}

/**
 * Character table that decode indexes as rows of key columns; each entry is passed through
 * mapTableChar before use.
 */
private val cipherTable: CharArray? = charArrayOf()

/**
 * Passed through mapTableChar to give the row width that decode uses in every index computation.
 */
private const val TABLE_KEY = '\uf35d'

/**
 * Deltas that methodName adds one by one to build a name; locatePair also uses its size as a base.
 */
private val methodNameBytes: ByteArray? = byteArrayOf()

// Rethrows the cause of a failed reflective call, or the failure itself.
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Reflective invoke wraps the thrown exception in InvocationTargetException, so rethrowing
        // the cause lets callers see the original exception.
        throw e.cause ?: e
    }

// Looks up a reflective method once and keeps it in the shared cache.
private fun cachedMethod(
    cacheKey: Int,
    owner: () -> Any,
    name: () -> String,
    vararg parameterTypes: Class<*>?
): Method {
    // The owner and name lambdas run only on a cache miss; later calls with the same key reuse the
    // stored Method.
    val cache = LayoutInfo.methodCache
    var method = cache[cacheKey]
    if (method == null) {
        val cls = owner() as Class<*>
        method = cls.getMethod(name(), *parameterTypes)
        cache[cacheKey] = method
    }
    return method as Method
}

/**
 * Calls a static single-int method on the class that owner returns and casts the result to Char.
 */
private fun mapTableChar(value: Char, owner: () -> Any): Char = unwrapInvocation {
    val method = cachedMethod(1555887860, owner, { methodName(0, 0, 0) }, Int::class.javaPrimitiveType)
    method.invoke(null, value.code) as Char
}

/**
 * Calls a static 13-parameter method with the state and key repeated. decode compares its result
 * with state.column2, and the call is expected to fill the row and column fields of state.
 */
private fun locatePair(state: PairCipherState, key: Int): Int = unwrapInvocation {
    val objectType = Any::class.java
    val intType = Int::class.javaPrimitiveType
    val method = cachedMethod(
        -1754146101,
        {
            LayoutInfo.resolveClass(
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51699).toChar(),
                2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ExpandableListView.getPackedPositionType(0L) + 29
            )
        },
        { methodName(0, 0, methodNameBytes!!.size.toByte().toShort()) },
        objectType, objectType, intType, objectType, objectType, intType,
        objectType, objectType, intType, objectType, objectType, intType, objectType
    )
    // The argument order must match the parameter types declared above, or invoke throws
    // IllegalArgumentException.
    method.invoke(
        null,
        state, state, key, state, state, key,
        state, state, key, state, state, key, state
    ) as Int
}

/**
 * Calls a static 11-parameter method. decode uses the result as the table index of the first
 * output char when both chars share a column.
 */
private fun verticalIndex(state: PairCipherState, key: Int): Int = unwrapInvocation {
    val objectType = Any::class.java
    val intType = Int::class.javaPrimitiveType
    val method = cachedMethod(
        550220432,
        {
            LayoutInfo.resolveClass(
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                2119 - Gravity.getAbsoluteGravity(0, 0),
                View.MeasureSpec.getSize(0) + 53
            )
        },
        { methodName(0, 0, 3) },
        objectType, objectType, intType, intType, objectType, objectType,
        intType, intType, objectType, intType, objectType
    )
    method.invoke(
        null,
        state, state, key, key, state, state,
        key, key, state, key, state
    ) as Int
}

/**
 * Starts at 121 - base and adds one delta from methodNameBytes per further byte, reading from
 * start * 2 + 4. It returns 1 - countFactor * 3 bytes; with countFactor 0 the loop returns at
 * index 0 without reading any delta.
 */
private fun methodName(start: Short, countFactor: Byte, base: Short): String {
    var value = 121 - base
    val count = countFactor * 3
    val bytes = methodNameBytes
    var pos = start * 2 + 4
    val out = ByteArray(1 - count)
    val last = 0 - count
    var index = 0
    if (bytes == null) {
        val first = pos
        pos++
        value = first + last
    }
    while (true) {
        out[index] = value.toByte()
        if (index == last) {
            // Each byte is read as unsigned, 0 to 255, and widened to a char.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        index++
        val step = bytes!![pos]
        pos++
        value += step
    }
}

// Decodes an encoded string literal.
private fun decode(encoded: String, shift: Byte, length: Int): String {
    val chars = encoded.toCharArray()
    val state = PairCipherState()
    var table = cipherTable
    // Builds a mapped copy so cipherTable itself is never changed.
    if (table != null) {
        val mapped = CharArray(table.size)
        for (k in table.indices) {
            mapped[k] = mapTableChar(table[k]) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                LayoutInfo.resolveClass(
                    ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 31625).toChar(),
                    686 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    65 - Color.argb(0, 0, 0, 0)
                )
            }
        }
        table = mapped
    }
    // Column count of the table; a cell index is row * key + column.
    val key = mapTableChar(TABLE_KEY) {
        LayoutInfo.resolveClass(
            (31625 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            686 - (ViewConfiguration.getPressedStateDuration() shr 16),
            64 - MotionEvent.axisFromString("")
        )
    }.code
    val out = CharArray(length)
    val pairedLength: Int
    // An odd length leaves one char unpaired, and it is only shifted. For length 5, pairedLength
    // is 4 and out[4] = chars[4] - shift.
    if (length % 2 != 0) {
        pairedLength = length - 1
        out[pairedLength] = chars[pairedLength] - shift.toInt()
    } else {
        pairedLength = length
    }
    if (pairedLength > 1) {
        state.position = 0
        while (state.position < pairedLength) {
            val position = state.position
            val first = chars[position]
            state.first = first
            val second = chars[position + 1]
            state.second = second
            // Identical chars form no pair in the table, so each is just shifted.
            if (first == second) {
                out[position] = first - shift.toInt()
                out[position + 1] = second - shift.toInt()
            } else {
                val column = locatePair(state, key)
                val column2 = state.column2
                // Both chars are in the same column: the first index comes from verticalIndex, the
                // second from row2 and column2.
                if (column == column2) {
                    val index = verticalIndex(state, key)
                    val secondIndex = state.row2 * key + state.column2
                    out[state.position] = table!![index]
                    out[state.position + 1] = table[secondIndex]
                } else {
                    val row1 = state.row1
                    val row2 = state.row2
                    if (row1 == row2) {
                        // In the same row, both columns are replaced by g_2.b results and state
                        // keeps the new column1.
                        state.column1 = g_2.b(state.column1, key, 1, key)
                        state.column2 = g_2.b(column2, key, 1, key)
                        out[state.position] = table!![row1 * key + state.column1]
                        out[state.position + 1] = table[row2 * key + state.column2]
                    } else {
                        // Different row and column: each char takes the other's column in its own
                        // row. With key 5, row1 0, column1 1, row2 2 and column2 3, the output is
                        // table[3] then table[11].
                        val secondIndex = row2 * key + state.column1
                        out[state.position] = table!![row1 * key + column2]
                        out[state.position + 1] = table[secondIndex]
                    }
                }
            }
            state.position += 2
        }
    }
    for (k in 0 until length) {
        // Every char, whether paired or only shifted, is XORed with the same constant as the last
        // step.
        out[k] = (out[k].code xor 0x359a).toChar()
    }
    return String(out)
}
