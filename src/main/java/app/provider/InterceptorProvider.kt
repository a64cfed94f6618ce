/*
 * Builds one of two objects from four dependency providers, chosen by caseId: for 0 an
 * OkHttpClient with four interceptors, otherwise an EncryptedSessionStore. The providers are used
 * by position, so the same provider yields an interceptor in one case and a crypto part in the
 * other.
 */
package app.provider

import ioc.IocProvider
import app.crypto.CipherProvider
import app.crypto.Encryptor
import app.crypto.KeyResolver
import inject.Provider2
import provider.DependencyProvider
import session2.EncryptedSessionStore
import di.CoreIoC
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class InterceptorProvider(
    private val module: IocProvider,
    private val basicAuthProvider: DependencyProvider,
    private val deltaTProvider: DependencyProvider,
    private val corePxProvider: DependencyProvider,
    private val loggingProvider: DependencyProvider,
    val caseId: Int) : Provider2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    /**
     * Each call builds a new object; nothing is cached here.
     */
    fun provide(): Any {
        when (caseId) {
            0 -> {
                val basicAuthInterceptor = basicAuthProvider.get() as Interceptor
                val deltaInterceptor = deltaTProvider.get() as Interceptor
                val pXInterceptor = corePxProvider.get() as Interceptor
                val loggingInterceptor = loggingProvider.get() as Interceptor

                val okHttpClientBuilder = OkHttpClient.Builder()
                    .apply {
                        // OkHttp runs application interceptors in the order they are added, so
                        // logging sees the request after the basic auth and delta interceptors but
                        // before the px interceptor.
                        addInterceptor(basicAuthInterceptor)
                        addInterceptor(deltaInterceptor)
                        addInterceptor(loggingInterceptor)
                        addInterceptor(pXInterceptor)
                    }
                return okHttpClientBuilder.build()
            }

            else -> {
                val coreIoC = basicAuthProvider.get() as CoreIoC
                val encryptor = deltaTProvider.get() as Encryptor
                val keyResolver = corePxProvider.get() as KeyResolver
                val cipherProvider = loggingProvider.get() as CipherProvider

                return EncryptedSessionStore(coreIoC, encryptor, keyResolver, cipherProvider)
            }
        }
    }
}
