/*
 * Domain variant with a non-null region and a brand.
 */
package domain

data class Casino(val region: String, val brand: Brand) : AppDomain2()
