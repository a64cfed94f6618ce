/*
 * Feeds FlowConfigurator a server-style module list, applies a default InternalConfig and builds
 * the flow. The tests then check which modules come out, in what order and with which settings.
 * The input order differs from the output order, which shows that the result follows the SDK's own
 * ordering. It also shows that the configurator adds modules that some entries bring along, and
 * adds no module that is already listed.
 */
package idsdk.workflow

import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.flowconfiguration.FlowConfigurator
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowConfiguratorTest {

    // The server's module list becomes the flow's modules, in the SDK's order and with the
    // server's settings: the ID capture brings its ID processing along.
    @Test
    fun serverModulesBecomeTheFlowsModules() {
        val modules = listOf(
            Module(Modules.SIGNATURE.name, ModuleConfiguration.EmptyConfiguration),
            Module(
                Modules.ID_CAPTURE.name,
                ModuleConfiguration.IdCaptureConfiguration(
                    true, true, false, false, false, false, false, 15, 3, false
                )
            ),
            Module(Modules.GEOLOCATION.name, ModuleConfiguration.EmptyConfiguration),
            Module(Modules.PHONE.name, ModuleConfiguration.PhoneConfiguration(true)),
        )

        val flow = FlowConfigurator(modules, FlowConfig.Builder())
            .applyConfig(IncodeWelcome.InternalConfig())
            .build()

        // Four inputs give five modules: ID follows ID_CAPTURE, and PHONE moves from last place to
        // first.
        assertEquals(
            listOf(Modules.PHONE, Modules.ID_CAPTURE, Modules.ID, Modules.GEOLOCATION, Modules.SIGNATURE),
            flow.modules.map { it.moduleType }
        )
        assertTrue((flow.modules[0] as Phone).otpVerificationEnabled)
        val idScan = flow.modules[1] as IdScan
        assertEquals(IdScan.IdType.ID, idScan.idType)
        assertEquals(15, idScan.autoCaptureTimeout)
        assertEquals(3, idScan.captureAttempts)
        // The added ID-processing module takes FIRST as its category.
        assertEquals(IdCategory.FIRST, (flow.modules[2] as ProcessId).idCategory)
    }

    // The custom watchlist runs the antifraud step first, but a flow that lists antifraud itself
    // gets it only once.
    @Test
    fun antifraudIsAddedOnceWithTheCustomWatchlist() {
        val modules = listOf(
            Module(Modules.INCODE_WATCHLIST.name, ModuleConfiguration.EmptyConfiguration),
            Module(Modules.ANTIFRAUD.name, ModuleConfiguration.EmptyConfiguration),
        )

        val flow = FlowConfigurator(modules, FlowConfig.Builder())
            .applyConfig(IncodeWelcome.InternalConfig())
            .build()

        // List equality also checks the size, so a second antifraud entry would fail it.
        assertEquals(listOf(Modules.ANTIFRAUD, Modules.INCODE_WATCHLIST), flow.modules.map { it.moduleType })
    }
}
