package vendor

import com.valtavik.template.presentation.MainActivity
import events.Event2
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends an app event to the web shell's vendors as MainActivity.logEvent does for the account
 * pages (kind 5): the event data as JSON (null when it is not a JSON object), the vendor tag as
 * the destination.
 */
class VendorCallback(private val activity: MainActivity, private val kind: Int) : (Event2) -> Unit {
    override fun invoke(event: Event2) {
        val data = event.data?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        }
        activity.logEvent(event.name, data, event.vendorTag)
    }
}
