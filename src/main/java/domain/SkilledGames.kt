/*
 * Domain variant whose region may be null.
 */
package domain

data class SkilledGames(val region: String?) : AppDomain2()
