package com.cylanix.android.awgeolocation.config

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.session.GeolocationSession

class GeolocationConfig(
  /**
   * Token that authenticates the client.
   */
  val clientAuthToken: String,
  /**
   * Backend environment to connect to. Defaults to [Environment.Prod].
   */
  var environment: Environment = Environment.Prod,
  /**
   * The country in which location requests are made.
   */
  var country: Country,
  /**
   * The product domain of the app. Defaults to Sportsbook NJ.
   */
  var appDomain: AppDomain = AppDomain.Sportsbook("NJ"),
  /**
   * Optional session data; when set, it must be valid for the config
   * to be valid.
   */
  var session: GeolocationSession? = null
) {
  /**
   * The casts are needed because appDomain is a var and cannot be smart-cast. Domains other than
   * Sportsbook and Casino show only their class name.
   */
  private val appDomainDetails: String
    get() = when(appDomain) {
      is AppDomain.Sportsbook ->
        "Sportsbook / ${(appDomain as AppDomain.Sportsbook).region}"
      is AppDomain.Casino -> "Casino / ${(appDomain as AppDomain.Casino).region}"
      else -> appDomain::class.simpleName.toString()
    }

  /**
   * A missing session counts as valid, so only a session that has been set can fail this check.
   */
  val isValid: Boolean
    get() = c_2.hasText(clientAuthToken) && (session?.isValid() ?: true)

  override fun toString(): String {
    return """
            -----------------
            GeolocationConfig
            clientAuthToken: ${if (clientAuthToken.isEmpty()) "" else "****"}
            country: $country
            environment: ${environment::class.simpleName}
            appDomain: $appDomainDetails
            session: ($session)
            -----------------
        """.trimIndent()
  }
}
