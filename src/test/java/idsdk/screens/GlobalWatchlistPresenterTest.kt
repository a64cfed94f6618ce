/*
 * Tests GlobalWatchlistPresenter on its own, with a fake view that records each call as a string
 * and a fake repository that keeps the submitted model. Io work runs inline through trampoline,
 * and idle then runs the callbacks posted to the main looper. The test checks the exact order of
 * view calls, the model sent and the SUCCESS result on globalWatchlistBus.
 */
package idsdk.screens

import android.content.Context
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistContract
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistPresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalWatchlistPresenterTest {

    /** The watchlist call's server side: accepts the form and keeps what it was sent. */
    private class WatchlistServer : IncodeWelcomeRepository(null, null) {
        /**
         * Holds each model passed in, in call order.
         */
        val sent = mutableListOf<GlobalWatchlistModel>()
        override fun addGlobalWatchlistData(model: GlobalWatchlistModel): Single<ResponseBody> {
            sent += model
            return Single.just("{}".toResponseBody(null))
        }
    }

    /**
     * Records view calls as strings in order. Methods the flow does not check do nothing, and
     * getContext returns the Robolectric application.
     */
    private class Screen : GlobalWatchlistContract.View {
        val events = mutableListOf<String>()
        override fun hideForm() { events += "hide form" }
        override fun showProcessing() { events += "processing" }
        override fun hideProcessing() { events += "done" }
        override fun showResult(success: Boolean) { events += "result $success" }
        /**
         * This overload records nothing, so "no network" can come only from the overload without
         * an argument.
         */
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun showNoNetworkMessage() { events += "no network" }
        override fun closeScreen() {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getScreenDensity(): Float = 1f
        override fun getScreenHeight(): Int = 0
        override fun getScreenWidth(): Int = 0
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    // Submitting hides the form while the check runs; an accepted form shows the positive result and ends the module.
    @Test
    fun acceptedFormShowsTheResultAndPublishesSuccess() {
        val published = mutableListOf<GlobalWatchlistResult>()
        // Subscribes a plain consumer before submitting. It is disposed only after idle, so the
        // result published on the main looper is collected.
        val subscription = IncodeWelcome.getInstance().globalWatchlistBus.subscribe { published += it as GlobalWatchlistResult }
        val server = WatchlistServer()
        val screen = Screen()
        val form = GlobalWatchlistModel("Ana", "Lopez", 1990, "MX")

        GlobalWatchlistPresenter(screen, server).submitWatchlist(form)
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()

        assertEquals(listOf(form), server.sent)
        // Compares the full list, so an extra call or a change in order fails the test.
        assertEquals(listOf("hide form", "processing", "done", "result true"), screen.events)
        assertEquals(listOf(ResultCode.SUCCESS), published.map { it.resultCode })
    }
}
