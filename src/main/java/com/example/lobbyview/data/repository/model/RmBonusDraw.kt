/*
 * Maps each bonus-draw kind to its string form, which is held in the bonusDraw property.
 */
package com.example.lobbyview.data.repository.model

enum class RmBonusDraw(val bonusDraw: String) {
    NONE("none"),
    DEFAULT("default-bonus-draw"),
    TRAINING("training-bonus-draw"),
}
