package app.session5

import jk.Session2 as Session
import android.content.Context
import app.auth.LoginHint
import app.auth.RefreshAction
import app.flow.AccountSessionHandler
import app.flow.LorlaRioFactory
import app.modal.ActionsViewModel
import app.plugins.Capability
import com.mohegan.casino.R
import di.CoreIoC
import domain.CoreConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService
import session.SessionRequester
import sessionmodel.SessionFound
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome

/**
 * The SessionPresenter presents the signup and login modals for account sessions.
 * It keeps the session received from the modal and exposes the core configuration, the core IoC,
 * the coroutine scope and the use case for logging events to the handler of the modal's web view.
 */
internal class SessionPresenter(
    val coreIoC: CoreIoC,
    val coroutineScope: CoroutineScope,
    private val lorlaRioFactory: LorlaRioFactory,
    val logEventUseCase: LogEventUseCase,
    private val accountSessionLorlaRioPlugin: AccountSessionHandler
) : SessionRequester {

    /**
     * The capability for the flow completion event of the web view.
     */
    val flowCompleteFilter = Capability("flow-complete", 1, setOf("complete"))

    /**
     * The capability for new account session events of the web view.
     */
    val accountSessionFilter = Capability("account-session", 1, setOf("new"))

    /**
     * A weak reference to the current modal.
     */
    var webViewRef = WeakReference<ActionsViewModel?>(null)

    /**
     * The deferred result for the session result: the session the modal received, or
     * SessionNotFound when it closed without one or was cancelled.
     */
    val resultFlow = CompletableDeferred<SessionOutcome>()

    /**
     * A session object representing the user's session. It is set when a new session is received from the modal.
     */
    var session: Session? = null

    /**
     * This method provides the core configuration that can be used by other components.
     *
     * @return the core configuration
     */
    fun requireCoreConfig(): CoreConfig {
        // A missing CoreConfig throws IllegalArgumentException with this message instead of
        // returning null.
        return requireNotNull(coreIoC.resolve(CoreConfig::class.java)) {
            "Please ensure that ICoreConfig is registered on CoreIoC"
        }
    }

    /**
     * Returns resultFlow at once while the modal loads in coroutineScope. Every call returns the
     * same deferred, so once it is completed, later requests get that completed result.
     */
    override fun request(
        hint: LoginHint,
        productKey: String
    ): Deferred<SessionOutcome> {
        coroutineScope.launch {
            // requireNotNull(null) always throws, so a missing context ends this coroutine before
            // anything is shown or logged.
            val context = requireCoreConfig().appContext ?: requireNotNull(null) {
                "Please ensure that context is set on ICoreConfig"
            }

            // Map input login hint to a url path and title for the web view.
            val (path, titleResourceId) = if (hint == RefreshAction.INSTANCE) {
                "/join" to R.string.account_session_signup_with_ui_title
            } else {
                "/login" to R.string.account_session_login_with_ui_title
            }

            // Configure the modal presenter.
            val modalConfig = ModalPresenterConfig(
                titleText = context.getString(titleResourceId),
                leadingActionItem = CloseIcon(
                    onClick = { webViewRef.get()?.close() }
                )
            )

            // Only RefreshAction maps to /join. Every other hint opens the login page.
            val infoMessage = if (path == "/join") {
                "Signup Modal is presented for $productKey"
            } else {
                "Login Modal is presented for $productKey"
            }

            logEventUseCase.log("info", infoMessage)

            // Load the modal.
            val modalPresenter = coreIoC.resolve(ModalService::class.java)
                ?: requireNotNull(null) { "Please ensure that IModalPresenter is registered on CoreIoC" }

            // The modal is held weakly, so the presenter does not keep it alive. Once it is
            // collected, close and title updates do nothing.
            webViewRef = WeakReference(
                modalPresenter.present(
                    modalConfig = modalConfig,
                    source = { viewContext: Context ->
                        lorlaRioFactory.create(
                            viewContext,
                            path,
                            SessionEventHandler(viewContext, this@SessionPresenter, path)
                        )
                    }
                ).await() as ActionsViewModel?
            )

            // Closing the modal ends the request with the session received by then, if any.
            webViewRef.get()?.closeCallback = {
                resultFlow.complete(session?.let { SessionFound(it) } ?: SessionNotFound)
            }

            // Disable the plugin after Modal is present
            accountSessionLorlaRioPlugin.enabled = false

            // Set switchAction
            webViewRef.get()?.switchAction = { viewContext: Context ->
                val switchPath = if (path == "/join") {
                    "/login"
                } else {
                    "/join"
                }
                lorlaRioFactory.create(
                    viewContext,
                    switchPath,
                    SessionEventHandler(viewContext, this@SessionPresenter, switchPath)
                )
            }
        }.invokeOnCompletion { cause ->
            if (cause != null) resultFlow.complete(SessionNotFound)
        }

        return resultFlow
    }

    /**
     * complete(SessionNotFound) has no effect if resultFlow is already completed. If the modal has not loaded
     * yet, the reference is still empty, and nothing is closed.
     */
    override fun cancel(productKey: String) {
        resultFlow.complete(SessionNotFound)
        webViewRef.get()?.close()
    }
}
