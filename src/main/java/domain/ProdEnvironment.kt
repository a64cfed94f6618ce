/*
 * Environment variant bound to a country, printed as Prod(country=...).
 */
package domain

import app.identity.Country2

data class ProdEnvironment(val country: Country2) : Environment2() {
    override fun toString(): String {
        return "Prod(country=$country)"
    }
}
