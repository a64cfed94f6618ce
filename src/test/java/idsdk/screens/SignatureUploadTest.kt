/*
 * Checks the signature upload path against a fake server. The presenter gets a bitmap, the fake
 * repository records each file it is asked to send and replies with a fixed outcome, and a
 * recording view keeps every result the presenter reports. The io scheduler is swapped for a
 * trampoline around each test, so work scheduled there runs inline. upload() idles the main looper
 * so results posted to it arrive before the assertions. One test covers a successful reply, the
 * other a failing one.
 */
package idsdk.screens

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormContract
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureUploadTest {

    /** The server side of the signature upload: answers with the given outcome and keeps the files it got. */
    private class SignatureServer(private val answer: Observable<ResponseSuccess>) : IncodeWelcomeRepository(null, null) {
        val uploaded = mutableListOf<File>()
        /**
         * Every call is recorded and gets the same answer: Observable.just emits its value to each
         * subscriber, and Observable.error signals the same exception instance each time.
         */
        override fun sendSignature(file: File, listener: UploadProgressRequestBody.UploadProgressListener): Observable<ResponseSuccess> {
            uploaded += file
            return answer
        }
    }

    /**
     * Only onUploadFinished keeps anything; the other view calls do nothing, and the context is
     * Robolectric's application object.
     */
    private class Screen : SignatureFormContract.View {
        val results = mutableListOf<SignatureFormResult>()
        override fun showLoading(loading: Boolean) {}
        override fun onUploadFinished(result: SignatureFormResult) {
            results += result
        }
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun showNoNetworkMessage() {}
        override fun closeScreen() {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getScreenDensity(): Float = 1f
        override fun getScreenHeight(): Int = 0
        override fun getScreenWidth(): Int = 0
    }

    /**
     * A 40 by 20 ARGB_8888 bitmap whose pixels are never drawn on; the first test only requires
     * the stored file to be non-empty, not to hold a visible signature.
     */
    private val signature = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Clears the io override so the trampoline does not carry over into other test classes.
        RxJavaPlugins.reset()
    }

    private fun upload(server: SignatureServer): Screen {
        val screen = Screen()
        SignatureFormPresenter(server, screen).uploadSignature(signature)
        // Robolectric holds main-looper work until it is idled; without this, results delivered on
        // the main thread would not yet be in screen.results.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    // Done stores the signature as a file, uploads that file and ends with success for it.
    @Test
    fun signatureIsStoredUploadedAndReportedAsSuccess() {
        val server = SignatureServer(Observable.just(ResponseSuccess(true)))

        val screen = upload(server)

        assertEquals(1, server.uploaded.size)
        assertTrue(server.uploaded[0].length() > 0)
        assertEquals(1, screen.results.size)
        assertEquals(ResultCode.SUCCESS, screen.results[0].resultCode)
        // The result must name the same file that went to the server; File equality compares
        // paths.
        assertEquals(server.uploaded[0], screen.results[0].signature)
    }

    // A failed upload reaches the screen as an error result carrying the failure.
    @Test
    fun failedUploadIsReportedAsError() {
        val failure = IOException("offline")
        val server = SignatureServer(Observable.error(failure))

        val screen = upload(server)

        assertEquals(1, screen.results.size)
        assertEquals(ResultCode.ERROR, screen.results[0].resultCode)
        // assertSame requires the original exception object, so a result carrying a wrapped or
        // copied throwable would fail.
        assertSame(failure, screen.results[0].error)
    }
}
