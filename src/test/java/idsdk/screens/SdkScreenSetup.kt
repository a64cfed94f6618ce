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
 * because its build meets hidden code; that failure goes to a listener of
 * its own, [listener] is the one the screens report to. [parts] stands in for the graph's other members
 * by getter name (for example the geolocation screen's "getGeolocationManager").
 */
internal object SdkScreenSetup {

    fun start(server: IncodeWelcomeRepository, listener: IncodeWelcome.OnboardingListener = object : IncodeWelcome.OnboardingListener() {},
              parts: Map<String, Any?> = emptyMap()) {
        val welcome = IncodeWelcome.getInstance()
        welcome.startOnboarding(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/",
            SessionConfig.Builder().setExternalToken("onboarding-token").build(), object : IncodeWelcome.OnboardingListener() {})
        setField("onboardingListener", listener)
        useRepository(server, parts)
    }

    /** Puts [server] (and [parts]) in place of the entry's repository graph, as if it had been built. */
    fun useRepository(server: IncodeWelcomeRepository, parts: Map<String, Any?> = emptyMap()) {
        setField("incodeWelcomeRepositoryComponent", Proxy.newProxyInstance(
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

    fun reset() = setField("incodeWelcomeRepositoryComponent", null)

    private fun setField(name: String, value: Any?) {
        IncodeWelcome::class.java.getDeclaredField(name)
            .apply { isAccessible = true }
            .set(IncodeWelcome.getInstance(), value)
    }
}
