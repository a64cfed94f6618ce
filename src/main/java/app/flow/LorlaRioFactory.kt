package app.flow

import android.content.Context
import app.lorlario.LorlaRio
import app.messaging.MessageListener
import app.plugins.Capability
import app.webview2.LorlaRioConfig

/**
 * Builds the LorlaRio of an account-session modal: [path] (/login or /join) on the account host,
 * with the page's messages handed to [onMessage]. The page may post a new session
 * (account-session/new) and report the end of its flow (flow-complete/complete).
 */
class LorlaRioFactory {
    fun create(context: Context, path: String, onMessage: MessageListener): LorlaRio {
        val lorlaRio = LorlaRio(context)
        lorlaRio.config = LorlaRioConfig(
            onMessage = onMessage,
            capabilities = setOf(
                Capability("account-session", 1, setOf("new")),
                Capability("flow-complete", 1, setOf("complete")),
            ),
        )
        lorlaRio.source = path
        return lorlaRio
    }
}
