// Stand-in for the Apptentive SDK's survey footer row (not served on Maven Central): its view holder's
// submit button; a is the click handler (R8's name), which hands the click to the holder's onSubmit.
package apptentive.com.android.feedback.survey.viewmodel

import android.view.View

open class SurveyFooterListItem {
    open class ViewHolder(@JvmField val itemView: View, @JvmField val onSubmit: () -> Unit) {
        companion object {
            @JvmStatic
            fun a(holder: ViewHolder, view: View) {
                holder.onSubmit()
            }
        }
    }
}
