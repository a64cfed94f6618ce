// Stand-in for the Apptentive SDK's link screen (not served on Maven Central): the screen that shows a
// link of an interaction; j is its close button's click handler (R8's name), which finishes the screen.
package apptentive.com.android.feedback.link.view

import android.app.Activity
import android.view.View

open class NavigateTolinkActivity : Activity() {
    companion object {
        @JvmStatic
        fun j(activity: NavigateTolinkActivity, view: View) {
            activity.finish()
        }
    }
}
