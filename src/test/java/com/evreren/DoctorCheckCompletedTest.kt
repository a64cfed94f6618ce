/*
 * Puts a doctor client in place as the shared instance with a native-test state and marks all six
 * native steps as passed. It then hosts the check-completed fragment in the doctor activity and
 * checks the title it shows. The instance is set before the activity is built, and the After hook
 * clears it afterwards.
 */
package com.evreren

import android.app.Application
import android.widget.TextView
import app.doctor.DoctorActionType
import app.doctor.DoctorCheckCompletedFragment
import app.doctor.state.NativeDoctorState
import app.doctor2.NetworkClient
import app.popup.DoctorSummary
import app.popup.PopupAction
import app.popup.PopupUiState
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import com.mohegan.casino.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoctorCheckCompletedTest {

    @After
    fun clear() {
        // Clearing the shared instance stops this test's doctor from carrying over into later
        // tests in the same process.
        NetworkClient.instance = null
    }

    @Test
    fun sixPassedNativeStepsShowTheSuccessText() {
        val app: Application = RuntimeEnvironment.getApplication()
        val doctor = NetworkClient("PXtest", app)
        NetworkClient.instance = doctor
        (doctor.config as PopupUiState).state = NativeDoctorState()
        // The flags are set after the reset, so they land on the native summary the reset leaves
        // behind. The !! below depends on the reset having created that summary.
        doctor.dispatchAction(PopupAction(DoctorActionType.RESET_NATIVE_SUMMARY))
        (doctor.summary as DoctorSummary).nativeSummary!!.apply {
            headersOK = true
            responseHandlerCalled = true
            mobileChallengeOK = true
            challengeShown = true
            challengeDismissed = true
            callbacksCalled = true
        }

        // commitNow adds the fragment at once, so its views exist when findViewById runs below.
        val activity = Robolectric.buildActivity(PXDoctorActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.doctor_content_view, DoctorCheckCompletedFragment())
            .commitNow()

        val title = activity.findViewById<TextView>(R.id.doctor_check_completed_title_text_view)
        assertEquals("You have successfully completed tests for your native framework.", title.text.toString())
    }
}
