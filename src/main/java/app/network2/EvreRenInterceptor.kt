/*
 * Resends a request until the bot-protection manager stops reporting a block. Each pass rebuilds
 * the request with the manager's current headers, sends it, and checks a copy of the body. A block
 * goes to the manager's synchronous handler, and only a solved captcha loops again. A failed or
 * thrown challenge returns the blocked response.
 */
package app.network2

import android.util.Log
import com.evreren.msdk.CaptchaResult
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

class EvreRenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Kept as the base for every attempt, so each retry starts from the caller's own
            // headers.
            val originalRequest = chain.request().newBuilder().build()

            while (true) {
                // Remove the old PX headers for retries, and add the new ones
                val innerRequestBuilder = originalRequest.newBuilder()

                // Same-named headers already on the base request are stripped first, so the
                // addHeader calls below leave one value per name.
                PXManager.httpHeaders()
                    .forEach { header ->
                        innerRequestBuilder.removeHeader(header.key)
                    }

                val headerRequestBuilder = innerRequestBuilder.build().newBuilder()
                // Read again on each pass, so a retry after a solved captcha carries the newly
                // issued values.
                PXManager.httpHeaders().forEach { header ->
                    headerRequestBuilder.addHeader(header.key, header.value)
                }

                val innerRequest = headerRequestBuilder.build()
                // The body is peeked rather than consumed, so a response handed back to the caller
                // still has its content.
                val response: Response = chain.proceed(innerRequest)
                // Construct a new PXResponse from a copy of the body content
                val pxResponse = PXManager.checkError(response.peekBody(Long.MAX_VALUE).string())

                // Handle HTTP responses
                val isPxBlock: Boolean =
                    pxResponse.enforcement() !== PXResponse.EnforcementType.NOT_PX_BLOCK
                if (isPxBlock) {
                    try {
                        // Blocks this thread until the challenge ends; only CAPTCHA_SUCCESS falls
                        // through to another attempt.
                        val captchaResult = PXManager.handleResponseSync(pxResponse).captchaResult
                        when (captchaResult) {
                            CaptchaResult.CAPTCHA_SUCCESS -> {
                                // Captcha solved: retry the request with the new PX headers
                            }
                            else -> {
                                throw Exception("Captcha challenge failed")
                            }
                        }
                    } catch (e: Exception) {
                        // Also catches the exception thrown for a failed captcha, so that case is
                        // logged and the blocked response is returned.
                        Log.e("PXInterceptor", e.message.toString())
                        return response
                    }
                } else {
                    return response
                }

                if (!Thread.currentThread().isAlive) {
                    throw IOException("Current thread is dead")
                }
            }
        }
        catch (ex: SocketTimeoutException) {
            Log.e("PXInterceptor", ex.message.toString())
            // Rethrown with a tagged message; other IOExceptions from proceed pass through
            // unchanged.
            throw SocketTimeoutException("PXInterceptor ${ex.message}")
        }
    }

}
