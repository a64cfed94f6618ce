/*
 * Posts a phone number and the last four SSN digits to the prefill auth endpoint and returns the
 * JSON reply. It uses a client built once by factoryLazy.
 */
package prefill

import app.config2.AppConfig2
import app.environments.AuthEndpoint
import app.http3.HttpApiClient
import java.net.URISyntaxException
import org.json.JSONException
import org.json.JSONObject

class PrefillService(val httpClient: HttpApiClient) {
    @Throws(URISyntaxException::class, JSONException::class)
    fun requestPrefill(
        phoneNumber: String,
        ssn: String,
        visitorIdData: Map<String?, Any?>?
    ): JSONObject {
        val prefillBody = mapOf(
            Pair("phoneNumber", phoneNumber),
            Pair("last4", ssn)
        )
        // Visitor data entries with a null key or value are dropped and the rest are turned into
        // strings. A null map is passed as null.
        return httpClient.post(
            AppConfig2.defaultHandler,
            AuthEndpoint.Prefill,
            prefillBody,
            visitorIdData?.mapNotNull { (key, value) -> if (key != null && value != null) key to value.toString() else null }?.toMap()
        )
    }

    companion object {
        val factoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PrefillService(HttpApiClient.Companion.getLazyInstance()) }
    }
}
