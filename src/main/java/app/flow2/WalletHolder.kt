package app.flow2

import app.di.AppInjector
import app.flow3.WalletPresenter
import app.wallet.WalletApi
import balance.GetBalanceUseCase
import com.cylanix.android.awwebview.links.AWWebViewLinkHandler
import debug.logging.CoroutineScopes
import ioc.IocProvider
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/**
 * The app's one wallet coordinator, built on first use: the core IoC, the wallet presenter, the
 * account web view's link handler, the balance use case over the backend Retrofit of the app graph,
 * and a main and an IO scope.
 */
object WalletHolder {
    val walletCoordinator: Lazy<WalletCoordinator> = lazy {
        val coreIoC = IocProvider.coreIoC()
        val retrofit = AppInjector.container().retrofitInstance.get() as Retrofit
        WalletCoordinator(
            coreIoC,
            WalletPresenter(coreIoC),
            AWWebViewLinkHandler.instance,
            GetBalanceUseCase(retrofit.create(WalletApi::class.java)),
            CoroutineScopes.scopeFor(Dispatchers.Main),
            CoroutineScopes.scopeFor(Dispatchers.IO)
        )
    }
}
