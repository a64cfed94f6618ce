package d00

import com.cylanix.android.awwebview.types.AWAppDomain
import com.cylanix.android.awwebview.types.AWCountry
import com.cylanix.android.awwebview.types.AWEnvironment
import domain.AppDomain2
import domain.Brand
import domain.Casino
import domain.CertEnvironment
import domain.DFS
import domain.DevEnvironment
import domain.Environment2
import domain.ProdEnvironment
import domain.QaEnvironment
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook

/**
 * The web hosts of the app's products, as the account web view builds them: for example Casino in
 * QA (US) is "casino.qa.fndl.dev", its account pages "account.<region>.casino.qa.fndl.dev".
 */
object UrlBuilder {

    /**
     * The product's host for the environment, without the "account." part. [cookieDomain] asks for
     * the form cookies are set on; for the app's environments both forms are the same host.
     */
    fun hostFor(appDomain: AppDomain2, environment: Environment2, cookieDomain: Boolean): String {
        val awDomain = when (appDomain) {
            is Sportsbook -> AWAppDomain.Sportsbook
            is Casino -> when (appDomain.brand) {
                Brand.CylaNix -> AWAppDomain.Casino
                Brand.Stardust -> AWAppDomain.StardustCasino
                Brand.MoheganSun -> AWAppDomain.MoheganSunCasino
            }
            is SkilledGames -> AWAppDomain.SkilledGames
            is Racing -> AWAppDomain.Racing
            is DFS -> AWAppDomain.DFS
        }
        val (awEnvironment, country) = when (environment) {
            is ProdEnvironment -> AWEnvironment.Prod to environment.country.name
            is QaEnvironment -> AWEnvironment.QA to environment.country.name
            is CertEnvironment -> AWEnvironment.Cert to environment.country.name
            DevEnvironment -> AWEnvironment.Dev to AWCountry.US.raw
        }
        val awCountry = AWCountry.values().firstOrNull { it.raw == country } ?: AWCountry.US
        return awDomain.getCookieDomain(awEnvironment, awCountry).removePrefix(".")
    }

    /** The account host of [host] in [region]; without a region, the product's account host. */
    fun withRegion(host: String, region: String?): String =
        if (!region.isNullOrEmpty()) "account.$region.$host" else "account.$host"
}
