/*
 * Holds one GeolocationConfig set by the caller and reports it as a nested attribute map for
 * logging; reading config before it is set throws ConfigNotSetException.
 */
package com.cylanix.android.awgeolocation.config

import com.cylanix.android.awgeolocation.api.Environment

internal class ConfigStore : IConfigStore {
  private var storedConfig: GeolocationConfig? = null

  override fun getAttributes(): Map<String, Any?> {
      val config = storedConfig
      val environment = config?.environment?.environmentName
      // Only DevStack environments supply a name; other environments give null.
      val devStackName = (config?.environment as? Environment.DevStack)?.name
      val country = config?.country?.name
      val appDomain = mapOf(
        "product" to config?.appDomain?.name,
        "region" to config?.appDomain?.regionOrNJ
      )
      val configGroup = mapOf(
        "environment" to environment,
        "devStackName" to devStackName,
        "country" to country,
        "appDomain" to appDomain
      )
      val extraAttributes = config?.session?.getAttributes() ?: emptyMap()
      // Session attributes are merged last, so a session key equal to a config key overwrites it.
      return mapOf("config" to (configGroup + extraAttributes))
    }

  override var config: GeolocationConfig
    get() = storedConfig ?: throw ConfigNotSetException()
    set(value) {
      storedConfig = value
    }
}
