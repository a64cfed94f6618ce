package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Instances of this class tell the SDK about Antifraud module settings.
 */
class Antifraud : BaseModule(Modules.ANTIFRAUD) {

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        // Antifraud takes no settings, so this check never throws, whatever modules are listed.
        try {
            // No configuration
        } finally {
            companion = (cursor + 79) % 128
            companion = (cursor + 73) % 128
        }
    }

    companion object {
        private var companion = 0
        private var cursor = 1
    }
}
