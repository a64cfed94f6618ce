package app.verification

import app.welcome.Presenter
import com.mohegan.casino.R
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred

/**
 * The account verification flow: the verification page in a modal; the deferred completes when
 * the modal closes.
 */
class VerificationController(private val presenter: Presenter) {

    fun startVerificationFlow(product: AppDomain2): CompletableDeferred<Any> {
        // Throws before any modal loads when the config has no app context.
        val context = presenter.getConfig().appContext
            ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
        return presenter.loadModalRoutes(context, R.string.account_verification_modal_title, product, "/account/verification")
    }
}
