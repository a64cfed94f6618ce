/*
 * Builds one of four objects from two dependency providers, chosen by caseId: an auth interceptor,
 * a session logger, a Retrofit factory or a cipher provider. In every case except 2, both
 * providers are resolved at once and cast to the constructor's argument types.
 */
package app.provider

import ioc.IocProvider
import app.crypto.CipherProvider
import app.crypto.CryptoParameters
import inject.Provider2
import provider.DependencyProvider
import app.network.BasicAuthInterceptor
import app.network.RetrofitFactory
import app.session5.SessionLogger
import app.session5.SessionLogger2
import app.links.DateFormatter
import di.CoreIoC

class UseCaseProvider(
    private val module: IocProvider,
    private val dependencyA: DependencyProvider,
    private val dependencyB: DependencyProvider,
    val caseId: Int) : Provider2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        when (caseId) {
            0 -> {
                // Both get() calls run before construction, so a failing dependency stops here
                // without building anything.
                val coreIoC = dependencyA.get() as CoreIoC
                val logEventUseCase = dependencyB.get() as SessionLogger2

                return BasicAuthInterceptor(coreIoC, logEventUseCase)
            }
            1 -> {
                val dateFormatter = dependencyA.get() as DateFormatter
                val logEventUseCase = dependencyB.get() as SessionLogger2

                return SessionLogger(dateFormatter, logEventUseCase)
            }

            2 -> {
                // dependencyA is not resolved here. It is handed to RetrofitFactory wrapped by
                // the memoizing provider (jq.b_2.b).
                val okHTTPClient = jq.b_2.b(dependencyA)
                // Unlike dependencyA, dependencyB is resolved immediately.
                val coreIoC = dependencyB.get() as CoreIoC

                return RetrofitFactory(okHTTPClient, coreIoC)
            }

            else -> {
                val algorithmParameters = dependencyA.get() as CryptoParameters
                val logEventUseCase = dependencyB.get() as SessionLogger2

                return CipherProvider(algorithmParameters, logEventUseCase)
            }
        }
    }
}
