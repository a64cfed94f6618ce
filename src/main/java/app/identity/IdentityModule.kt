package app.identity

import di.CoreIoC

/** The identity feature's module: the CoreIoC its services are resolved from. */
class IdentityModule(val coreIoC: CoreIoC)
