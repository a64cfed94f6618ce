/*
 * Wraps a ProveClientBuilder. initialize sets the endpoint, the context and the step parameters,
 * then builds, and the two request methods report through callbacks. Caught errors reach onError
 * as JSON strings from ProveClientBuilder.buildErrorJson and are not rethrown.
 */
package mobileauth

import android.content.Context
import com.prove.sdk.mobileauth.AuthProcessException
import app.config2.AppConfig2
import app.config2.ProveClientBuilder
import app.endpoint.EndpointBase
import java.io.IOException
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Wraps the [ProveClientBuilder].
 */
internal class MobileAuthClient(
    private val service: ProveClientBuilder = ProveClientBuilder.getInstance(),
) {

    /**
     * The endpoint is written to AppConfig2.defaultHandler, a setting reached through the type and
     * not this instance, so it holds for every client. The start step and the finish step share
     * the same parameter map.
     */
    fun initialize(context: WeakReference<Context>, parameters: Map<String, Any?>?, environment: EndpointBase) {
        AppConfig2.defaultHandler = environment
        service.setContextRef(context)
        service.startStep.parameters = parameters
        service.finishStep.parameters = parameters
        service.build2()
    }

    fun submitAuth(
        ssn: String,
        phoneNumber: String,
        parameters: Map<String, Any?>?,
        onError: (String) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        try {
            // Phone number comes before SSN in this call. Only IOException is turned into onError,
            // so any other exception goes on to the caller.
            val response = service.sessionStore.authenticate(phoneNumber, ssn, parameters)
            onSuccess(response)
        } catch (e: IOException) {
            onError(ProveClientBuilder.buildErrorJson(e.message.orEmpty()))
        }
    }

    fun requestJson(onError: (String) -> Unit, onSuccess: (JSONObject) -> Unit) {
        try {
            // build2 runs again on every call. A null response is reported as the error "No
            // response".
            val result = service.build2().getResponse()
            if (result != null) {
                onSuccess(result)
            } else {
                onError(ProveClientBuilder.buildErrorJson("No response"))
            }
        } catch (pae: AuthProcessException) {
            // The cause's message is reported, not the exception's own, and it is empty when there
            // is no cause.
            onError(ProveClientBuilder.buildErrorJson(pae.cause?.message.orEmpty()))
        }
    }
}
