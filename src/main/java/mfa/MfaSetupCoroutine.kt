/*
 * Prepares and launches the MFA setup modal. It resolves the app context from CoreIoC and wraps
 * the caller's deferred in a ResultCallback. It then launches ShowModalCoroutine on the
 * presenter's scope with the setup title, the two-factor route and the auth navigation source.
 */
package mfa

import android.content.Context
import app.lorlario.NavigationSource
import app.welcome.ResultCallback
import com.mohegan.casino.R
import domain.AppDomain2
import domain.CoreConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred

class MfaSetupCoroutine(
    private val owner: MfaController,
    private val setupNavigator: AppDomain2,
    private val setupCallback: CompletableDeferred<Any>
) {
    fun run() {
        val presenter = owner.presenter
        val setupCompletedCallback = ResultCallback(setupCallback, 1)
        val coreConfig = presenter.coreIoC.resolve(
            CoreConfig::class.java
        ) ?: throw IllegalArgumentException(
            "Please ensure that ICoreConfig is registered on CoreIoC"
        )
        // Both lookups throw before anything is launched, so a missing config or context surfaces
        // directly from startMfaFlow. It does not fail later inside the coroutine.
        val context: Context = coreConfig.appContext ?: throw IllegalArgumentException(
            "Please ensure that context is set on ICoreConfig"
        )
        val runnable = ShowModalCoroutine(
            presenter,
            context,
            R.string.account_mfa_setup_title_text,
            setupNavigator,
            setupCompletedCallback,
            "/account/two-factor-authentication",
            NavigationSource.authMode
        )
        presenter.coroutineScope.launch { runnable.run() }
    }
}
