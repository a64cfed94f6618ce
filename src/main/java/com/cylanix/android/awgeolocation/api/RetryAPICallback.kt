package com.cylanix.android.awgeolocation.api

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.retrofit.DefaultRetryPolicy
import com.cylanix.android.awgeolocation.retrofit.ErrorBody
import com.cylanix.android.awgeolocation.retrofit.OnFailedResponse
import com.cylanix.android.awgeolocation.retrofit.PlainAPICallback
import com.cylanix.android.awgeolocation.retrofit.RetryPolicy
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter
import app.eventbus2.EventBusBase
import retrofit2.Call
import retrofit2.Callback

/**
 * This class provides a retry wrapper for API calls.  An
 * instance of this class is:
 *
 * 1) an actual [Callback] and
 *
 * 2) configured for retry by passing in a [RetryPolicy].
 *
 * After an unsuccessful API response, the [RetryPolicy] is queried to see
 * if the request should be reattempted. If so, we use [Call.clone] to get a
 * fresh [Call] and enqueue it again after a delay.
 */
@Keep
class RetryAPICallback<T : Any>(
        private val retryPolicy: RetryPolicy,
        private val retryCounter: GeoUtilsRetryCounter,
        bus: EventBusBase,
        tag: Any? = null,
        velveTecRequestData: RequestVelveTecGeolocation? = null,
        authChecker: GeoUtilsAuthStatusChecker,
        flowIdentifier: FlowIdentifier,
        clazz: Class<T>

) : PlainAPICallback<T>(

        bus,
        tag,
        velveTecRequestData,
        authChecker,
        flowIdentifier,
        clazz
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so no subclass instance ever equals a
        // RetryAPICallback.
        if (other?.javaClass != RetryAPICallback::class.java) return false
        if (!super.equals(other)) return false

        other as RetryAPICallback<*>

        // Equal only when policy and counter also match; hashCode mixes the same two fields to
        // keep the equals/hashCode contract.
        if (retryPolicy != other.retryPolicy) return false
        if (retryCounter != other.retryCounter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + retryPolicy.hashCode()
        result = 31 * result + retryCounter.hashCode()
        return result
    }

    override fun processFailureResponse(
            call: Call<T>,
            httpCode: Int?,
            authStatus: GeoUtilsAuthStatus?,
            errorBody: ErrorBody?,
            exception: Throwable?
    ) {
        // The policy judges the HTTP code, the error body's code and any exception. The counter
        // separately decides whether attempts remain under getMaxRetryCount.
        val canRetry = retryPolicy.canRetry(
                httpCode,
                errorBody?.error?.code,
                exception
        )
        val counterAllowsRetry = retryCounter.canRetry(retryPolicy.maxRetryCount)

        // A null call cannot be cloned, so it always ends in a failure report. Clone is needed
        // because an executed Retrofit Call cannot be enqueued again.
        if (call != null && counterAllowsRetry && canRetry) {
            val newCall = call.clone()
            retry(newCall) // try again
        } else {
            // retryInterrupt is true when the policy allowed a retry but the counter or a null
            // call stopped it.
            bus.post(OnFailedResponse(
                    errorBody = errorBody,
                    httpErrorCode = httpCode,
                    exception = exception,
                    authStatus = authStatus,
                    requestTag = tag,
                    retriableFailure = canRetry,
                    clazz = clazz,
                    requestFlowIdentifier = flowIdentifier
            ))
        }
    }

    /**
     * Wait for a suitable time and enqueue a call to a `call` again.
     *
     * @param call
     */
    internal fun retry(call: Call<T>) {
        // The counter is bumped first, so the delay is looked up for the attempt count after this
        // increment.
        retryCounter.inc()
        // The call is enqueued again once the delay has elapsed, without blocking the calling thread.
        call.enqueueAfter(
                this,
                retryPolicy.delayForAttemptNumber(retryCounter.attempt())
        )
    }

    override fun toString(): String {
        return "RetryAPICallback<${clazz.simpleName}>(" +
                "retryPolicy=$retryPolicy" +
                ", retryCounter=$retryCounter" +
                ", tag=$tag" +
                ")"
    }

    @Keep companion object {
        /**
         * Reified B lets clazz be B::class.java without the caller passing a Class. Each call gets
         * a fresh counter by default, so attempts are shared only when a counter is passed in.
         */
        @Keep inline fun <reified B : Any> create(
                bus: EventBusBase,
                tag: Any?,
                velveTecRequestData: RequestVelveTecGeolocation?,
                flowIdentifier: FlowIdentifier,
                retryPolicy: RetryPolicy = DefaultRetryPolicy(),
                retryCounter: GeoUtilsRetryCounter = GeoUtilsRetryCounter()
        ): RetryAPICallback<B> = RetryAPICallback(
                retryPolicy = retryPolicy,
                retryCounter = retryCounter,
                bus = bus,
                tag = tag,
                velveTecRequestData = velveTecRequestData,
                authChecker = GeoUtilsAuthStatusChecker.create(bus),
                flowIdentifier = flowIdentifier,
                clazz = B::class.java
        )
    }
}

/**
 * Schedules the call to be enqueued after [delay] milliseconds, without blocking the current thread.
 */
fun <T> Call<T>.enqueueAfter(callback: Callback<T>, delay: Long) {
    // The delay is measured on the main looper; enqueue itself runs the request asynchronously.
    Handler(Looper.getMainLooper()).postDelayed({ enqueue(callback) }, delay)
}
