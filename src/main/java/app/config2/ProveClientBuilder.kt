package app.config2

import android.content.Context
import app.environments.AuthEndpoint
import app.http3.HttpApiClient
import com.prove.sdk.mobileauth.AuthProcessException
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Prove prefill client: the start step asks the server (AppConfig2.defaultHandler) for the
 * mobile number, the session store sends it with the SSN to the KYC prefill. Each step sends its
 * parameters as request headers.
 */
class ProveClientBuilder private constructor(private val client: HttpApiClient) {

    class Step {
        var parameters: Map<String, Any?>? = null

        internal fun headers(): Map<String, String>? =
            parameters?.mapNotNull { (key, value) -> value?.let { key to it.toString() } }?.toMap()
    }

    val startStep = Step()
    val finishStep = Step()
    val sessionStore = SessionStore()

    private var contextRef: WeakReference<Context>? = null

    fun setContextRef(context: WeakReference<Context>) {
        contextRef = context
    }

    fun build2(): ProveClientBuilder = this

    /**
     * The start step's answer (holds `mobileNumber`).
     */
    @Throws(AuthProcessException::class)
    fun getResponse(): JSONObject? {
        val response = client.post(AppConfig2.defaultHandler, AuthEndpoint.Start, emptyMap(), startStep.headers())
        errorMessage(response)?.let { throw AuthProcessException("Start failed", IOException(it)) }
        return response
    }

    inner class SessionStore {
        /**
         * The KYC prefill data for the number and SSN.
         */
        @Throws(IOException::class)
        fun authenticate(phoneNumber: String, ssn: String, parameters: Map<String, Any?>?): JSONObject {
            val headers = (finishStep.headers().orEmpty() + Step().apply { this.parameters = parameters }.headers().orEmpty())
            val response = client.post(
                AppConfig2.defaultHandler,
                AuthEndpoint.Prefill,
                mapOf("mobileNumber" to phoneNumber, "ssn" to ssn),
                headers
            )
            errorMessage(response)?.let { throw IOException(it) }
            return response
        }
    }

    companion object {
        private val sharedInstance by lazy { ProveClientBuilder(HttpApiClient(OkHttpClient())) }

        @JvmStatic
        fun getInstance(): ProveClientBuilder = sharedInstance

        /**
         * The error body the page gets: {"errors":[{"message":…}]}.
         */
        @JvmStatic
        fun buildErrorJson(message: String): String =
            JSONObject().put("errors", JSONArray().put(JSONObject().put("message", message))).toString()

        /**
         * HttpApiClient answers a failed call with an `errors` entry instead of throwing.
         */
        private fun errorMessage(response: JSONObject): String? =
            if (response.has("errors")) response.opt("errors").toString() else null
    }
}
