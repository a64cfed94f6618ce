/*
 * Holds a shared ObjectProvider and top-level helpers that pick a brand and map a base URL to an
 * environment.
 */
package app.session4

import app.bridge2.ObjectProvider
import domain.Brand
import domain.CertEnvironment
import app.identity.Country2
import domain.Environment2
import domain.ProdEnvironment
import domain.QaEnvironment

object AppConfig2 {
    val defaultConfig = ObjectProvider(3)
}

    // The brand follows the application id.
    fun currentBrand()  = if ("com.example.gaming".contains("cylanix")) Brand.CylaNix else Brand.MoheganSun
    
    /**
     * Checks "cert" before "qa", so a URL holding both gives Cert; with the country fixed at US,
     * "devstack" also yields Cert, and any other URL gives Prod.
     */
    fun environmentFor(baseUrl:  String): Environment2 {
        val currentCountry = Country2.US
        return when  {
            baseUrl.contains("cert") || (baseUrl.contains("devstack") && currentCountry != Country2.CA) -> CertEnvironment(currentCountry)
            baseUrl.contains("qa") || (baseUrl.contains("devstack") && currentCountry == Country2.CA) -> QaEnvironment(currentCountry)
            else -> ProdEnvironment(currentCountry)
        }
    }
