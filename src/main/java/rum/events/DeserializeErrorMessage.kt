/*
 * Builds a deferred log message that embeds the JSON of the event that failed to deserialize,
 * formatted with the US locale; both index branches produce identical text.
 */
package rum.events

import com.google.gson.JsonObject
import java.util.Locale

internal class DeserializeErrorMessage(val event: JsonObject, val index: Int) : Function0<String> {

    override fun invoke(): String = when (index) {
        0 -> {
            val pattern = "Error while trying to deserialize the RumEvent: %s"
            String.format(Locale.US, pattern, event)
        }

        else -> {
            val pattern = "Error while trying to deserialize the RumEvent: %s"
            String.format(Locale.US, pattern, event)
        }
    }
}
