package app.account

import di.CoreIoC

/** The account feature's module: the CoreIoC its services are resolved from. */
class AccountModule(val coreIoC: CoreIoC)
