package idsdk.graph

import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule
import com.telrofen.welcome_sdk.commons.modules.NetworkModule
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdentityBaseGraphTest {

    /**
     * The SDK's base graph, built as IncodeWelcome.buildComponents builds it (application and network
     * modules), hands out the application it was given and keeps one download progress bus per
     * graph. (The repository graph on top of it can't be built here: IdDetectorModule's static
     * initializer decodes a hidden string.)
     */
    @Test
    fun baseGraphHandsOutItsApplicationAndOneDownloadBusPerGraph() {
        val app = RuntimeEnvironment.getApplication()
        fun build() = DaggerBaseComponent.builder()
            .applicationModule(ApplicationModule(app))
            .networkModule(NetworkModule(null, false))
            .build()
        val graph = build()

        assertSame(app, graph.application)
        val bus = graph.downloadProgressBus
        assertSame(bus, graph.downloadProgressBus)
        assertNotSame(bus, build().downloadProgressBus)
    }
}
