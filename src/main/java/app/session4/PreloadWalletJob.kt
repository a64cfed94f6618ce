package app.session4

import ioc.IocProvider
import app.label.Preconditions

suspend fun preloadWallet() {
    val stable = IocProvider.walletCoordinator()
    val deferred = Preconditions.toDeferred(stable)
    // This suspends the caller until the deferred result is ready.
    deferred.await()
}
