/*
 * A category-tagged zone holding a rewards machine and a time, with no defaults.
 */
package com.example.lobbyview.data.repository.model

data class FDRewardsMachineZone(
    override val category: String?,
    val rewardsMachine: RewardsMachine?,
    val time: String?
) : BaseZone(category)
