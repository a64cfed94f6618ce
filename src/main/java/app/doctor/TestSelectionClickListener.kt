/*
 * Routes a tap on a test selection control to owner.launchTest. The index picks which fake and
 * real button pair to look up in the captured layout and which PopupType to launch. Index 0
 * selects the native pair, and every other value, negatives included, selects the web view pair.
 */
package app.doctor

import android.view.View
import android.widget.Button
import com.mohegan.casino.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

class TestSelectionClickListener(
    val owner: TestSelectionFragment,
    val layout: View,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> {
                // Throws if PXDoctorActivity.e is null when the tap arrives.
                owner.launchTest(
                    PXDoctorActivity.e!!,
                    layout,
                    layout.findViewById<Button>(R.id.doctor_test_selection_native_fake_button),
                    layout.findViewById<Button>(R.id.doctor_test_selection_native_button),
                    PopupType.NATIVE)
            }
            else -> {
                // The fallback branch, reached by every index except 0.
                owner.launchTest(
                    PXDoctorActivity.e!!,
                    layout,
                    layout.findViewById<Button>(R.id.doctor_test_selection_web_view_fake_button),
                    layout.findViewById<Button>(R.id.doctor_test_selection_web_view_button),
                    PopupType.WEB_VIEW)
            }
        }
    }
}
