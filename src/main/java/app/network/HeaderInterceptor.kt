package app.network

import okhttp3.Interceptor
import okhttp3.Response
import timing.DeltaTimeState

/**
 * Keeps the difference between the server's clock (each response's Date header) and the device's
 * clock in [deltaTimeState], so session lifetimes can be measured in server time.
 */
internal class HeaderInterceptor(private val deltaTimeState: DeltaTimeState) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers.getDate("Date")?.let { serverDate ->
            deltaTimeState.deltaT.value = serverDate.time - System.currentTimeMillis()
        }
        return response
    }
}
