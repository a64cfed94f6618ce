/*
 * Environment variant bound to a country, printed as QA(country=...).
 */
package domain

import app.identity.Country2

data class QaEnvironment(val country: Country2) : Environment2() {
    override fun toString(): String {
        return "QA(country=$country)"
    }
}
