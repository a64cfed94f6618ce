/*
 * Retry rules for network calls: up to maxRetryCount attempts with a linearly growing delay. It
 * retries on 5xx statuses and on a fixed set of timeout, connection, TLS and parse exceptions, and
 * never on error body codes.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.google.gson.JsonParseException
import org.apache.http.conn.ConnectTimeoutException
import java.io.ObjectStreamException
import java.net.HttpRetryException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.InterruptedByTimeoutException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import okhttp3.internal.http2.ConnectionShutdownException

data class DefaultRetryPolicy(override val maxRetryCount: Int = 3) : RetryPolicy {
    override fun delayForAttemptNumber(count: Int): Long {
        // Linear backoff: attempt 1 waits 1000 ms and attempt 3 waits 3000 ms. A count of zero
        // gives no delay.
        return count * 1000L
    }

    /**
     * A null code is not in the range, so it is not retried. For example, 404 gives false and 503
     * gives true.
     */
    override fun canRetry(httpCode: Int?) = httpCode in 500..599

    override fun canRetry(errorBodyCode: String?): Boolean {
        return false
    }

    /**
     * Subclasses match too, so any SocketException subtype is retried. A null failure falls to
     * else and returns false.
     */
    override fun canRetry(failure: Throwable?): Boolean =
        when (failure) {
            is TimeoutException,
            is ConnectTimeoutException,
            is SocketTimeoutException,
            is HttpRetryException,
            is UnknownHostException,
            is ConnectionShutdownException,
            is ParseException,
            is JsonParseException,
            is InterruptedByTimeoutException,
            is UnknownServiceException,
            is ObjectStreamException,
            is SocketException,
            is SSLException,
            is ProtocolException,
            -> true

            else -> false
        }
}
