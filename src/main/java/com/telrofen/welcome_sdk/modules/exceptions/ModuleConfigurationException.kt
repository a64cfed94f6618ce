package com.telrofen.welcome_sdk.modules.exceptions

/**
 * Thrown when the modules a host passes in are set up or ordered in a way the flow cannot run.
 */
open class ModuleConfigurationException : Exception {
    constructor(message: String?) : super(message)
    constructor() : super()
}
