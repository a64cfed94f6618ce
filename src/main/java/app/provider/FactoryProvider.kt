/*
 * Builds one of four objects chosen by selector, drawing its inputs from three dependency
 * providers. Every branch reads the three providers in the same order, even when a value goes
 * unused, and each call constructs a new object.
 */
package app.provider

import inject.Provider2
import kotlinx.coroutines.CoroutineScope

class FactoryProvider(
    val module: ioc.IocProvider,
    val retrofitFactoryProvider: provider.DependencyProvider,
    val coroutineScopeProvider: provider.DependencyProvider,
    val logEventUseCaseProvider: provider.DependencyProvider,
    val selector: Int,
) : Provider2 {
    /**
     * The cast is unchecked because of erasure. A T that does not match what the selector builds
     * fails only where the caller first uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        return when (selector) {
            0 -> {
                val retrofitFactory = retrofitFactoryProvider.get() as app.network.RetrofitFactory
                val coroutineScope = coroutineScopeProvider.get() as CoroutineScope
                val logEventUseCase = logEventUseCaseProvider.get() as app.session5.SessionLogger2
                // The constructor takes the logger before the scope, which differs from the order
                // in which they were fetched.
                app.session5.SessionRepository(retrofitFactory, logEventUseCase, coroutineScope)
            }

            1 -> {
                // the dependencies are resolved even though this one takes none of them
                retrofitFactoryProvider.get() as app.network.RetrofitFactory
                coroutineScopeProvider.get() as CoroutineScope
                logEventUseCaseProvider.get() as app.session5.SessionLogger2
                app.session5.RemoveContinuation()
            }

            2 -> {
                val retrofitFactory = retrofitFactoryProvider.get() as app.network.RetrofitFactory
                val coroutineScope = coroutineScopeProvider.get() as CoroutineScope
                val logEventUseCase = logEventUseCaseProvider.get() as app.session5.SessionLogger2
                ScopedDependencies(retrofitFactory, logEventUseCase, coroutineScope)
            }

            else -> {
                // Any selector other than 0, 1 or 2, negatives included, lands here. The first
                // provider's value is only cast, and the second provider must yield crypto
                // parameters rather than a coroutine scope.
                retrofitFactoryProvider.get() as di.CoreIoC
                val algorithmParameters = coroutineScopeProvider.get() as app.crypto.CryptoParameters
                val logEventUseCase = logEventUseCaseProvider.get() as app.session5.SessionLogger2
                app.crypto.KeyProvider(algorithmParameters, logEventUseCase)
            }
        }
    }
}
