package app.network.interceptor

import di.CoreIoC
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor2(
    private val coreIoC: CoreIoC
) : Interceptor {

    // Blocks the calling thread until the token lookup has finished.
    override fun intercept(chain: Interceptor.Chain): Response {
        // This fits the suspending AttachToken into the synchronous Interceptor API.
        return runBlocking(EmptyCoroutineContext) { AttachToken(coreIoC, chain) }
    }
}
