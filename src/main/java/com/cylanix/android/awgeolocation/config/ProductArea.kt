/*
 * Product areas, each with a short code.
 */
package com.cylanix.android.awgeolocation.config

enum class ProductArea(val code: String) {
  Sportsbook("SB"),
  Casino("CASINO"),
  DFS("DFS"),
  Racing("RACING"),
  SkilledGames("SG"),
  Unknown("UNKNOWN");

  companion object {
    /**
     * Throws NoSuchElementException for an unmatched code instead of returning Unknown.
     */
    fun fromCode(productCode: String): ProductArea =
      ProductArea.values().first { it.code == productCode }
  }
}
