package app.network

import app.session5.SessionLogger2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each account API call: the request's method and URL, then the response code (or the
 * failure, which is rethrown).
 */
class LoggingInterceptor(private val logEventUseCase: SessionLogger2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logEventUseCase.log("info", "--> ${request.method} ${request.url}")
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logEventUseCase.log("error", "<-- HTTP FAILED: ${request.url} $e")
            throw e
        }
        logEventUseCase.log("info", "<-- ${response.code} ${request.url}")
        return response
    }
}
