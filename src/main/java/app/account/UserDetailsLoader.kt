/*
 * Loads the signed-in user's details and completes the caller's deferred with them or with null.
 * It reads the current session from the controller's session manager and requests details under
 * that session's product key. It then maps the response field by field into the user model. The
 * hint only shapes the request.
 */
package app.account

import app.session.SessionManager
import domain.AppDomain2 as AppDomain
import kotlinx.coroutines.CompletableDeferred
import user.hint.UserDetailsHint
import user.hint.toProductKey
import user.model.Entries
import user.model.EntrySummary
import user.model.ExpertReason
import user.model.FlagStatus
import user.model.StatusFlags
import user.model.User as UserDetails
import app.auth.LoginResult as UserDetailsResponse
import user.remote.toRequestHint

class UserDetailsLoader(
    val controller: AccountFlowController,
    val hint: UserDetailsHint,
    val product: AppDomain,
    val result: CompletableDeferred<UserDetails?>
) {

    /**
     * Suspends until the details request finishes, then completes result once at the end.
     */
    suspend fun load() {
        val sessionManager = controller.getSessionManager() as SessionManager
        val requestHint = hint.toRequestHint()
        // The details are always fetched for the product of the current session.
        val appDomain = sessionManager.getSessionInfo()?.appDomain
        sessionManager.logEventUseCase.log("info", "User Details for ${appDomain?.toProductKey()} have been requested")
        // Without a session, a deferred already completed with null keeps the await below uniform,
        // so result ends up null.
        val request = if (appDomain == null) {
            CompletableDeferred<UserDetailsResponse?>().apply { complete(null) }
        } else {
            sessionManager.logger.getUserDetails(requestHint, appDomain.toProductKey())
        }

        // A null response gives null details. Otherwise nested parts are converted: mfa to
        // StatusFlags, onboarding.active to FlagStatus, each expert reason to ExpertReason, and
        // the upcoming and live entries to EntrySummary. Nullable mfa, expertReasons and entries
        // stay null, while onboarding is read directly.
        val userDetails = request.await()?.let {
            UserDetails(
                it.userId,
                it.firstName,
                it.lastName,
                it.fullAvatarUrl,
                it.username,
                it.hasDeposited,
                it.email,
                it.mfa?.let { details -> StatusFlags(details.enabled, details.mandatory) },
                it.dateCreated,
                FlagStatus(it.onboarding.active),
                it.experience,
                it.expertLevel,
                it.expertReasons?.map { reason ->
                    ExpertReason(
                        reason.key,
                        reason.active
                    )
                },
                it.entries?.let { details ->
                    Entries(
                        EntrySummary(
                            details.upcoming.count,
                            details.upcoming.amount,
                            details.upcoming.winnings
                        ),
                        EntrySummary(
                            details.live.count,
                            details.live.amount,
                            details.live.winnings
                        )
                    )
                },
                it.country
            )
        }

        // Completing here releases whoever awaits the deferred returned by requestUserDetails.
        result.complete(userDetails)
    }
}
