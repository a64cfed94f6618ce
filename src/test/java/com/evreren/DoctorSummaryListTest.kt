/*
 * Builds a doctor summary in which the configuration steps and only the first native step passed.
 * It renders the summary fragment in the doctor activity and reads each list row as
 * "label:status". Section header rows have an empty status. The first native step not marked true
 * reads FAILURE, and every step after it, including the whole web view section, reads SKIPPED.
 */
package com.evreren

import android.app.Application
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.doctor.DoctorActionType
import app.doctor.DoctorSummaryFragment
import app.doctor2.NetworkClient
import app.popup.DoctorSummary
import app.popup.PopupAction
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
class DoctorSummaryListTest {

    @After
    fun clear() {
        NetworkClient.instance = null
    }

    @Test
    fun aFailedStepSkipsTheStepsAfterIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        val doctor = NetworkClient("PXtest", app)
        NetworkClient.instance = doctor
        // The reset creates the native summary that the apply block reaches with !!.
        doctor.dispatchAction(PopupAction(DoctorActionType.RESET_NATIVE_SUMMARY))
        (doctor.summary as DoctorSummary).apply {
            startOnLaunchOK = true
            configOK = true
            vidOK = true
            nativeSummary!!.headersOK = true
        }

        val activity = Robolectric.buildActivity(PXDoctorActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.doctor_content_view, DoctorSummaryFragment())
            .commitNow()

        val list = activity.findViewById<ListView>(R.id.doctor_summary_list_view)
        // Each row is built by calling the adapter's getView directly with no recycled view, so
        // rows off screen are included too. The first two TextView children give the label and the
        // status.
        val rows = (0 until list.adapter.count).map { position ->
            val row = list.adapter.getView(position, null, list) as LinearLayout
            (row.getChildAt(0) as TextView).text.toString() + ":" + (row.getChildAt(1) as TextView).text
        }
        // Worked case: headersOK is true, so Headers reads SUCCESS. responseHandlerCalled was
        // never set, so Response handler is the FAILURE, and the four native steps after it plus
        // all three web view steps read SKIPPED.
        assertEquals(
            listOf(
                "Summary:", "Configuration:", "Start initiated:SUCCESS", "Configuration loaded:SUCCESS",
                "Native framework:", "Headers:SUCCESS", "Response handler:FAILURE", "Mobile challenge:SKIPPED",
                "Challenge shown:SKIPPED", "Challenge dismissed:SKIPPED", "Callbacks called:SKIPPED",
                "Web view framework:", "Web view synced:SKIPPED", "Challenge shown:SKIPPED", "Challenge dismissed:SKIPPED",
            ),
            rows,
        )
    }
}
