/*
 * Handles events from several sources with one subscriber class, choosing the path by the integer
 * type given at construction. Types 0 to 2 pass the event data, the stored target and the stored
 * argument to static handlers. Any other type treats the event as a push event. For push events,
 * only a notification-opened event does anything: it picks the V3 or the older main activity from
 * the casino config and starts it as a new task, passing the deep link or the configured web app
 * URL under "argUrl". Target and argument are cast for the chosen type, so the constructor values
 * must match that type.
 */
package app.push

import android.app.Application
import android.content.Intent
import android.widget.ListView
import app.bridge2.AppListener
import app.bridge2.ProviderHolder
import app.app.vu_2
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.events.FeedUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.MainActivityV33
import java.util.concurrent.Semaphore

public class BrazeEventSubscriber<T, Args>(
    private val type: Int,
    private val target: T,
    private val arg: Args
) : IEventSubscriber<Any?> {
    /**
     * The casts in every branch are unchecked, so a payload of the wrong class for the type throws
     * ClassCastException; the casts sit outside the try block below, so such errors are not passed
     * to AppListener.
     */
    override fun trigger(eventData: Any?) {
        when (type) {
            0 -> vu_2.a(target as vu_2, arg as Semaphore, eventData as Throwable?)
            1 -> BrazeFeedFragment.z(arg as ListView, eventData as FeedUpdatedEvent, target as BrazeFeedFragment)
            2 -> BrazeXamarinFormsFeedFragment.d(arg as ListView, eventData as FeedUpdatedEvent, target as BrazeXamarinFormsFeedFragment)
            else -> {
                val provider = target as ProviderHolder
                val context = arg as Application
                val payload = eventData as BrazePushEvent
                val properties = payload.notificationPayload
                // Any push event type other than NOTIFICATION_OPENED skips the if block below, and
                // nothing happens.
                val isOpened = payload.eventType == BrazePushEventType.NOTIFICATION_OPENED
                val deepUrl = properties.deeplink

                if (isOpened) {
                    try {
                        // A null or empty deep link counts as a regular push; for example, ""
                        // takes this branch, while any non-empty string is forwarded as the URL.
                        if (deepUrl == null || deepUrl.isEmpty()) {
                            // handle regular push
                            val appVersion = provider.casinoConfig.isExperienceV3Enabled()
                            val intent =
                                if (appVersion) {
                                    Intent(context, MainActivityV33::class.java)
                                } else {
                                    // Only the older activity gets the web app URL here; the V3
                                    // activity starts with no extra.
                                    Intent(context, MainActivity::class.java).apply {
                                        putExtra(
                                            "argUrl",
                                             provider.casinoConfig.getWebAppUrl()
                                        )
                                    }
                                }
                            // NEW_TASK is needed because the context is an Application, not an
                            // Activity; CLEAR_TASK removes the activities already in the task, so
                            // the chosen screen opens alone.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        } else {
                            val appVersion= provider.casinoConfig.isExperienceV3Enabled()
                            // handle deeplink push
                            val intent = if(appVersion){
                                Intent(
                                    context,
                                    MainActivityV33::class.java
                                )
                            } else {
                                Intent(
                                    context,
                                    MainActivity::class.java
                                )
                            }
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // Unlike the regular push path, both activities receive "argUrl" here,
                            // and it holds the deep link.
                            intent.putExtra("argUrl", deepUrl)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure while building or starting the intent is passed to
                        // AppListener.reportException and not rethrown.
                        AppListener.reportException(e)
                    }
                }
            }
        }
    }
}
