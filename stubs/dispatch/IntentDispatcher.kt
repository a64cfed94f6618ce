// Stand-in for an AndroidX activity-result receiver under a renamed name (not served on Maven Central):
// takes a request code and the result intent (androidx.activity.f_2 kind 5).
package dispatch

import android.content.Intent

interface IntentDispatcher {
    fun dispatch(code: Int, intent: Intent?)
}
