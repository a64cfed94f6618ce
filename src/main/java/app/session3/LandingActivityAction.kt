/*
 * Wraps LandingActivity actions in one no-argument function chosen by type: 0 launches the main
 * activity, 1 opens the V3 shell, and any other type returns the LandingViewModel built from the
 * activity's factory.
 */
package app.session3

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivityV33

class LandingActivityAction(
    private  val activity: LandingActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                activity.launchMainActivity()
            }
            1 -> {
                // The navigated flag keeps a repeated call from starting the V3 activity twice.
                if (!activity.navigated) {
                    activity.navigated = true
                    activity.startActivity(Intent(activity, MainActivityV33::class.java))
                    activity.finish()
                }
            }
            else -> {
                return ViewModelProvider(activity, activity.factory)[LandingViewModel::class.java]
            }
        }
        return Unit
    }
}
