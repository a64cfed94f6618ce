package d00

import domain.AppDomain2
import domain.Environment2

/**
 * The web hosts of the app's products, as the account web view builds them: for example Casino in
 * QA (US) is "casino.qa.fndl.dev", its account pages "account.<region>.casino.qa.fndl.dev".
 */
object UrlBuilder {

    /**
     * The product's host for the environment, without the "account." part ([cookieDomain] true: the
     * form cookies are set on). Hands on to [ViewFinder.domainFor].
     */
    fun hostFor(appDomain: AppDomain2, environment: Environment2, cookieDomain: Boolean): String =
        ViewFinder.domainFor(appDomain, environment, cookieDomain)

    /** The account host of [host] in [region]; without a region, the product's account host. */
    fun withRegion(host: String, region: String?): String =
        if (!region.isNullOrEmpty()) "account.$region.$host" else "account.$host"
}
