/*
 * Domain variant whose region may be null.
 */
package domain

data class Racing(val region: String?) : AppDomain2()
