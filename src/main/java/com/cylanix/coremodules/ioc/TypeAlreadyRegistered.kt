package com.cylanix.coremodules.ioc

/**
 * Thrown by the CoreIoC when a type is registered a second time.
 */
object TypeAlreadyRegistered : IllegalStateException("Type already registered on CoreIoC")
