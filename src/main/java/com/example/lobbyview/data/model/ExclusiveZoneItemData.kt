/*
 * Gathers an exclusive zone item's images, URL objects and button text; every field may be null,
 * so callers must handle each one being absent.
 */
package com.example.lobbyview.data.model

data class ExclusiveZoneItemData(
    val logo: FDImage?,
    val background: ExclusiveBackground?,
    val announcement_background: FDUrlObject?,
    val counter_background_image: FDImage?,
    val transition_effect_modal: FDUrlObject?,
    val cta_button_text: String?
)
