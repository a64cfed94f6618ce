/*
 * Produces version-1 capabilities with a single "get" method. The coreConfigKey instance yields
 * "core-config", and every other instance, installationIdKey included, yields
 * "core-config/installation-id".
 */
package app.lorlario

import app.plugins.Capability

internal class CoreConfigKeyFactory : () -> Capability {
    companion object {
        val coreConfigKey = CoreConfigKeyFactory()
        val installationIdKey = CoreConfigKeyFactory()
    }

    /**
     * The when branch matches by identity, since equals is not overridden.
     */
    override fun invoke(): Capability = when (this) {
        coreConfigKey -> Capability("core-config", version = 1, methods = setOf("get"))
        else -> Capability(
            "core-config/installation-id",
            version = 1,
            setOf("get")
        )
    }
}
