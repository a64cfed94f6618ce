package deposit

/**
 * What a finished account flow asks for when its hint is "present-deposit": the wallet
 * coordinator, as registered on the CoreIoC.
 */
typealias DepositHint = wallet.WalletContract.Coordinator
