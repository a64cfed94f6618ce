package cookies

/**
 * Holds the cookie syncer together with the session state.
 */
class CookieConfig(
    val cookieUseCase: app.cookie.CookieSyncer,
    val jsonCreator: app.lorlario.SessionState
) {

    /**
     * Hands the wrapper app's settings to the page as the "wrapperAppConfig" cookie (a JSON text
     * under the keys the account pages read, as the account web view writes it); null redirects
     * are left out.
     */
    fun setWrapperAppConfig(
        showHeader: Boolean,
        showFooter: Boolean,
        showDepositFooter: Boolean,
        preventNavigationToAccount: Boolean,
        depositHardRedirectEnabled: Boolean,
        postLoginRedirect: String?,
        onDepositSuccessRedirect: String?
    ) {
        val json = jsonCreator.create(
            mapOf(
                "showHeader" to showHeader,
                "showFooter" to showFooter,
                "depositFooterShow" to showDepositFooter,
                "depositPreventNavigationToAccount" to preventNavigationToAccount,
                "depositHardRedirectEnabled" to depositHardRedirectEnabled,
                "postLoginRedirect" to postLoginRedirect,
                "onDepositSuccessRedirect" to onDepositSuccessRedirect
            )
        )
        cookieUseCase.setCookies(mapOf("wrapperAppConfig" to json))
    }
}
