/*
 * Starts IncodeWrapperActivity with the onboarding token and API URL as extras. A single shared
 * instance is exposed as a plain three-argument function.
 */
package app.incode.flow

import android.content.Context
import android.content.Intent
import com.cylanix.core.libs.accountverification.incode.IncodeWrapperActivity

internal class LaunchIncodeFlow : (Context, String, String) -> Unit {
    override fun invoke(context: Context, onboardingToken: String, apiUrl: String) {
        val intent = Intent(context, IncodeWrapperActivity::class.java).apply {
            putExtra("Token", onboardingToken)
            putExtra("ApiUrl", apiUrl)
            // NEW_TASK is needed when the passed context is not an activity, such as the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        val instance = LaunchIncodeFlow()
    }
}
