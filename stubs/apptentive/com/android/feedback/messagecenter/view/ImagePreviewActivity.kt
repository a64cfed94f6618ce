// Stand-in for the Apptentive SDK's message-center image preview (not served on Maven Central); j is its
// close button's click handler (R8's name), which finishes the preview.
package apptentive.com.android.feedback.messagecenter.view

import android.app.Activity
import android.view.View

open class ImagePreviewActivity : Activity() {
    companion object {
        @JvmStatic
        fun j(activity: ImagePreviewActivity, view: View) {
            activity.finish()
        }
    }
}
