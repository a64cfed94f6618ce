package analytics

import android.os.Looper
import app.account.AccountFlowController
import app.account.AccountFlowHandler
import app.modal.ActionsViewModel
import di.ServiceContainer
import domain.Brand
import domain.Casino
import events.Event2
import events.LogEventSink
import ioc.IocProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountFlowLoggerTest {

    // The app's account flow (terms, deep-link case 3) reports its end through its logger to the
    // sink that the host registered in the app's CoreIoC.
    @Test
    fun accountFlowEndReachesTheRegisteredSink() {
        val published = mutableListOf<Event2>()
        val coreIoC = IocProvider.coreIoC()
        coreIoC.register(LogEventSink::class.java, object : LogEventSink {
            override fun publish(event: Event2) {
                published.add(event)
            }
        })
        try {
            AccountFlowHandler(AccountFlowController.lazyDefaults.value, 3)(Casino("NJ", Brand.CylaNix))
            shadowOf(Looper.getMainLooper()).idle()
            // The terms modal goes away without an answer (what its fragment does with its uuid).
            val modal = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val viewModel = ActionsViewModel().apply { setUuid(modal.getStringExtra("UUID_KEY")!!) }
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.closeCallback()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(Event2("AccountFlow", "accept-terms-ended", "AccountLibrary")), published)
        } finally {
            (coreIoC as ServiceContainer).services.remove(LogEventSink::class.java)
        }
    }
}
