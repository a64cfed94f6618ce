/*
 * Builds the screen shown when a doctor check completes, using the summary and config held by the
 * NetworkClient singleton (imported as DoctorSessionManager). onCreateView chooses a title and a
 * success or failure image depending on whether all native steps or all web-view steps passed,
 * then labels and styles the two buttons. Continue testing pops the top entry of the activity's
 * fragment back stack, while Open test results finishes the hosting PXDoctorActivity. The
 * singleton must exist and its summary and config must cast to DoctorSummary and PopupUiState,
 * otherwise the !! operators or the casts throw.
 */
package app.doctor

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.doctor.state.NativeDoctorState
import app.doctor.state.WebViewDoctorState
import app.doctor2.NetworkClient as DoctorSessionManager
import app.popup.DoctorSummary
import app.popup.PopupUiState
import com.mohegan.casino.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/**
 * Fragment that displays a summary of a completed Doctor Check, including a success or failure
 * result image and actions for the user to either continue testing or open test results.
 */
class DoctorCheckCompletedFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Inflates the layout, builds UI based on the current doctor session state and summary,
     * and wires button click/touch listeners.
     *
     * @return The inflated view for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_px_doctor_check_completed, container, false)
        // Every later use of DoctorSessionManager.instance!! in this method has the same
        // requirement: the singleton must already be created when the view is inflated.
        val sessionManager: DoctorSessionManager = DoctorSessionManager.instance!!
        val doctorSummary: DoctorSummary = sessionManager.summary as DoctorSummary
        val titleTextView: TextView = view.findViewById(R.id.doctor_check_completed_title_text_view)!!
        val resultImageView: ImageView = view.findViewById(R.id.doctor_check_completed_results_image_view)!!
        // The config's state decides which summary is checked. A state that is neither
        // NativeDoctorState nor WebViewDoctorState leaves the title and image as the layout
        // defines them.
        val config = (DoctorSessionManager.instance!!.config as PopupUiState).state
        if (config is NativeDoctorState) {
            // The native check passes only if the summary exists and all six steps are true. For
            // example, steps 1 to 5 true with step6 false gives the failure text and image.
            // Because && short-circuits, the !! after the null check is never reached when
            // nativeSummary is null.
            val hasCompletedNativeChecks: Boolean =
                doctorSummary.nativeSummary != null && doctorSummary.nativeSummary!!.step1 && doctorSummary.nativeSummary!!.step2 && doctorSummary.nativeSummary!!.step3 && doctorSummary.nativeSummary!!.step4 && doctorSummary.nativeSummary!!.step5 && doctorSummary.nativeSummary!!.step6
            if (hasCompletedNativeChecks) {
                val msg = "You have successfully completed tests for your native framework."
                titleTextView.text = msg
                // Images come from the session helper as Bitmaps looked up by name, not from
                // resource IDs.
                resultImageView.setImageBitmap(DoctorSessionManager.instance!!.helper.loadBitmap("native_test_success"))
            } else {
                val msg = "Your native framework tests failed and were not completed."
                titleTextView.text = msg
                resultImageView.setImageBitmap(DoctorSessionManager.instance!!.helper.loadBitmap("native_test_failure"))
            }
        } else {
            // This reads the same state again. The native branch was already ruled out, so here
            // only the web-view case is handled.
            val config = (DoctorSessionManager.instance!!.config as PopupUiState).state
            if (config is WebViewDoctorState) {
                // The web-view check needs only three steps, all true, with the same null guard.
                val hasCompletedWebChecks: Boolean =
                    doctorSummary.webViewSummary != null && doctorSummary.webViewSummary!!.step1 && doctorSummary.webViewSummary!!.step2 && doctorSummary.webViewSummary!!.step3
                if (hasCompletedWebChecks) {
                    val msg = "You have successfully completed tests for your web view framework."
                    titleTextView.text = msg
                    resultImageView.setImageBitmap(DoctorSessionManager.instance!!.helper.loadBitmap("web_view_test_success"))
                } else {
                    val msg = "Your web view tests failed and were not completed."
                    titleTextView.text = msg
                    resultImageView.setImageBitmap(DoctorSessionManager.instance!!.helper.loadBitmap("web_view_test_failure"))
                }
            }
        }
        val continueTestingButton: Button = view.findViewById(R.id.doctor_check_completed_continue_testing_button)!!
        continueTestingButton.text = "Continue testing"
        // popBackStack runs asynchronously when the fragment manager next executes pending
        // transactions, and it pops nothing if the back stack is empty.
        continueTestingButton.setOnClickListener(View.OnClickListener { v ->
            val activity = requireActivity() as PXDoctorActivity
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.popBackStack()
        })
        // Returning false leaves the touch unconsumed, so the click listener still receives the
        // tap.
        continueTestingButton.setOnTouchListener(View.OnTouchListener { v, event -> false })
        val openTestResultsButton: Button = view.findViewById(R.id.doctor_check_completed_done_testing_button)!!
        openTestResultsButton.text = "Open test results"
        // Finishing the activity closes the whole doctor flow instead of popping back to an
        // earlier fragment.
        openTestResultsButton.setOnClickListener(View.OnClickListener { v ->
            val activity = requireActivity() as PXDoctorActivity
            activity.finish()
        })
        openTestResultsButton.setOnTouchListener(View.OnTouchListener { v, event -> false })
        // This looks up the continue-testing button ID again, so the filled-rectangle background
        // is applied to that same button.
        val continueTestingContainer: Button = view.findViewById(R.id.doctor_check_completed_continue_testing_button)!!
        continueTestingContainer.background = BitmapDrawable(
            resources,
            DoctorSessionManager.instance!!.helper.loadBitmap("rectangle_full_regular")
        )
        // This is the same done-testing button again; it gets the empty-rectangle bitmap as its
        // background.
        val openTestResultsContainer: Button = view.findViewById(R.id.doctor_check_completed_done_testing_button)!!
        openTestResultsContainer.background = BitmapDrawable(
            resources,
            DoctorSessionManager.instance!!.helper.loadBitmap("rectangle_empty_regular")
        )
        return view
    }
}
