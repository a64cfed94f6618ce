/*
 * Calls the landing view model's site-config step directly, without an activity, against local CMS
 * and flag servers. callSiteConfig points a settings store at both servers, stores the state US,
 * initializes the flag client and builds the view model, then records which of the three callbacks
 * fire and in what order. The tests vary the servers' answers: a config with a region, no route at
 * all, or an empty config with a failing flag server.
 */
package landing

import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.family.FamilyRepository
import app.remoteconfig.RemoteConfigUseCase
import app.session3.LandingViewModel
import app.tracking.LandingUseCase
import featureflags.FeatureFlagClient
import loopback.FlagServer
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingSiteConfigTest {

    private fun callSiteConfig(backend: LobbyCmsServer, flags: FlagServer): Pair<LandingViewModel, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        val settings = CasinoSettingsStore(app, CookieManager2())
        settings.preferences.preferences.edit()
            .putString("debugFDBaseUrl", backend.url())
            .putString("debugFlagServerUrl", flags.url())
            .apply()
        settings.preferences.setState("US")
        // FeatureFlagClient.instance is initialized with the application so the view model's
        // variant request can go out through it.
        FeatureFlagClient.instance.initialize(app)
        val viewModel = LandingViewModel(
            LandingUseCases(LandingUseCase(settings), RemoteConfigUseCase(settings), FamilyRepository())
        )
        val calls = mutableListOf<String>()
        // The three lambdas append "continue", "state" and "variant", so the list records the
        // order in which the view model calls them.
        viewModel.performOptimoveCasinoSiteConfigCall({ calls += "continue" }, { calls += "state" }, { calls += "variant" })
        val deadline = System.currentTimeMillis() + 5000
        // A lone "variant" is not an end state, so the loop keeps idling until "continue" follows
        // it or another first callback arrives. After five seconds, check throws "no callback".
        while (calls.isEmpty() || calls == listOf("variant")) {
            check(System.currentTimeMillis() < deadline) { "no callback" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel to calls
    }

    @Test
    fun siteConfigAssignsTheExperimentVariantThenContinues() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                backend.route("/site-config", """{"region":"us"}""")
                flags.variant(LandingUseCase.EXPERIMENT_FLAG_KEY, "v3")
                val (viewModel, calls) = callSiteConfig(backend, flags)
                assertEquals(listOf("variant", "continue"), calls)
                // The recorded site-config request has region=us as its whole query, lower case,
                // although the stored state is "US".
                assertEquals("region=us", backend.received().single { it.path == "/site-config" }.query)
                assertEquals("v3", viewModel.landingVariant)
            }
        }
    }

    @Test
    fun noSiteConfigShowsTheStateSelector() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                val (viewModel, calls) = callSiteConfig(backend, flags)
                // No site-config route is registered here, and the state callback is the only one
                // that fires.
                assertEquals(listOf("state"), calls)
                assertEquals(null, viewModel.landingVariant)
            }
        }
    }

    @Test
    fun flagServerFailureContinuesOutsideTheExperiment() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                backend.route("/site-config", "{}")
                // failNext(500) makes the next flag request fail with status 500. The flow still
                // reports "variant" and then "continue", with no variant stored.
                flags.variant(LandingUseCase.EXPERIMENT_FLAG_KEY, "v3").failNext(500)
                val (viewModel, calls) = callSiteConfig(backend, flags)
                assertEquals(listOf("variant", "continue"), calls)
                assertEquals(null, viewModel.landingVariant)
                // The default of true makes this read fail if the key is absent, so the assertion
                // shows that isExperiment was written as false.
                assertEquals(false, viewModel.preferences.prefs.getBoolean("isExperiment", true))
            }
        }
    }
}
