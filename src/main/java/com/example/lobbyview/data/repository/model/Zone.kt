/*
 * Describes a zone of items under a category, both overriding category and passing it to the
 * BaseZone constructor. The secondary constructor lets callers leave out zoneUID, and Kotlin then
 * fills icon from its default.
 */
package com.example.lobbyview.data.repository.model

data class Zone(

	val title: String?,
	override val category: String?,
	val categoryUID: String?,
	val items: List<ZoneItem>?,

	val zoneUID: String?,

	val data: String?,
	val theme: String?,
	val bonusType: String?,
	val bonusDraw: String?,
	val icon: String? = "",
) : BaseZone(category) {

	// Builds a zone with an empty zoneUID and the default icon.
	constructor(
		title: String?,
		category: String?,
		categoryUID: String?,
		items: List<ZoneItem>?,
		data: String?,
		theme: String?,
		bonusType: String?,
		bonusDraw: String?,
	) : this(title, category, categoryUID, items, "", data, theme, bonusType, bonusDraw)
}
