/*
 * Function object that steps back in the activity's web fragment; MainActivityLifecycleCoroutine
 * runs it once the activity is resumed.
 */
package app.session3

import com.valtavik.template.presentation.MainActivityV33

class ResumeMainActivityAction(private val activity: MainActivityV33) : () -> Unit {
    override fun invoke() {
        activity.goBackInWebFragment()
    }
}
