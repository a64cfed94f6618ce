/*
 * Declares the wallet's root pages as a sealed hierarchy. Each subtype fixes one AWPage, which
 * WalletRootKind passes to PageAction with Unit. WalletPresenter.present takes one of these as the
 * page it shows.
 */
package app.flow2

import com.cylanix.android.awwebview.types.AWPage

/**
 * A root page of the wallet ([wallet.WalletContract.Coordinator.launchRootFireAndWait]): the
 * account web page it opens.
 */
sealed class WalletRootKind(page: AWPage) : PageAction(page, Unit)

/**
 * Each kind's only instance is Default, so a root is picked by naming its object.
 */
sealed class WithdrawKind : WalletRootKind(AWPage.Withdrawal) {
    object Default : WithdrawKind()
}

sealed class TransactionsKind : WalletRootKind(AWPage.Transactions) {
    object Default : TransactionsKind()
}

sealed class TaxInfoKind : WalletRootKind(AWPage.TaxInfo) {
    object Default : TaxInfoKind()
}

sealed class ActivityKind : WalletRootKind(AWPage.Activity) {
    object Default : ActivityKind()
}

sealed class AccountHomeKind : WalletRootKind(AWPage.Home) {
    object Default : AccountHomeKind()
}

sealed class DepositKind : WalletRootKind(AWPage.Deposit) {
    object Default : DepositKind()
}
