package idsdk.screens

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The form screens, opened after the SDK's start: what the user gives goes to the server. */
@RunWith(RobolectricTestRunner::class)
class FormScreensTest {

    /** The form calls' server side: accepts each form and keeps what it was sent. */
    private class FormServer : IncodeWelcomeRepository(null, null) {
        val idForms = mutableListOf<IdInfoModel>()
        val signatures = mutableListOf<File>()

        override fun addOcrData(idInfoModel: IdInfoModel, addData: Boolean): Observable<ResponseSuccess> {
            idForms += idInfoModel
            return Observable.just(ResponseSuccess(true))
        }

        override fun sendSignature(file: File, listener: UploadProgressRequestBody.UploadProgressListener): Observable<ResponseSuccess> {
            signatures += file
            return Observable.just(ResponseSuccess(true))
        }
    }

    private val server = FormServer()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.start(server)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Continue on the ID summary sends the shown data with the picked sex. (The module's result then waits on
    // the presenter's success log line, whose text is hidden and is not decoded.)
    @Test
    fun idSummaryIsSentWithThePickedSex() {
        val activity = Robolectric.buildActivity(IdInfoActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.fullName).text = "Ana Lopez"
        activity.findViewById<TextView>(R.id.dateOfBirth).text = "1990-05-01"
        activity.findViewById<TextView>(R.id.address).text = "Calle 1"
        activity.findViewById<TextView>(R.id.documentNumber).text = "X123"
        activity.findViewById<TextView>(R.id.expiryDate).text = "2030-01-01"
        activity.findViewById<RadioButton>(R.id.rbFemale).performClick()

        activity.findViewById<View>(R.id.btnContinue).performClick()
        idle()

        assertEquals(IdInfoModel("Ana Lopez", "1990-05-01", "F", "Calle 1", "X123", "2030-01-01"), server.idForms.single())
    }

    // Done stores what was signed, uploads it and closes the screen once the server has it.
    @Test
    fun signatureIsUploadedAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(SignatureFormActivity::class.java).setup().get()
        idle()

        activity.findViewById<View>(R.id.btnDone).performClick()
        idle()

        assertTrue(server.signatures.single().length() > 0)
        assertTrue(activity.isFinishing)
    }
}
