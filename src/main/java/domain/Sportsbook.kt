/*
 * Domain variant whose region must be non-null.
 */
package domain

data class Sportsbook(val region: String) : AppDomain2()
