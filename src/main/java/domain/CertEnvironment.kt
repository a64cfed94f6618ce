/*
 * Environment variant bound to a country, printed as Cert(country=...).
 */
package domain

import app.identity.Country2

data class CertEnvironment(val country: Country2) : Environment2() {
    override fun toString(): String {
        return "Cert(country=$country)"
    }
}
