package app.session3

import android.os.Handler
import jk.Session2 as UserStatus
import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider
import kotlinx.coroutines.flow.FlowCollector
import reporting.JsonUtils

/**
 * Collector for the user status flow of [IocProvider].
 *
 * Behavior:
 * - If the status is null → post a [MainActivityRunnable] and reload the page.
 * - Otherwise → fetch the user, pass its data to the activity
 *   and reload the page.
 *
 * @param activity The [MainActivity] instance.
 */
class MainUserDataCollector(
    val activity: MainActivity,
) : FlowCollector<UserStatus?> {
    /**
     * Every emission, null or not, ends in reloadPage.
     */
    override suspend fun emit(user: UserStatus?) {
        if (user == null) {
            // The runnable runs later on the main looper, so it is not ordered before reloadPage
            // below.
            Handler(activity.mainLooper).post(
                MainActivityRunnable(activity, 9)
            )
            activity.reloadPage()
        } else {
            activity.onUserAvailable()
            user.also { user ->
                IocProvider.getInstance().fetchUserAsync().await()?.let {
                        bonusThreshold ->
                    activity.setUserData(
                        bonusThreshold.userId,
                        bonusThreshold.email,
                        bonusThreshold.firstName,
                        bonusThreshold.lastName,
                        bonusThreshold.username,
                        null,
                        bonusThreshold.hasDeposited,
                    )
                }
            }
            activity.reloadPage()
        }
    }

}
