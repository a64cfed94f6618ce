/*
 * Maps each product to the host names used by the account web view, building them on top of
 * AWEnvironment's domains. getDomain chooses by the product and environment pair. In Prod, five
 * products join a product prefix to the production domain, and two products use fixed domains of
 * their own. Every other pair joins the prefix to the environment's domain, except Custom outside
 * cookie building, which yields only the custom URL's host. getCookieDomain and getHost both rely
 * on getDomain, and cookieDomainFor and hostFor expose them publicly with no dev-stack name or
 * custom URL.
 */
package com.cylanix.android.awwebview.types

/**
 * Enums for the AWWebView
 */
enum class AWAppDomain(val value: Int) {
    /**
     * value is the integer code that fromInt looks up; codes must stay unique, because associateBy
     * keeps only the last entry for a repeated key.
     */
    Sportsbook(1), Casino(2), StardustCasino(3), MoheganSunCasino(4), SkilledGames(5), Racing(6), DFS(7);

    /**
     * For example, Casino in QA falls to the else branch and gives "casino." followed by QA's
     * domain for the country; isCookieDomainConstruction only changes the Custom case.
     */
    private fun getDomain(
        environment: AWEnvironment,
        country: AWCountry,
        devStackName: String? = null,
        customUrl: String? = null,
        isCookieDomainConstruction: Boolean = false
    ): String = when (Pair(this, environment)) {
        // Prod passes null for the dev-stack name and custom URL, since AWEnvironment's Prod
        // branch uses only the country.
        Pair(Sportsbook, AWEnvironment.Prod),
        Pair(Casino, AWEnvironment.Prod),
        Pair(Racing, AWEnvironment.Prod),
        Pair(DFS, AWEnvironment.Prod),
        Pair(SkilledGames, AWEnvironment.Prod) -> "${this.getProductPrefix(environment)}.${
            environment.getDomain(
                country, null, null
            )
        }"
        // These two products ignore the country and get no product prefix in Prod.
        Pair(StardustCasino, AWEnvironment.Prod) ->
            stardustProdDomain
        Pair(MoheganSunCasino, AWEnvironment.Prod) ->
            moheganSunProdDomain
        else ->
            if (environment == AWEnvironment.Custom && !isCookieDomainConstruction) {
                environment.getDomain(country, null, customUrl)
            } else {
                "${this.getProductPrefix(environment)}.${
                    environment.getDomain(country, devStackName, customUrl)
                }"
            }
    }

    private fun getProductPrefix(environment: AWEnvironment): String = when (this) {
        Sportsbook -> sportsbookPrefix
        Casino -> casinoPrefix
        StardustCasino -> stardustCasinoPrefix
        MoheganSunCasino -> moheganSunPrefix
        // SkilledGames is the only product whose prefix depends on the environment.
        SkilledGames -> if (environment == AWEnvironment.Prod) skillGamesProdPrefix else skillGamesNonProdPrefix
        Racing -> racingPrefix
        DFS -> dfsPrefix
    }

    /**
     * Puts a leading dot before the domain and passes true, so Custom still gets the product
     * prefix.
     */
    internal fun getCookieDomain(
        environment: AWEnvironment,
        country: AWCountry,
        devStackName: String? = null,
        customUrl: String? = null
    ): String = ".${
        getDomain(
            environment,
            country,
            devStackName,
            customUrl,
            true
        )
    }"

    internal fun getHost(
        environment: AWEnvironment, region: String?, country: AWCountry, devStackName: String?, customUrl: String?
    ): String {
        // Passing false makes Custom return the custom URL's bare host.
        val domain = getDomain(environment, country, devStackName, customUrl, false)
        // In Custom the host is the custom domain as is, with no "account." label and no region.
        return if (environment == AWEnvironment.Custom) {
            domain
        } else {
            when (this) {
                // These three products never add the region; the others add it only when it is
                // non-null and non-empty, giving "account.r.<domain>" for region r.
                SkilledGames, Racing, DFS -> "account.$domain"
                else -> if (!region.isNullOrEmpty()) "account.$region.$domain" else "account.$domain"
            }
        }
    }


    /** The cookie domain (with its leading dot) for code outside the account SDK. */
    fun cookieDomainFor(environment: AWEnvironment, country: AWCountry): String =
        getCookieDomain(environment, country)

    /** The account host for code outside the account SDK. */
    fun hostFor(environment: AWEnvironment, region: String?, country: AWCountry): String =
        getHost(environment, region, country, null, null)

    companion object {
        private val map = AWAppDomain.values().associateBy(AWAppDomain::value)

        fun fromInt(type: Int): AWAppDomain? = map[type]

        private const val stardustProdDomain = "stardustcasino.com"
        private const val moheganSunProdDomain = "mohegansuncasino.com"

        private const val sportsbookPrefix = "sportsbook"
        private const val casinoPrefix = "casino"
        private const val stardustCasinoPrefix = "stardustcasino"
        private const val moheganSunPrefix = "mohegansun"
        private const val skillGamesProdPrefix = "skillgames"
        private const val skillGamesNonProdPrefix = "games"
        private const val racingPrefix = "racing"

        private const val dfsPrefix = "www"
    }
}
