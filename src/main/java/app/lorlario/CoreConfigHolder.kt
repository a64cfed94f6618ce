/*
 * Exposes the given CoreConfigProvider as the configProvider property.
 */
package app.lorlario

import coreconfig.CoreConfigProvider

class CoreConfigHolder(coreConfigProvider: CoreConfigProvider) {

    val configProvider: CoreConfigProvider = coreConfigProvider
}
