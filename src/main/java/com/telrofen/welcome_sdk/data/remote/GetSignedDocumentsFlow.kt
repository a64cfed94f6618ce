/*
 * Runs the signed-documents request as a suspendable flow body. invoke builds a fresh copy bound
 * to the flow collector and drives invokeSuspend, which fetches the response from the network
 * service, maps the ResponseBody with the mapper, and emits either Success or, on any exception,
 * Error to the collector. The state field records where to resume, and scope holds the collector
 * across a suspension. The companion object keeps shared counters and builds log and error message
 * strings at run time, caching the reflected methods it uses in LayoutInfo.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.data.remote

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import ru.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Flow body for the signed documents request: loads the response, maps it with [mapper]
 * and emits it wrapped in [NetworkCallState]
 */
@DebugMetadata(
    c = "com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource\$getSignedDocuments\$2\$invokeSuspend\$\$inlined\$networkCallFlow\$1",
    f = "CoroutinesRemoteDataSource.kt",
    l = [112, 43],
    m = "invokeSuspend",
)
class GetSignedDocumentsFlow(
    /**
     * Maps the [ResponseBody] of the request
     */
    private val mapper: ResponseMapper<Any?>,
    completion: Continuation<Any?>?,
    private val dateOfExpiry: String?,
) :
    SuspendLambda(2, completion), Function2<FlowCollector<NetworkCallState<Any?>>, Continuation<Unit>, Any?> {

    /**
     * Holds the collector given to create; it is saved again before suspending so that a resume in
     * state 1 can read it back, and it is cleared before emitting.
     */
    private var scope: Any? = null

    /**
     * Resume label: 0 on first entry, 1 after the request was started, 2 after the emit was
     * started; any other value ends in an IllegalStateException.
     */
    private var state = 0

    /**
     * Copies the mapper and the expiry date into a new instance, so each collection starts at
     * state 0 with its own collector.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flow = GetSignedDocumentsFlow(mapper, completion as Continuation<Any?>, dateOfExpiry)
        flow.scope = value
        val next = guardIndex + 27
        guardState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun invoke(p1: FlowCollector<NetworkCallState<Any?>>, p2: Continuation<Unit>): Any? {
        val next = guardState + 1
        guardIndex = next % 128
        val odd = next % 2
        val result = start(p1, p2)
        if (odd != 0) {
            val quotient = 67 / 0
        }
        guardIndex = (guardState + 107) % 128
        return result
    }

    /**
     * Creates a fresh instance through create and runs its first step with Unit, returning either
     * Unit or COROUTINE_SUSPENDED.
     */
    private fun start(collector: FlowCollector<NetworkCallState<Any?>>, completion: Continuation<Unit>): Any? {
        val next = guardState + 55
        guardIndex = next % 128
        val odd = next % 2
        val flow = create(collector, completion) as GetSignedDocumentsFlow
        if (odd != 0) {
            flow.invokeSuspend(Unit)
            throw NullPointerException()
        }
        val result = flow.invokeSuspend(Unit)
        guardIndex = (guardState + 95) % 128
        return result
    }

    /**
     * Each call resumes at the label in state; result is the outcome of the previous suspension,
     * and throwOnFailure rethrows it if that suspension failed.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = this.state
        val scope: FlowCollector<NetworkCallState<Any?>>
        when (step) {
            0 -> {
                results.ResultUtils.throwOnFailure(result)
                scope = this.scope as FlowCollector<NetworkCallState<Any?>>
            }

            // State 1 does not check result here; the check happens inside the try below, so a
            // failed request is emitted as Error instead of being thrown.
            1 -> scope = this.scope as FlowCollector<NetworkCallState<Any?>>

            2 -> {
                results.ResultUtils.throwOnFailure(result)
                return Unit
            }

            else -> {
                val message = arrayOfNulls<Any>(1)
                decryptString("", ExpandableListView.getPackedPositionGroup(0L), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        // Any exception from the service lookup, the request or the mapping is logged and turned
        // into NetworkCallState.Error, so the collector receives exactly one state either way.
        val state: NetworkCallState<Any?> = try {
            val data: Any? = if (step == 0) {
                val service: NetworkService? = CoroutinesRemoteDataSource.getNetworkService()
                // throwUninitializedPropertyAccessException throws, and because this happens
                // inside the try, a missing service is reported as Error.
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                    throw NullPointerException()
                }
                // Scope and label are stored before the call so that, if it suspends, the later
                // resume finds the collector and continues in state 1.
                this.scope = scope
                this.state = 1
                // The suspend call runs with this continuation, so it may suspend and resume in state 1
                val response = (service::getSignedDocuments as (String?, Continuation<Any?>) -> Any?)(dateOfExpiry, this)
                // A suspended call returns here; the response arrives later as result on the next
                // invokeSuspend.
                if (response == suspended) {
                    return suspended
                }
                response
            } else {
                results.ResultUtils.throwOnFailure(result)
                result
            }
            // A null response or one that is not a ResponseBody fails this cast, and the failure
            // is emitted as Error.
            val mapped = mapper.map(data as ResponseBody)
            val message = arrayOfNulls<Any>(1)
            // The message built here is used as the debug log format, with mapped as its argument.
            decryptString("", ViewConfiguration.getKeyRepeatTimeout() shr 16, message)
            Timber.d((message[0] as String).intern(), mapped)
            NetworkCallState.Success(mapped)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // State 2 is set before emitting, so if emit suspends, the resume only checks result and
        // returns Unit.
        this.scope = null
        this.state = 2
        if ((scope::emit as (NetworkCallState<Any?>, Continuation<Any?>) -> Any?)(state, this) == suspended) {
            val next = guardIndex + 91
            guardState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return suspended
        }
        return Unit
    }

    companion object {
        private var keyBytes: ByteArray? = null

        private var keyBase = 0

        private var nextStateIndex = 0

        private var stateIndex = 1

        /**
         * guardIndex and guardState are reduced modulo 128 on every write, so after the first
         * update they stay in 0..127.
         */
        private var guardIndex = 0

        private var guardState = 1

        /**
         * Combined by XOR with a fixed constant before being passed to CipherState.transform, and
         * also passed to each per-character call below.
         */
        private var cipherKey = 7637145573566888310L

        init {
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyBase = 166
        }

        @JvmStatic
        private fun decryptString(str: String?, length: Int, arr: Array<Any?>) {
            nextStateIndex = (stateIndex + 17) % 128
            val stringArray: CharArray? = str?.toCharArray()
            val obj = CipherState()
            val decodedString: CharArray = CipherState.transform(cipherKey xor 0x302514204edeeaaaL, stringArray, length)
            obj.position = 4
            nextStateIndex = (stateIndex + 37) % 128
            while (true) {
                // The first four chars act only as mixing values, and position % 4 picks which one
                // is used for the current char.
                val position = obj.position
                if (position >= decodedString.size) {
                    break
                }
                val offset = position - 4
                obj.offset = offset
                val mixed: Long = (decodedString[position].code xor decodedString[position % 4].code).toLong()
                val key: Long = cipherKey
                try {
                    val methodCache = LayoutInfo.methodCache
                    // Each reflected Method is looked up once and stored in methodCache under a
                    // fixed key, so later calls skip loadClass and getMethod.
                    var charMethod = methodCache[691594898]
                    if (charMethod == null) {
                        val type = LayoutInfo.loadClass(
                            (53942 - KeyEvent.normalizeMetaState(0)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 751,
                            65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        charMethod = type.getMethod(
                            buildDecodedString(zero.toInt(), minusOne, (-minusOne).toByte()),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        methodCache[691594898] = charMethod
                    }
                    decodedString[position] = (charMethod as Method).invoke(null, mixed, offset.toLong(), key) as Char

                    // The loop ends only when position reaches the array size, and nothing else in
                    // the loop changes obj.position, so progress depends on this method's effect
                    // on obj.
                    var stepMethod = methodCache[-252687825]
                    if (stepMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val marker = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                        val base = Drawable.resolveOpacity(0, 0) + 3208
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = LayoutInfo.loadClass(
                            marker,
                            base,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        stepMethod = type.getMethod(
                            buildDecodedString(zero.toInt(), minusOne, (minusOne + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[-252687825] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            // Drops the four leading mixing chars; an input of four chars or fewer therefore
            // yields an empty string.
            val decoded = String(decodedString, 4, decodedString.size - 4)
            stateIndex = (nextStateIndex + 47) % 128
            arr[0] = decoded
        }

        /**
         * Builds a string of 1 - 3 * lengthFactor bytes, starting from valueBase + 115 and adding
         * successive keyBytes entries for each later byte. With lengthFactor 0, as both callers
         * pass, the length is 1, so only the starting value is written and keyBytes is never
         * indexed.
         */
        private fun buildDecodedString(lengthFactor: Int, indexBase: Byte, valueBase: Byte): String {
            var index = indexBase + 4
            var value = valueBase + 115
            val length = 1 - lengthFactor * 3
            val key = keyBytes
            val bytes = ByteArray(length)
            var position = 0
            // When keyBytes is null, the index is folded into the starting value; longer outputs
            // would then fail when keyBytes is indexed.
            if (key == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte becomes one char in the range 0..255
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += key!![index]
            }
        }
    }
}
