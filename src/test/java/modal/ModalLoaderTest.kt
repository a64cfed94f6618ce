package modal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.modal.ModalLoader
import appset.ConfigRepository
import com.cylanix.core.libs.modalpresenter.ModalActivity
import com.mohegan.casino.R
import di.ServiceContainer
import domain.Brand
import domain.Casino
import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModalLoaderTest {

    // The loader registers itself as the ModalService; present keeps the config and the awaitable under a
    // new uuid and starts ModalActivity with that uuid from the app context.
    @Test
    fun presentStartsTheModalWithItsUuid() {
        val app = RuntimeEnvironment.getApplication()
        val ioc = ServiceContainer()
        ConfigRepository(ioc, CoroutineScope(Dispatchers.Unconfined)).appContext = app
        val loader = ModalLoader(ioc)
        assertSame(loader, ioc.resolve(ModalService::class.java))

        val config = ModalPresenterConfig("T")
        val awaitable = loader.present(config) { TextView(it) }

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ModalActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val uuid = intent.getStringExtra("UUID_KEY")!!
        assertSame(config, loader.configByUuid[uuid])
        assertSame(awaitable, loader.presenterByUuid[uuid]!!.get())
    }

    // Each of the four views on a side of the modal's toolbar runs that side's action: the leading custom item
    // runs the leading action, and the trailing icon and custom item run the trailing one.
    @Test
    fun eachToolbarViewRunsTheActionOfItsSide() {
        val app = RuntimeEnvironment.getApplication()
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        val clicks = mutableListOf<String>()
        val config = ModalPresenterConfig("T", TextItem("Back") { clicks += "leading" }, CloseIcon { clicks += "trailing" },
            Casino("NJ", Brand.CylaNix))
        loader.present(config) { TextView(it) }
        val modal = Robolectric.buildActivity(ModalActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        modal.findViewById<View>(R.id.leadingCustomActionItemContainer).performClick()
        modal.findViewById<View>(R.id.trailingActionIcon).performClick()
        modal.findViewById<View>(R.id.trailingCustomActionItemContainer).performClick()
        assertEquals(listOf("leading", "trailing", "trailing"), clicks)
    }
}
