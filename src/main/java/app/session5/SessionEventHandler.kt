package app.session5

import jk.AuthToken
import jk.Session2 as Session
import android.content.Context
import app.flow.SessionFieldExtractor
import app.plugins.accountTypeOf
import app.plugins.isAccountTypeToggle
import com.mohegan.casino.R
import deposit.DepositHint
import formatting.toDisplayName
import kotlinx.coroutines.launch
import org.json.JSONObject
import presentation.toDeferred

/**
 * SessionEventHandler handles events from a web view channel. It manages different event types and performs actions
 * based on the event data, such as storing a new session, switching between the login and signup modals, handling
 * flow completion, and logging information. This class interacts with the `SessionPresenter` to manage the modal
 * presented for account session related views.
 *
 * @property path The path used for the web view.
 * @property context The context used for accessing resources.
 * @property presenter The SessionPresenter instance used for
 * managing user interactions and modal presentation.
 */
internal class SessionEventHandler(
    context: Context,
    presenter: SessionPresenter,
    path: String
) : (String, String, String?, Any?) -> Unit {

    private val context = context
    private val presenter = presenter
    private val path = path

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(topic: String, method: String, data: String?, callback: Any?) {
        val webViewRef = presenter.webViewRef
        val appConfig = presenter.requireCoreConfig().config
        val appDomain = appConfig?.appDomain?.toDisplayName()
        val accountSessionCapability = presenter.accountSessionFilter
        val complete = presenter.flowCompleteFilter
        val isAccountSession = accountSessionCapability.topic == topic && accountSessionCapability.methods.contains(method)
        val logEventUseCase = presenter.logEventUseCase
        if (isAccountSession) {
            // Get session payload from data.
            val session = data?.takeIf { payload -> payload.isNotBlank() }?.runCatching {
                (SessionFieldExtractor.SESSION(JSONObject(this)) as JSONObject?)?.run {
                    Session(
                        getString("sessionId"),
                        AuthToken(getString("authToken")),
                        AuthToken(getString("loginToken")),
                        null
                    )
                }
            }?.getOrNull()

            // Set the session in the presenter.
            presenter.session = session

            // path tells whether this handler serves the signup page or the login page.
            val msg = if (path == "/join") {
                "Signup Modal for $appDomain has received a new session ${presenter.session?.id}"
            } else {
                "Login Modal for $appDomain has received a new session ${presenter.session?.id}"
            }
            logEventUseCase.log("info", msg)
        } else if (isAccountTypeToggle(topic, method)) {
            // Any account type other than join or login gives no title, and the toggle is ignored.
            val titleID = when {
                accountTypeOf(data) == "join" -> R.string.account_session_signup_with_ui_title
                accountTypeOf(data) == "login" -> R.string.account_session_login_with_ui_title
                else -> null
            }

            // Browser is switching:
            // Login Modal -> Signup Modal or
            // Signup Modal -> Login Modal
            titleID?.let { titleId ->
                val title = context.getString(titleId)
                // When the web view already shows the target title, the switch has been handled,
                // and nothing is logged or reset.
                val currentTitle = webViewRef.get()?.title?.value

                // Browser has already switched the page, so just change the modal title to the switched title.
                if (currentTitle != title) {
                    // A login title means the user came from signup, and a signup title means the
                    // reverse.
                    when (titleId) {
                        R.string.account_session_login_with_ui_title ->
                            "Signup modal is switching to Login modal due to user navigation"

                        R.string.account_session_signup_with_ui_title ->
                            "Login modal is switching to Signup modal due to user navigation"

                        else -> null
                    }?.let { logMessage ->
                        logEventUseCase.log("info", logMessage)
                    }

                    webViewRef.get()?.title?.value = title
                }
            }
        } else if (complete.topic == topic && complete.methods.contains(method)) {
            // The modal is closed on completion whatever the payload holds.
            presenter.webViewRef.get()?.close()

            // If flow has completed with a deposit hint, present the deposit once the result is available.
            data?.takeIf { it.isNotBlank() }?.let {
                // optString gives an empty string when hint is absent, so no deposit is shown.
                // Unlike the session payload, non-JSON text here makes JSONObject throw from
                // invoke.
                JSONObject(it).optString("hint")?.takeIf { hint ->
                    hint == "present-deposit"
                }?.let {
                    // The deposit hint is resolved only after resultFlow completes. Until then
                    // this coroutine stays suspended.
                    presenter.coroutineScope.launch {
                        presenter.resultFlow.await()
                        presenter.coreIoC.resolve(DepositHint::class.java)?.toDeferred()?.await()
                    }
                }
            }
        }
    }
}
