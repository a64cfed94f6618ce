/*
 * Robolectric tests of two things. The first is the capability list a LorlaRio page reads through
 * NativeCapabilitiesInterface, which CapabilitiesUseCase builds from a config store and a plugin
 * registry. The second is the account host that UrlBuilder derives for a casino in QA. The
 * capability tests set the store's config before building the bridge, and the list is only
 * computed when getNativeCapabilities is called.
 */
package app.lorlario

import app.bridge.NativeCapabilitiesInterface
import app.plugins.Capability
import app.plugins.PluginRegistry
import app.webview2.LorlaRioConfig
import app.webview2.LorlaRioConfigStore
import capabilities.CapabilitiesUseCase
import d00.UrlBuilder
import domain.Brand
import domain.Casino
import domain.QaEnvironment
import app.identity.Country2
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LorlaRioCapabilitiesTest {

    // The page's capability query lists the config's capabilities and those of the registered plugins.
    @Test
    fun capabilitiesJoinConfigAndPlugins() {
        val store = LorlaRioConfigStore()
        store.config = LorlaRioConfig(capabilities = setOf(Capability("flow-complete", 1, setOf("post"))))
        // NetworkClient is the only registered plugin; it contributes its back and forward
        // navigation topics.
        val registry = PluginRegistry(setOf(NetworkClient()))

        val json = JSONArray(NativeCapabilitiesInterface(CapabilitiesUseCase(store, registry)).getNativeCapabilities())

        // Only the topics are compared, as a set, so order, versions and methods are not checked.
        val topics = (0 until json.length()).map { json.getJSONObject(it).getString("topic") }.toSet()
        assertEquals(
            setOf("flow-complete", NetworkClient.BACK_NAVIGATION, NetworkClient.FORWARD_NAVIGATION),
            topics
        )
    }

    // A topic owned twice (config and plugin) is refused.
    @Test
    fun duplicateTopicIsRefused() {
        val store = LorlaRioConfigStore()
        // The config claims NetworkClient's back navigation topic, which the plugin also provides.
        store.config = LorlaRioConfig(capabilities = setOf(Capability(NetworkClient.BACK_NAVIGATION, 1, setOf("POST"))))
        val bridge = NativeCapabilitiesInterface(CapabilitiesUseCase(store, PluginRegistry(setOf(NetworkClient()))))

        // The clash surfaces when the list is built, not when the bridge is constructed.
        assertThrows(IllegalArgumentException::class.java) { bridge.getNativeCapabilities() }
    }

    // Relative LorlaRio paths resolve against the product's account host of the app's environment.
    @Test
    fun accountHostOfCasinoInQa() {
        val host = UrlBuilder.hostFor(Casino("nj", Brand.CylaNix), QaEnvironment(Country2.US), true)

        assertEquals("casino.qa.fndl.dev", host)
        // withRegion puts "account." and the region in front of the host.
        assertEquals("account.nj.casino.qa.fndl.dev", UrlBuilder.withRegion(host, "nj"))
    }
}
