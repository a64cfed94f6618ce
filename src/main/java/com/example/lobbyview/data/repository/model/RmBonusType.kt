/*
 * Maps each bonus type to its lowercase string form, which is held in the bonusType property.
 */
package com.example.lobbyview.data.repository.model

enum class RmBonusType(val bonusType: String) {
    DEFAULT("default"),
    SUPERCHARGE("supercharge"),
}
