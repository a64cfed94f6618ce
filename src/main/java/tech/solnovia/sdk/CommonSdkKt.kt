/*
 * Helpers for slash-joined keys and converting jurisdiction areas to API form.
 */
package tech.solnovia.sdk

fun <T> keyOf(vararg values: T): String = values.asList().joinToString("/")

internal fun tech.solnovia.dto.JurisdictionArea.toApiArea() = XpointSdkApi.JurisdictionArea(id, name)
