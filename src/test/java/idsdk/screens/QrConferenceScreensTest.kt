package idsdk.screens

import android.os.Looper
import android.view.View
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.QRScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR scan and the video conference screens, opened after the SDK's start. */
@RunWith(RobolectricTestRunner::class)
class QrConferenceScreensTest {

    private class Server : IncodeWelcomeRepository(null, null) {
        val sentCodes = mutableListOf<String>()
        val queues = mutableListOf<String?>()
        val queueFailure = IOException("queue closed")

        override fun addQrCodeText(text: String): Observable<ResponseSuccess> {
            sentCodes += text
            return Observable.just(ResponseSuccess(true))
        }

        override fun addCustomerToInterviewQueue(queueName: String?): Observable<ResponseAddToQueue> {
            queues += queueName
            return Observable.error(queueFailure)
        }

        // The local store's session configuration (the real one reads it through hidden code).
        override fun getPersistedSessionConfig(): SessionConfig = SessionConfig.Builder().setQueueName("kyc-desk").build()
    }

    private class Listener : IncodeWelcome.OnboardingListener() {
        val qrResults = mutableListOf<QRScanResult>()
        val errors = mutableListOf<Throwable>()
        var conferenceEnded = false
        override fun onQRScanCompleted(result: QRScanResult) { qrResults += result }
        override fun onError(error: Throwable) { errors += error }
        override fun onConferenceEnded() { conferenceEnded = true }
    }

    private val server = Server()
    private val listener = Listener()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.start(server, listener,
            mapOf("getBarcodeDetector" to BarcodeDetector.Builder(RuntimeEnvironment.getApplication()).build()))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    // The scan opened from its tips; a camera frame (the camera is a device: the test hands the frame; the
    // detector stand-in reads its bytes as the code): the code goes to the server, the step's result to the
    // host, and the screen closes.
    @Test
    fun scannedCodeIsSentAndEndsTheStep() {
        val tips = Robolectric.buildActivity(QRCodeScanTipsActivity::class.java).setup().get()
        tips.findViewById<View>(R.id.btnContinue).performClick()
        val activity = Robolectric.buildActivity(QRCodeScanActivity::class.java, shadowOf(tips).nextStartedActivity).setup().get()

        activity.qrCodeScanPresenter!!.processFrame(
            Frame.Builder().setImageData(ByteBuffer.wrap("ticket-42".toByteArray()), 9, 1, 0).build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("ticket-42"), server.sentCodes)
        assertEquals(ResultCode.SUCCESS, listener.qrResults.single().resultCode)
        assertTrue(activity.isFinishing)
    }

    // Opening the conference joins the session's interview queue; the server's refusal ends the
    // conference with that error for the host, and the screen closes.
    @Test
    fun conferenceJoinsTheQueueAndAFailureEndsIt() {
        val activity = Robolectric.buildActivity(VideoConferenceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("kyc-desk"), server.queues)
        assertSame(server.queueFailure, listener.errors.single())
        assertEquals(false, listener.conferenceEnded)
        assertTrue(activity.isFinishing)
    }
}
