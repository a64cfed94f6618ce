/*
 * Builds the full web URL for each account page. getUrl joins the environment's scheme, the
 * product host from AWAppDomain.getHost, the page path and any query string. In Custom mode it
 * also inserts the custom URL's path. fromInt turns an integer code back into a page, or null for
 * an unknown code.
 */
package com.cylanix.android.awwebview.types

import com.cylanix.android.awwebview.tools.UrlObject

/**
 * Enums for the AWWebView
 */
enum class AWPage(val value: Int) {
    /**
     * None has an empty path, so its URL is just the base.
     */
    None(0),
    Home(1),
    Deposit(2),
    Withdrawal(3),
    Transactions(4),
    Login(5),
    Join(6),
    ResponsiblePlay(7),
    TaxInfo(8),
    UserLimits(9),
    SetUpMfa(10),
    Verification(11),
    Support(12),
    AcceptTerms(13),
    Activity(14),
    Terms(15),
    ProfitBoosts(16),
    AlraDor(17),
    ProvePrefill(18),
    TopUpFunds(19),
    Settings(20);

    /**
     * Only TopUpFunds has a query string: topUpAmount 20 and balanceRequired true give
     * "?topUpAmount=20&balanceRequired=true".
     */
    private fun queryParams(config: AWWebViewConfig): String? = when (this) {
        TopUpFunds -> {
            val topUpAmountParam = "$topUpFundsTopUpAmountQueryParam=${config.topUpAmount}"
            val balanceRequiredParam = "$topUpFundsBalanceRequiredQueryParam=${config.balanceRequired}"
            "?${topUpAmountParam}&$balanceRequiredParam"
        }
        else -> null
    }

    internal fun getPath(): String = when (this) {
        None -> ""
        Home -> homePath
        Deposit -> depositPath
        Withdrawal -> withdrawalPath
        Transactions -> transactionsPath
        Login -> loginPath
        Join -> joinPath
        ResponsiblePlay -> responsiblePlayPath
        TaxInfo -> taxPath
        UserLimits -> userLimitsPath
        SetUpMfa -> setUpMfaPath
        Verification -> verificationPath
        Support -> supportPath
        AcceptTerms -> acceptTermPath
        Activity -> activityPath
        Terms -> termsPath
        ProfitBoosts -> profitBoostsPath
        AlraDor -> alraDorPath
        ProvePrefill -> provePrefill
        TopUpFunds -> topUpFundsPath
        Settings -> settingsPath
    }

    internal fun getUrl(config: AWWebViewConfig): String {
        val scheme = config.environment.getScheme(config.customEnvWeb)
        val host = config.domain.getHost(config.environment, config.region, config.country, config.devStackName, config.customEnvWeb)
        val queryParams = queryParams(config)
        val baseUrl = "$scheme://$host".let {
            // In Custom the base gains a slash and the custom URL's path component before the page
            // path; a missing URL or path adds only the slash.
            if (config.environment == AWEnvironment.Custom) {
                // in Custom mode the path of customEnvWeb is appended to the base url
                it + "/" + (config.customEnvWeb?.let { url -> UrlObject.parse(url).pathComponent } ?: "")
            } else
                it
        }

        // A null query string adds nothing after the path.
        return "$baseUrl${getPath()}${queryParams ?: ""}"
    }

    companion object {
        private val map = AWPage.values().associateBy(AWPage::value)
        fun fromInt(type: Int): AWPage? = map[type]

        // Different Paths
        const val homePath = "/account"
        const val depositPath = "/account/deposit"
        const val withdrawalPath = "/withdrawals"
        const val transactionsPath = "/account/transactions"
        const val loginPath = "/login"
        const val joinPath = "/join"
        const val responsiblePlayPath = "/responsible-play"
        const val taxPath = "/account/tax-information"
        const val userLimitsPath = "/account/user-limits"
        const val setUpMfaPath = "/account/set-up-mfa"
        const val verificationPath = "/verification"
        const val supportPath = "/support"
        const val acceptTermPath = "/user-onboarding/accept-terms"
        const val activityPath = "/account/activity-statement"
        const val termsPath = "/terms"
        const val profitBoostsPath = "/account/profitboosts"
        const val alraDorPath = "/reality-check"
        const val provePrefill = "/verification-options"
        /**
         * TopUpFunds uses this path together with the query string from queryParams.
         */
        const val topUpFundsPath = "/account/deposit/reload-balance"
        const val settingsPath = "/account/settings/webview"

        /**
         * These names are the keys that queryParams writes into the TopUpFunds query string.
         */
        const val topUpFundsTopUpAmountQueryParam = "topUpAmount"
        const val topUpFundsBalanceRequiredQueryParam = "balanceRequired"
    }
}
