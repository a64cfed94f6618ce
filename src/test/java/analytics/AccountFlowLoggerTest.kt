package analytics

import android.os.Looper
import app.account.AccountFlowController
import app.account.AccountFlowHandler
import app.events.EventHub
import app.modal.ActionsViewModel
import domain.Brand
import domain.Casino
import events.Event2
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountFlowLoggerTest {

    // The app's account flow (terms, deep-link case 3) reports its end through its logger to the
    // sink that the app's start registered in its CoreIoC: the event hub the shell forwards to its vendors.
    @Test
    fun accountFlowEndReachesTheAppsEventHub() {
        val published = Collections.synchronizedList(mutableListOf<Event2>())
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch(start = CoroutineStart.UNDISPATCHED) { EventHub.instance.events.collect { published.add(it) } }
        try {
            AccountFlowHandler(AccountFlowController.lazyDefaults.value, 3)(Casino("NJ", Brand.CylaNix))
            shadowOf(Looper.getMainLooper()).idle()
            // The terms modal goes away without an answer (what its fragment does with its uuid).
            val modal = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val viewModel = ActionsViewModel().apply { setUuid(modal.getStringExtra("UUID_KEY")!!) }
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.closeCallback()
            val deadline = System.currentTimeMillis() + 5_000
            val flowEvents = { published.toList().filter { it.name == "AccountFlow" } }
            while (flowEvents().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(listOf(Event2("AccountFlow", "accept-terms-ended", "AccountLibrary")), flowEvents())
        } finally {
            collector.cancel()
        }
    }
}
