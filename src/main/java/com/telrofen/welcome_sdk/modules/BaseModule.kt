package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Base of the module settings a host passes in. Each module checks its place in the host's module list
 * ([verifyConfiguration]) with the order rules below; a module that is not in the list is not checked.
 */
abstract class BaseModule(val moduleType: Modules) {

    @Throws(ModuleConfigurationException::class)
    open fun verifyConfiguration(modules: List<@JvmSuppressWildcards Modules>) {
    }

    /** When [module] is in the list, this module has to come after it. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfter(modules: List<@JvmSuppressWildcards Modules>, module: Modules) {
        val own = modules.indexOf(moduleType)
        val other = modules.indexOf(module)
        if (own >= 0 && other > own) {
            throw ModuleConfigurationException("$moduleType must come after $module")
        }
    }

    /** When [first] or [second] is in the list, this module has to come after one of them. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfterEither(modules: List<@JvmSuppressWildcards Modules>, first: Modules, second: Modules) {
        val own = modules.indexOf(moduleType)
        val present = listOf(first, second).map { modules.indexOf(it) }.filter { it >= 0 }
        if (own >= 0 && present.isNotEmpty() && present.none { it < own }) {
            throw ModuleConfigurationException("$moduleType must come after $first or $second")
        }
    }

    /** When [module] is in the list, this module has to come before it. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotAfter(modules: List<@JvmSuppressWildcards Modules>, module: Modules) {
        val own = modules.indexOf(moduleType)
        val other = modules.indexOf(module)
        if (own >= 0 && other in 0 until own) {
            throw ModuleConfigurationException("$moduleType must come before $module")
        }
    }

    /** This module and [module] cannot be in one flow. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotTogether(modules: List<@JvmSuppressWildcards Modules>, module: Modules) {
        if (modules.contains(moduleType) && modules.contains(module)) {
            throw ModuleConfigurationException("$moduleType cannot be used together with $module")
        }
    }

    /** Modules that add or process user data have to come before the user's approval. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyAddAndProcessDataNotAfterApprove(modules: List<@JvmSuppressWildcards Modules>) {
        verifyNotAfter(modules, Modules.USER_APPROVAL)
    }
}
