/*
 * Sends analytics to every FirebaseAnalytics instance passed in, filtering and renaming events on
 * the way. Setters store the user id, app version, jurisdiction and current screen in fields.
 * buildParams reads those fields, so every screen_load and logged event carries that context.
 * logEvent merges the params with the caller's properties, strips af_, drops names not in
 * allowedEvents and maps some names to a success name by matching gaEventAction text. Identity and
 * user-property calls reach each instance only after length checks, and every value goes to
 * Firebase as a string through toBundle.
 */
package app.analytics3

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import android.util.Patterns
import app.collections.MapUtils

class FirebaseTracker(
  vararg provider: FirebaseAnalytics
) : AnalyticsTracker() {

    private val analyticsInstances = provider
    /**
     * Names are checked after af_ removal but before renaming, so deposit and af_deposit both
     * pass; any other name is dropped without a log.
     */
    private val allowedEvents = arrayOf(
        "game_window_opened",
        "in_game_menu_opened",
        "in_game_zone_viewed",
        "navigation_link_clicked",
        "cta_clicked",
        "game_exit_clicked",
        "modal_viewed",
        "modal_closed",
        "promo_clicked",
        "content_card_clicked",
        "game_sound_adjusted",
        "clicked_play_now",
        "first_app_launch",
        "app_launch",
        "lightRegistration",
        "deposit",
        "kycForm",
        "screen_load",
        "rm_game_launched",
        "games_viewed",
        "variant_assigned",
        "experiment_viewed",
        "game_video_auto_played_successful",
        "game_video_100pc_played"
    )

    private var appVersion: String? = null
    private var userId: String? = null
    private var screenName: String? = null
    private var jurisdiction: String? = null

    override fun getType() = AnalyticsProvider.Firebase

    override fun trackScreen(screenName: String) {
        // A repeat call with the same name logs nothing; the field is set before buildParams so
        // the event carries the new screenName.
        if (this.screenName != screenName) {
            this.screenName = screenName
            analyticsInstances.forEach {
                it.logEvent("screen_load", buildParams().toBundle())
            }
        }
    }

    override fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    override fun setUserId(userID: String) {
        // An id that is empty or longer than 256 characters is ignored and the stored userId stays
        // as it was.
        if (userID.isNotEmpty() && userID.length <= 256) {
            this.analyticsInstances.forEach {
                userId = userID
                it.setUserId(userID)
            }
        }
    }

    override fun setEmail(email: String) {
        // Only text matching the platform email pattern and at most 36 characters long is set as
        // the email property.
        if (Patterns.EMAIL_ADDRESS.toRegex().matches(email) && email.length <= 36) {
            this.analyticsInstances.forEach { it.setUserProperty("email", email) }
        }

    }

    override fun setJurisdiction(state: String) {
        this.jurisdiction = state
    }

    override fun reset() {
        this.analyticsInstances.forEach {
            userId = null
            it.resetAnalyticsData()
        }

    }

    override fun logEvent(key: String, properties: Map<String, Any>) {
        val newProperties = MapUtils.merge(buildParams(), properties)
        // replace removes every af_ occurrence, e.g. af_deposit becomes deposit.
        val eventName = if (key.startsWith("af_")) key.replace("af_", "") else key
        this.analyticsInstances.forEach {
            if(eventName in allowedEvents){
                val updatedEventName = when {
                    // Matching runs on the entries' text, e.g. [gaEventAction=deposit success,
                    // ...], so a deposit carrying that action is logged as deposit_success.
                    eventName == "lightRegistration" && newProperties.entries.toString().contains("gaEventAction=Registration Successful") -> "registration_successful"
                    eventName == "deposit" && newProperties.entries.toString().contains("gaEventAction=first deposit success") -> "first_deposit_success"
                    eventName == "deposit" && newProperties.entries.toString().contains("gaEventAction=deposit success") -> "deposit_success"
                    eventName == "kycForm" && newProperties.entries.toString().contains("gaEventAction=verification successful") -> "verification_successful"
                    else -> eventName
                }
                it.logEvent(updatedEventName, newProperties.toBundle())
            }

        }
    }

    override fun setUserProperty(key: String, value: String) {
        // Keys must be 1 to 24 characters and values at most 36; anything else is skipped
        // silently.
        if (key.length in 1..24 && value.length <= 36) {
            analyticsInstances.forEach {
                it.setUserProperty(key, value)
            }
        }
    }

    override fun onLifecycleEvent(event: Lifecycle.Event) {
        // Not used by this tracker.
    }

    /**
     * loginStatus follows userId: a null or empty id gives logged_out and an empty fdAccountId.
     */
    private fun buildParams() = mutableMapOf(
        "appVersion" to "1.8.0",
        "appDistribution" to "playStore",
        "loginStatus" to if (userId?.isNotEmpty() == true) "logged_in" else "logged_out",
        "platform" to (appVersion ?: "undefined"),
        "fdAccountId" to (userId ?: ""),
        "jurisdiction" to (jurisdiction ?: ""),
        "screenName" to (screenName ?: ""),
        "brand" to "RiverPoint",
        "vertical" to "casino"
    )

    companion object {

        private fun Map<String, Any?>.toBundle(): Bundle {
            val bundle = Bundle()
            for ((key, v) in this) {
                // Null values are skipped and every other value is stored as its toString text,
                // e.g. the Int 5 becomes the string 5.
                v?.toString()?.let { value ->
                    bundle.putString(key, value)
                }
            }
            return bundle
        }

    }

}
