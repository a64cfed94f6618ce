package app.onboarding.terms

import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred

/**
 * The accept-terms flow: completes with true once the terms are accepted, false when the modal is
 * closed without.
 */
interface TermsService {
    fun startTermsFlow(product: AppDomain2): CompletableDeferred<Boolean>
}
