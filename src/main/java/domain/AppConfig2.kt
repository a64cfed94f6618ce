/*
 * Holds an app domain, client auth token, environment and optional version together, printed under
 * the label Config.
 */
package domain

data class AppConfig2(
    val appDomain: AppDomain2,
    val clientAuthToken: String,
    val environment: Environment2,
    val version: String?,
) {
    override fun toString(): String {
        return "Config(appDomain=$appDomain, clientAuthToken=$clientAuthToken, environment=$environment, version=$version)"
    }
}
