/*
 * Checks one URL against the handler's rules in a fixed order: join first, then login, then
 * responsible gaming. Only the first match acts, and a URL that matches none does nothing.
 */
package app.flow

import android.content.Intent
import app.auth.RefreshAction
import app.auth.ResetAction
import app.lorlario.ValueHolder
import domain.CoreConfig

class UrlNavigationAction(
    private val url: String,
    private val handler: AccountSessionHandler,
    private val state: ValueHolder,
) {
    suspend fun run() {
        if (Regex(RULE_JOIN).matches(url)) {
            handler.updateSessionConfig(state, url, RefreshAction.INSTANCE)
        } else if (Regex(RULE_LOGIN).matches(url)) {
            handler.updateSessionConfig(state, url, ResetAction.INSTANCE)
        } else if (Regex(RULE_RESPONSABLE_GAMER).matches(url)) {
            // Responsible-gaming links are opened outside the web view.
            handler.externalUrlHandler.run {
                val uri = url.let { uriParser(it) }
                val intent = intentBuilder(uri)
                // A new-task flag is needed because the activity is started from the application
                // context, not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val coreConfig =
                    coreIoC.resolve(CoreConfig::class.java)
                        ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")
                val context =
                    coreConfig.appContext
                        ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
                // Failures such as no activity being able to handle the intent are swallowed.
                runCatching {
                    context.startActivity(intent)
                }
            }
        }
    }
}
