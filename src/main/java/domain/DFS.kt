/*
 * Domain variant whose region may be null.
 */
package domain

data class DFS(val region: String?) : AppDomain2()
