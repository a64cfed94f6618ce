package app.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.doctor.state.NativeDoctorState
import app.doctor.state.WebViewDoctorState
import app.doctor2.NetworkClient
import app.popup.PopupAction
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import com.mohegan.casino.R

/** The doctor's choice of test: the native framework test or the web view test. */
class TestSelectionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_px_doctor_test_selection, container, false)
        view.findViewById<Button>(R.id.doctor_test_selection_native_button).text = "Native framework test"
        view.findViewById<Button>(R.id.doctor_test_selection_web_view_button).text = "Web view framework test"
        view.findViewById<Button>(R.id.doctor_test_selection_native_button).setOnClickListener(TestSelectionClickListener(this, view, 0))
        view.findViewById<Button>(R.id.doctor_test_selection_web_view_button).setOnClickListener(TestSelectionClickListener(this, view, 1))
        return view
    }

    /**
     * Starts the chosen test: the pressed button gives way to its fake twin, the test's summary is
     * reset, the doctor shows the test's state and popup, and hides once the popup is dismissed.
     */
    fun launchTest(activity: PXDoctorActivity, layout: View, fakeButton: Button, button: Button, type: PopupType) {
        button.visibility = View.GONE
        fakeButton.text = button.text
        fakeButton.visibility = View.VISIBLE
        val native = type == PopupType.NATIVE
        NetworkClient.instance!!.processActions(
            arrayListOf(
                PopupAction(if (native) DoctorActionType.RESET_NATIVE_SUMMARY else DoctorActionType.RESET_WEBVIEW_SUMMARY),
                PopupAction(if (native) NativeDoctorState() else WebViewDoctorState()),
                PopupAction(type),
                PopupAction(DoctorActionType.HIDE_DOCTOR),
            )
        )
    }
}
