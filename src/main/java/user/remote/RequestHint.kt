package user.remote

import app.auth.DismissAction
import app.auth.LoginHint
import app.auth.RefreshAction
import app.auth.ResetAction
import app.auth.SignInAction
import user.hint.UserDetailsHint
import user.model.AccountCallOptions
import user.model.BiometricsEvent
import user.model.TermsEvent

/**
 * The session request an account call is made with: the signed-in account's details reuse a valid
 * session (Normal), the login route forces a new login, the join route asks for a new user, and no
 * hint only looks at the stored session (Silent).
 */
fun UserDetailsHint?.toRequestHint(): LoginHint = when (this) {
    AccountCallOptions -> ResetAction.INSTANCE
    TermsEvent -> SignInAction.INSTANCE
    BiometricsEvent -> RefreshAction.INSTANCE
    else -> DismissAction.INSTANCE
}
