/*
 * Holds an entry count together with its prize and stake totals as BigDecimal values.
 */
package user.model

import java.math.BigDecimal

data class EntrySummary(
    val count: Int, val prizeTotal: BigDecimal, val stakeTotal: BigDecimal
)
