package idsdk.screens

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Sets the identity SDK up for its screens as the `incode-idscan` wrapper does (token, API URL,
 * listener), with [server] in place of the repository graph: the entry cannot build that graph,
 * because its build meets hidden code (README, "What is still out"). [parts] stands in for the graph's
 * other members by getter name (for example the geolocation screen's "getGeolocationManager").
 */
internal object SdkScreenSetup {

    fun start(server: IncodeWelcomeRepository, listener: IncodeWelcome.OnboardingListener = object : IncodeWelcome.OnboardingListener() {},
              parts: Map<String, Any?> = emptyMap()) {
        val welcome = IncodeWelcome.getInstance()
        welcome.startOnboarding(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/",
            SessionConfig.Builder().setExternalToken("onboarding-token").build(), listener)
        setRepositoryComponent(Proxy.newProxyInstance(
            IncodeWelcomeRepositoryComponent::class.java.classLoader,
            arrayOf(IncodeWelcomeRepositoryComponent::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getIncodeRepository" -> server
                in parts -> parts[method.name]
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IncodeWelcomeRepositoryComponent)
    }

    fun reset() = setRepositoryComponent(null)

    private fun setRepositoryComponent(component: IncodeWelcomeRepositoryComponent?) {
        IncodeWelcome::class.java.getDeclaredField("incodeWelcomeRepositoryComponent")
            .apply { isAccessible = true }
            .set(IncodeWelcome.getInstance(), component)
    }
}
