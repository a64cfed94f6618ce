/*
 * Starts the SDK's Koin setup twice on the Robolectric application and reads it through an empty
 * IncodeKoinComponent. It checks that the application is bound as both Context and Application,
 * and that ScreenNameHolder is one shared instance within a single start. It then checks that a
 * second start replaces the container and its instances.
 */
package idsdk.koin

import android.app.Application
import android.content.Context
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncodeKoinTest {

    /**
     * An empty implementation, used only to reach getKoin.
     */
    private val component = object : IncodeKoinComponent {}

    @Test
    fun startDeclaresTheApplicationAndTheSdkModulesAndARestartBuildsThemAnew() {
        val application = RuntimeEnvironment.getApplication()
        IncodeKoin.start(application)

        val koin = component.getKoin().koin
        assertSame(application, koin.get<Context>())
        assertSame(application, koin.get<Application>())
        val holder = koin.get<ScreenNameHolder>()
        assertSame(holder, koin.get<ScreenNameHolder>())

        IncodeKoin.start(application)

        // Read again after the restart, since the earlier reference still points to the old
        // container.
        val restarted = component.getKoin().koin
        assertNotSame(koin, restarted)
        assertNotSame(holder, restarted.get<ScreenNameHolder>())
    }
}
