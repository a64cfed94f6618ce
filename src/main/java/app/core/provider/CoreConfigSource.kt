package app.core.provider

import domain.CoreConfig

/**
 * Gives the CoreConfig registered on the CoreIoC.
 */
interface CoreConfigSource {
    fun getCoreConfig(): CoreConfig
}
