/*
 * Hosts the test-selection fragment in the doctor activity, clicks the native button, and checks
 * what the click changed. The client's config state must become native, the popup must show its
 * title, and the fake button must be visible. The client is set as the shared instance before the
 * activity is built and cleared after the test.
 */
package com.evreren

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.doctor.TestSelectionFragment
import app.doctor.state.NativeDoctorState
import app.doctor2.NetworkClient
import app.popup.PopupUiState
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import com.mohegan.casino.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoctorTestSelectionTest {

    @After
    fun clear() {
        NetworkClient.instance = null
    }

    @Test
    fun choosingTheNativeTestShowsItsPopupAndState() {
        val app: Application = RuntimeEnvironment.getApplication()
        val doctor = NetworkClient("PXtest", app)
        NetworkClient.instance = doctor
        val activity = Robolectric.buildActivity(PXDoctorActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.doctor_content_view, TestSelectionFragment())
            .commitNow()

        // The checks below read views and state straight after the click, without idling the
        // looper.
        activity.findViewById<Button>(R.id.doctor_test_selection_native_button).performClick()

        // The cast to PopupUiState assumes the client's config is that type.
        assertTrue((doctor.config as PopupUiState).state is NativeDoctorState)
        assertEquals("Native framework test", activity.findViewById<TextView>(R.id.doctor_popup_title_text_view).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.doctor_test_selection_native_fake_button).visibility)
        assertTrue(PXDoctorActivity.o != null)
    }
}
