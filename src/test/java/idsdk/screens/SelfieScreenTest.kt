/*
 * Starts the SDK through SdkScreenSetup with a repository subclass that records each addFace call,
 * opens SelfieActivity, and hands a plain 4x4 grey bitmap to the activity's presenter through a
 * SelfiePresenterCallback. It then drains the main looper and reads selfieScanBus through a test
 * observer. Each test routes the io scheduler to trampoline before anything subscribes, and
 * tearDown resets the plugins and clears the repository component on the shared singleton.
 */
package idsdk.screens

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenterCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The selfie screen, opened after the SDK's start: a completed face detection goes to the server as the
 * user's face and ends the module on selfieScanBus. The detection itself is handed in: the face detector
 * can't be made (its constructor decodes a hidden log line) and the recognition kit's stand-in finds no face.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieScreenTest {

    /**
     * Answers addFace locally so uploads can be checked without a network.
     */
    private class FaceServer : IncodeWelcomeRepository(null, null) {
        val added = mutableListOf<Pair<String, CaptureType>>()
        /**
         * When set, addFace emits this error instead of an empty response, so the failure test can
         * use the same class.
         */
        var failure: Throwable? = null
        override fun addFace(value: String, map: MutableMap<String, Float>?, type: CaptureType): Observable<ResponseAddFace> {
            // Records the face payload and the capture type; the map argument is not kept.
            added += value to type
            return failure?.let { Observable.error(it) } ?: Observable.just(ResponseAddFace())
        }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    @Test
    fun completedDetectionAddsTheFaceAndEndsTheModule() {
        // Set before the SDK starts and the activity opens, so io work subscribed from here on
        // runs on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val server = FaceServer()
        SdkScreenSetup.start(server)
        // Subscribed before the activity exists, so the one published result is caught.
        val published = IncodeWelcome.getInstance().selfieScanBus.test()
        val activity = Robolectric.buildActivity(SelfieActivity::class.java).setup().get()
        // A tiny solid bitmap is enough: the upload is compared with the base64 of this same
        // bitmap, not checked as an image.
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

        // The presenter's detection stream ends a detection in SelfiePresenterCallback kind 8.
        SelfiePresenterCallback(activity.presenter!!, 8).accept(FaceProcessingUtils.DetectionData().apply { bitmap = frame })
        shadowOf(Looper.getMainLooper()).idle()

        // The expected payload comes from the same BitmapUtils encoder, so the upload must be
        // exactly that encoding of the frame, tagged as an AUTO capture.
        assertEquals(listOf(BitmapUtils.getBase64FromBitmap(frame) to CaptureType.AUTO), server.added)
        assertEquals(ResultCode.SUCCESS, (published.values().single() as SelfieScanResult).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedFaceUploadEndsTheModuleWithAnError() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val server = FaceServer().apply { failure = IOException("network down") }
        SdkScreenSetup.start(server)
        val published = IncodeWelcome.getInstance().selfieScanBus.test()
        val activity = Robolectric.buildActivity(SelfieActivity::class.java).setup().get()
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

        SelfiePresenterCallback(activity.presenter!!, 8).accept(FaceProcessingUtils.DetectionData().apply { bitmap = frame })
        shadowOf(Looper.getMainLooper()).idle()

        val result = published.values().single() as SelfieScanResult
        assertEquals(ResultCode.ERROR, result.resultCode)
        // The published error is the one the repository emitted, which shows the failure reaches
        // the bus as it was raised.
        assertEquals(server.failure, result.error)
        assertTrue(activity.isFinishing)
    }
}
