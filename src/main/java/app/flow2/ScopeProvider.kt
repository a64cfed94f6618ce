/*
 * On each call, returns the wallet coordinator currently held by WalletHolder.
 */
package app.flow2

internal object ScopeProvider : Function0<WalletCoordinator> {
    override fun invoke(): WalletCoordinator = WalletHolder.walletCoordinator.value
}
